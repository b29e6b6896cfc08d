/*
 * Maps a Gson-parsed reply with a numeric Status and a Message text.
 */
package com.cytalia.iwdms.model.rtimodel

import com.google.gson.annotations.SerializedName

data class ModelSuccessMessage(
    @SerializedName("Status") val status: Int, @SerializedName("Message") val message: String
)
