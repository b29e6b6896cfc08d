/*
 * Maps a Gson response carrying a list of strings with an integer status and error text.
 */
package com.cytalia.iwdms.model.appoitmentschedulermodel

import com.google.gson.annotations.SerializedName
data class OfficeName(
    @SerializedName("ResultSet")
    val resultSet: List<String>,
    @SerializedName("Status")
    val status: Int,
    @SerializedName("Error")
    val error: String
)
