/*
 * Describes the JSON reply that lists committees so Gson can build Kotlin objects from it through
 * each @SerializedName key. Every class in the tree implements Serializable, so a parsed reply can
 * go through Java serialization as a whole.
 */
package com.cytalia.iwdms.model.meetingmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelMeetingMyCommittee(
    @SerializedName("CommitteeAPI_Output")
    val committeeAPIOutput: CommitteeAPIOutput
) : Serializable {
    /**
     * Besides status and error text, carries BatchSize and PageNo, both kept as strings rather
     * than numbers.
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
        val status: Int
    ) : Serializable {
        /**
         * One committee row in which only committeeId is non-nullable, so every other field may
         * hold null. It must stay Serializable, or serializing the outer object fails.
         */
        data class ResultSet(
            @SerializedName("ApprovalStatus")
            val approvalStatus: String?,
            @SerializedName("CommiteeCreationDate")
            val commiteeCreationDate: String?,
            @SerializedName("CommitteeDescription")
            val committeeDescription: String?,
            @SerializedName("CommitteeId")
            val committeeId: String,
            @SerializedName("CommitteeName")
            val committeeName: String?,
            @SerializedName("CommitteeSubject")
            val committeeSubject: String?,
            @SerializedName("TenureFinish")
            val tenureFinish: String?,
            @SerializedName("TenureStart")
            val tenureStart: String?,
            @SerializedName("UserDesignation")
            val userDesignation: String?,
            @SerializedName("UserFullName")
            val userFullName: String?
        ) : Serializable
    }
}
