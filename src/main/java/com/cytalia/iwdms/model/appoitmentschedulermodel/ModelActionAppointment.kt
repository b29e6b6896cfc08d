/*
 * Gson maps a reply with an integer Status and Error, Success and ResultSet as plain strings, each
 * null when absent.
 */
package com.cytalia.iwdms.model.appoitmentschedulermodel

import com.google.gson.annotations.SerializedName
data class ModelActionAppointment(
    @SerializedName("Error")
    var error: String? = null,
    @SerializedName("Status")
    var status: Int? = null,
    @SerializedName("Success")
    var Success: String? = null,
    @SerializedName("ResultSet")
    var resultSet: String? = null
)
