/*
 * Gson-mapped response pairing a message string with an integer status code.
 */
package com.cytalia.iwdms.model.rtimodel

import com.google.gson.annotations.SerializedName

data class ModelMessageResultset(
    @SerializedName("Message")
    val message: String,
    @SerializedName("Status")
    val status: Int
)
