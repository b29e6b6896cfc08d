/*
 * Holds the Gson-mapped reply of a meeting status check: one CheckMeetingStatus_Output envelope
 * with error text, an integer status and a Resultset carrying the approval flag as a string.
 */
package com.cytalia.iwdms.model.meetingmodel

import com.google.gson.annotations.SerializedName
data class ModelCheckMeetingStatus(
    @SerializedName("CheckMeetingStatus_Output")
    val checkMeetingStatusOutput: CheckMeetingStatusOutput
) {
    data class CheckMeetingStatusOutput(
        @SerializedName("Error")
        val error: String,
        @SerializedName("Resultset")
        val resultset: Resultset,
        @SerializedName("Status")
        val status: Int
    ) {
        data class Resultset(
            @SerializedName("ApprovedFlag")
            val approvedFlag: String
        )
    }
}
