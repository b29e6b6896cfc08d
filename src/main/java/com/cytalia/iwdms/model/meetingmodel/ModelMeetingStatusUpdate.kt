/*
 * Gson maps a meeting status update reply onto these nested data classes, matching each property
 * to its JSON key through @SerializedName, with UpdateMeetingStatus_Output wrapping an Error text,
 * an Int Status and one Resultset.
 */
package com.cytalia.iwdms.model.meetingmodel

import com.google.gson.annotations.SerializedName
data class ModelMeetingStatusUpdate(
    @SerializedName("UpdateMeetingStatus_Output")
    val updateMeetingStatusOutput: UpdateMeetingStatusOutput
) {
    data class UpdateMeetingStatusOutput(
        @SerializedName("Error")
        val error: String,
        @SerializedName("Resultset")
        val resultset: Resultset,
        @SerializedName("Status")
        val status: Int
    ) {
        /**
         * Resultset is a single object here, not a list, and it holds each of its three fields as
         * a string.
         */
        data class Resultset(
            @SerializedName("MeetingId")
            val meetingId: String,
            @SerializedName("MeetingStatus")
            val meetingStatus: String,
            @SerializedName("UpdateStatus")
            val updateStatus: String
        )
    }
}
