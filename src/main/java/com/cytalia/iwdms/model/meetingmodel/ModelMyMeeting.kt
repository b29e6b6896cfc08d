package com.cytalia.iwdms.model.meetingmodel

import a5.b_2
import java.io.Serializable

/**
 * Implements Serializable, so every nested type it holds must be Serializable too, or Java
 * serialization of the whole object fails at runtime.
 */
data class ModelMyMeeting(
    @b_2("CommitteeAPI_Output")
    val committeeAPIOutput: CommitteeAPIOutput
):Serializable {
    /**
     * Paging values and the error are kept as strings; only status is numeric and may be null.
     */
    data class CommitteeAPIOutput(
        @b_2("BatchSize")
        val batchSize: String,
        @b_2("Error")
        val error: String,
        @b_2("PageNo")
        val pageNo: String,
        @b_2("ResultSet")
        val resultSet: List<ResultSet>,
        @b_2("Status")
        val status: Int?
    ):Serializable {
        /**
         * Only acceptanceStatus, meetingId and startDate are non-null; dates stay unparsed
         * strings.
         */
        data class ResultSet(
            @b_2("AcceptanceStatus")
            val acceptanceStatus: String,
            @b_2("AgendaId")
            val agendaId: String?,
            @b_2("ApprovalStatus")
            val approvalStatus: String?,
            @b_2("Comment")
            val comment: String?,
            @b_2("Department")
            val department: String?,
            @b_2("MeetingTypeflag")
            val meetingTypeflag: String?,
            @b_2("EndDate")
            val endDate: String?,
            @b_2("IsAdHocMeeting")
            val isAdHocMeeting: String?,
            @b_2("MeetingId")
            val meetingId: String,
            @b_2("MeetingStatus")
            val meetingStatus: String?,
            @b_2("Priority")
            val priority: String?,
            @b_2("StartDate")
            val startDate: String,
            @b_2("Subject")
            val subject: String?,
            @b_2("UserRole")
            val userRole: String?,
            @b_2("Venue")
            val venue: String?
        ):Serializable
    }
}
