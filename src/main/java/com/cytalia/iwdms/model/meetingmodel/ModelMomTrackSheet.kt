package com.cytalia.iwdms.model.meetingmodel

import a5.b_2
import java.io.Serializable

data class ModelMomTrackSheet(
    @b_2("MOMTracksheet")
    val mOMTracksheet: MOMTracksheet
) {
    /**
     * Only this class and ResultSet implement Serializable, so the track sheet can be serialized
     * on its own; the ModelMomTrackSheet wrapper cannot.
     */
    data class MOMTracksheet(
        @b_2("ResultSet")
        val resultSet: List<ResultSet>,
        @b_2("Status")
        val status: Int
    ): Serializable {
        data class ResultSet(
            @b_2("action")
            val action: String,
            @b_2("addedByUser")
            val addedByUser: String,
            @b_2("addedDateTime")
            val addedDateTime: String,
            @b_2("sentToUser")
            val sentToUser: String,
            @b_2("userComments")
            val userComments: String
        ): Serializable
    }
}
