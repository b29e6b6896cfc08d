/*
 * Carries an upload reply, with its result as text beside an integer status.
 */
package com.cytalia.iwdms.model

import com.google.gson.annotations.SerializedName
data class ModelUploadDocument(
    @SerializedName("ResultSet")
    val resultSet: String,
    @SerializedName("Status")
    val status: Int
)
