/*
 * Maps the reply to an asset return action as a nullable integer status and message.
 */
package com.cytalia.iwdms.model.assetmodel

import com.google.gson.annotations.SerializedName
data class ModelAssetReturnAction(
    @SerializedName("Status")
    var Status: Int? = null,
    @SerializedName("Message")
    var Message: String? = null,

    )
