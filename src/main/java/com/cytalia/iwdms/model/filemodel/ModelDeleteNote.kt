/*
 * Maps a JSON reply with Error and Message text and an integer Status.
 */
package com.cytalia.iwdms.model.filemodel

import com.google.gson.annotations.SerializedName

data class ModelDeleteNote(
    @SerializedName("Error")
    val error: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Status")
    val status: Int
)
