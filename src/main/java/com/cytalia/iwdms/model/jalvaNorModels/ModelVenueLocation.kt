/*
 * Maps a venue location response: a list of nullable strings plus a status.
 */
package com.cytalia.iwdms.model.jalvaNorModels

import com.google.gson.annotations.SerializedName

data class ModelVenueLocation(
    @SerializedName("ResultSet")
    var resultSet: List<String?>?,

    @SerializedName("Status")
    var status: Int?
)
