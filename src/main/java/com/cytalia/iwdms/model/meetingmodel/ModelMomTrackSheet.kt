/*
 * Gson reads a MOM track sheet reply into these nested data classes, where the MOMTracksheet key
 * wraps an Int Status and a ResultSet array with one entry per tracked action.
 */
package com.cytalia.iwdms.model.meetingmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelMomTrackSheet(
    @SerializedName("MOMTracksheet")
    val mOMTracksheet: MOMTracksheet
) {
    /**
     * MOMTracksheet and its entries implement Serializable so Java serialization can write them,
     * while the outer ModelMomTrackSheet wrapper does not.
     */
    data class MOMTracksheet(
        @SerializedName("ResultSet")
        val resultSet: List<ResultSet>,
        @SerializedName("Status")
        val status: Int
    ): Serializable {
        data class ResultSet(
            @SerializedName("action")
            val action: String,
            @SerializedName("addedByUser")
            val addedByUser: String,
            @SerializedName("addedDateTime")
            val addedDateTime: String,
            @SerializedName("sentToUser")
            val sentToUser: String,
            @SerializedName("userComments")
            val userComments: String
        ): Serializable
    }
}
