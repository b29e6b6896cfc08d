/*
 * Maps a JSON response with Gson into a status code, a total count, a list of meeting action rows
 * and a list of profile users. The outer class and both nested row classes implement Serializable,
 * so the whole object tree can be serialized with Java serialization.
 */
package com.cytalia.iwdms.model.cosmeetingmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelCOSactionsData(
    @SerializedName("Status") val status: Int,
    @SerializedName("TotalCount") val totalCount: Int,
    @SerializedName("ResultSet") val resultSet: List<ResultSet>,
    @SerializedName("ProfileUser") val profileUser: List<ProfileUser>,
) : Serializable {
    data class ResultSet(
        @SerializedName("Status") val Status: String,
        @SerializedName("Action") val action: String,
        @SerializedName("Completedby") val completedby: String,
        @SerializedName("FilterStatus") val FilterStatus: String,
        @SerializedName("Userdepartment") val userdepartment: String,
        @SerializedName("ReceivedOn") val ReceivedOn: String,
        @SerializedName("ActionStatus") val ActionStatus: String,
        @SerializedName("ActionDueDate") val ActionDueDate: String,
        @SerializedName("MeetingSubject") val meetingSubject: String,
        @SerializedName("MeetingDate") val MeetingDate: String,
        @SerializedName("MeetingReference") val meetingReference: String,
        @SerializedName("UserProfileId") val userProfileId: String,
        @SerializedName("MeetingActionId") val meetingActionId: String,
    ) : Serializable

    /**
     * Pairs a profile id with a full name; both fields are Strings.
     */
    data class ProfileUser(
        @SerializedName("ProfileId") val profileId: String,
        @SerializedName("UserFullName") val userFullName: String,
    ) : Serializable
}
