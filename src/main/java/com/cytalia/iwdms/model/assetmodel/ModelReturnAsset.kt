/*
 * Holds a response status code and message, each null when its key is absent.
 */
package com.cytalia.iwdms.model.assetmodel

import com.google.gson.annotations.SerializedName

data class ModelReturnAsset(
        @SerializedName("Status")
        var Status: Int? = null,
        @SerializedName("Message")
        var Message: String? = null
)
