/*
 * Describes the JSON reply that lists meeting invites so Gson can build Kotlin objects from it;
 * each property takes its value from the JSON key named in its @SerializedName annotation.
 */
package com.cytalia.iwdms.model.meetingmodel

import com.google.gson.annotations.SerializedName

data class ModelMeetingInvites(
    @SerializedName("CommitteeAPI_Output")
    val committeeAPIOutput: CommitteeAPIOutput
) {
    /**
     * Holds the reply's status code, its error text and the list of invite rows.
     */
    data class CommitteeAPIOutput(
        @SerializedName("Error")
        val error: String,
        @SerializedName("ResultSet")
        val resultSet: List<ResultSet>,
        @SerializedName("Status")
        val status: Int
    ) {
        /**
         * One invite row, with its ids, priority and dates all kept as raw strings.
         */
        data class ResultSet(
            @SerializedName("AgendaId")
            val agendaId: String,
            @SerializedName("EndDate")
            val endDate: String,
            @SerializedName("MeetingId")
            val meetingId: String,
            @SerializedName("Priority")
            val priority: String,
            @SerializedName("StartDate")
            val startDate: String,
            @SerializedName("Subject")
            val subject: String,
            @SerializedName("Venue")
            val venue: String
        )
    }
}
