/*
 * Gson target for a response that carries a status code and one encoded string.
 */
package com.cytalia.iwdms.model.usermodel

import com.google.gson.annotations.SerializedName

data class ModelChecksum(
    @SerializedName("Status")
    val status: Int,
    @SerializedName("encodedValue")
    val encodedValue: String
)
