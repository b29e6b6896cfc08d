/*
 * Holds a reply listing cancellation reasons as plain strings, plus a numeric status.
 */
package com.cytalia.iwdms.model.appoitmentschedulermodel

import com.google.gson.annotations.SerializedName

data class ModelCancelReasons(
    @SerializedName("ResultSet")
    var resultSet: List<String>?,
    @SerializedName("Status")
    var status: Int?
)
