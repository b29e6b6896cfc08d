package com.cytalia.iwdms.model.meetingmodel

import a5.b_2

data class ModelCheckMeetingStatus(
    @b_2("CheckMeetingStatus_Output")
    val checkMeetingStatusOutput: CheckMeetingStatusOutput
) {
    data class CheckMeetingStatusOutput(
        @b_2("Error")
        val error: String,
        @b_2("Resultset")
        val resultset: Resultset,
        @b_2("Status")
        val status: Int
    ) {
        /**
         * The key is spelled "Resultset" here but "ResultSet" in the committee model. Keep each
         * string exactly as written.
         */
        data class Resultset(
            @b_2("ApprovedFlag")
            val approvedFlag: String
        )
    }
}
