package com.cytalia.iwdms.model.meetingmodel

import a5.b_2

/**
 * Every property in this model and its nested classes is non-null, unlike ModelMyActionable, so
 * readers use the values without null checks.
 */
data class ModelMeetingStatusUpdate(
    @b_2("UpdateMeetingStatus_Output")
    val updateMeetingStatusOutput: UpdateMeetingStatusOutput
) {
    data class UpdateMeetingStatusOutput(
        @b_2("Error")
        val error: String,
        @b_2("Resultset")
        val resultset: Resultset,
        @b_2("Status")
        val status: Int
    ) {
        data class Resultset(
            @b_2("MeetingId")
            val meetingId: String,
            @b_2("MeetingStatus")
            val meetingStatus: String,
            @b_2("UpdateStatus")
            val updateStatus: String
        )
    }
}
