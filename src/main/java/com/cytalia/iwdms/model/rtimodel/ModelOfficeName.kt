/*
 * Gson-mapped response with an integer status and a plain string list under ResultSet.
 */
package com.cytalia.iwdms.model.rtimodel

import com.google.gson.annotations.SerializedName

data class ModelOfficeName(
    @SerializedName("Status")
    val status: Int,
    @SerializedName("ResultSet")
    val resultSet: List<String>
)
