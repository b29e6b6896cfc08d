/*
 * Describes the JSON of a committee meeting list response for Gson to parse. The outer wrapper
 * holds one CommitteeAPIOutput, which carries paging and status fields and a list of ResultSet
 * rows, one per meeting.
 */
package com.cytalia.iwdms.model.meetingmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every nested class also implements Serializable, because Java serialization of this object fails
 * if any field's type is not serializable.
 */
data class ModelMyMeeting(
    @SerializedName("CommitteeAPI_Output")
    val committeeAPIOutput: CommitteeAPIOutput
):Serializable {
    /**
     * BatchSize and PageNo are kept as strings exactly as sent, so any arithmetic on them needs
     * parsing first, while Status is a nullable Int.
     */
    data class CommitteeAPIOutput(
        @SerializedName("BatchSize")
        val batchSize: String,
        @SerializedName("Error")
        val error: String,
        @SerializedName("PageNo")
        val pageNo: String,
        @SerializedName("ResultSet")
        val resultSet: List<ResultSet>,
        @SerializedName("Status")
        val status: Int?
    ):Serializable {
        /**
         * Gson does not enforce Kotlin non-null types, so a missing key can leave meetingId,
         * startDate or acceptanceStatus null at runtime.
         */
        data class ResultSet(
            @SerializedName("AcceptanceStatus")
            val acceptanceStatus: String,
            @SerializedName("AgendaId")
            val agendaId: String?,
            @SerializedName("ApprovalStatus")
            val approvalStatus: String?,
            @SerializedName("Comment")
            val comment: String?,
            @SerializedName("Department")
            val department: String?,
            @SerializedName("MeetingTypeflag")
            val meetingTypeflag: String?,
            @SerializedName("EndDate")
            val endDate: String?,
            @SerializedName("IsAdHocMeeting")
            val isAdHocMeeting: String?,
            @SerializedName("MeetingId")
            val meetingId: String,
            @SerializedName("MeetingStatus")
            val meetingStatus: String?,
            @SerializedName("Priority")
            val priority: String?,
            @SerializedName("StartDate")
            val startDate: String,
            @SerializedName("Subject")
            val subject: String?,
            @SerializedName("UserRole")
            val userRole: String?,
            @SerializedName("Venue")
            val venue: String?
        ):Serializable
    }
}
