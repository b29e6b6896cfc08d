/*
 * Holds the parsed reply of a committee detail request as a tree of immutable data classes that
 * Gson fills from JSON. Each property takes its value from the JSON key in its SerializedName
 * annotation, so the Kotlin names can change freely but the annotation strings must match the
 * server keys exactly. The root wraps an output object, which carries a status, an error string
 * and one ResultSet. The ResultSet gathers the committee's text fields and its lists of documents,
 * agendas, meetings, members and comments. Every class implements Serializable, so the whole tree
 * can be written and read back with Java serialization.
 */
package com.cytalia.iwdms.model.meetingmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson builds these classes without calling their constructors, because none has a no-argument
 * constructor. A key missing from the JSON, or sent as null, therefore leaves its property null
 * even though the Kotlin type says non-null, and the error only appears when the property is read.
 */
data class ModelCommitteeDetail(
    @SerializedName("CommitteeAPI_Output")
    val committeeAPIOutput: CommitteeAPIOutput
) : Serializable {
    /**
     * Status and Error come back alongside ResultSet in the same object. The code keeps no link
     * between them, so any check of Status before ResultSet is used has to happen in the caller.
     */
    data class CommitteeAPIOutput(
        @SerializedName("ResultSet")
        val resultSet: ResultSet,
        @SerializedName("Error")
        val error: String,
        @SerializedName("Status")
        val status: Int
    ) : Serializable {
        /**
         * Dates such as TenureStart, TenureFinish and the meeting times are kept as the raw
         * strings from the JSON, and nothing here parses them. As data classes, two ResultSets are
         * equal only when every field matches, including each list element in order.
         */
        data class ResultSet(
            @SerializedName("ApprovalStatus")
            val approvalStatus: String,
            @SerializedName("Section")
            val section: String,
            @SerializedName("TenurePeriod")
            val tenurePeriod: String,
            @SerializedName("CommitteeDescription")
            val committeeDescription: String,
            @SerializedName("CommitteeDocuments")
            val committeeDocuments: List<CommitteeDocument>,
            @SerializedName("CommitteeName")
            val committeeName: String,
            @SerializedName("CommitteeSubject")
            val committeeSubject: String,
            @SerializedName("CompletedAgenda")
            val completedAgenda: List<CompletedAgenda>,
            @SerializedName("CompletedMeetings")
            val completedMeetings: List<CompletedMeeting>,
            @SerializedName("CreatedByUserIndex")
            val createdByUserIndex: String,
            @SerializedName("Department")
            val department: String,
            @SerializedName("DetailsDocumentIndex")
            val detailsDocumentIndex: String,
            @SerializedName("DetailsImageIndex")
            val detailsImageIndex: String,
            @SerializedName("HeaderDocumentIndex")
            val headerDocumentIndex: String,
            @SerializedName("HeaderImageIndex")
            val headerImageIndex: String,
            @SerializedName("Members")
            val members: List<Member>,
            @SerializedName("MyApprovedAgenda")
            val myApprovedAgenda: List<MyApprovedAgenda>,
            @SerializedName("NodalDepartment")
            val nodalDepartment: String,
            @SerializedName("OtherNodalDepartment")
            val otherNodalDepartment: String,
            @SerializedName("ReferenceFileNo")
            val referenceFileNo: String,
            @SerializedName("TenureFinish")
            val tenureFinish: String,
            @SerializedName("TenureStart")
            val tenureStart: String,
            @SerializedName("UpcomingMeetings")
            val upcomingMeetings: List<UpcomingMeeting>,
            @SerializedName("UserComments")
            val userComments: List<UserComment>
        ) : Serializable {
            // DocumentIndex is the only index read as an Int; the other indexes are Strings.
            // Gson's number reading accepts a plain number or a quoted numeric string such as
            // "42", but any other value makes parsing fail.
            data class CommitteeDocument(
                @SerializedName("AuthorDesignation")
                val authorDesignation: String,
                @SerializedName("AuthorFullName")
                val authorFullName: String,
                @SerializedName("AuthorName")
                val authorName: String,
                @SerializedName("CommitteeId")
                val committeeId: String,
                @SerializedName("DocumentIndex")
                val documentIndex: Int,
                @SerializedName("DocumentName")
                val documentName: String,
                @SerializedName("ImageIndex")
                val imageIndex: String
            ) : Serializable

            // Has the same four fields as MyApprovedAgenda. Because they are separate types, a
            // list of one cannot be passed where the other is expected without mapping each item.
            data class CompletedAgenda(
                @SerializedName("AgendaId")
                val agendaId: String,
                @SerializedName("ApprovalStatus")
                val approvalStatus: String,
                @SerializedName("CreatedOn")
                val createdOn: String,
                @SerializedName("Subject")
                val subject: String
            ) : Serializable

            // Has the same fields as UpcomingMeeting. Which list a meeting lands in depends only
            // on the JSON key that holds it, since nothing here looks at the dates.
            data class CompletedMeeting(
                @SerializedName("AgendaId")
                val agendaId: String,
                @SerializedName("EndDateTime")
                val endDateTime: String,
                @SerializedName("MeetingId")
                val meetingId: String,
                @SerializedName("StartDateTime")
                val startDateTime: String,
                @SerializedName("Subject")
                val subject: String
            ) : Serializable

            // Every member field, including MemberIndex, is a String, so ids are compared as text
            // and not as numbers.
            data class Member(
                @SerializedName("MemberDesignation")
                val memberDesignation: String,
                @SerializedName("MemberFullName")
                val memberFullName: String,
                @SerializedName("MemberDepartment")
                val memberDepartment: String,
                @SerializedName("MemberIndex")
                val memberIndex: String,
                @SerializedName("MemberRole")
                val memberRole: String,
                @SerializedName("MemberStatus")
                val memberStatus: String
            ) : Serializable

            // Filled from the MyApprovedAgenda array; an empty JSON array gives an empty list,
            // while a missing key gives null.
            data class MyApprovedAgenda(
                @SerializedName("AgendaId")
                val agendaId: String,
                @SerializedName("ApprovalStatus")
                val approvalStatus: String,
                @SerializedName("CreatedOn")
                val createdOn: String,
                @SerializedName("Subject")
                val subject: String
            ) : Serializable

            // A meeting's AgendaId is only a string, and nothing here checks it against the ids in
            // CompletedAgenda or MyApprovedAgenda.
            data class UpcomingMeeting(
                @SerializedName("AgendaId")
                val agendaId: String,
                @SerializedName("EndDateTime")
                val endDateTime: String,
                @SerializedName("MeetingId")
                val meetingId: String,
                @SerializedName("StartDateTime")
                val startDateTime: String,
                @SerializedName("Subject")
                val subject: String
            ) : Serializable

            // Each entry holds both the commenter and the recipient as separate flat strings, with
            // no nested user object. The comment text is the UserComments string, which is a
            // different field from the ResultSet list of the same name.
            data class UserComment(
                @SerializedName("Action")
                val action: String,
                @SerializedName("CommentedBy")
                val commentedBy: String,
                @SerializedName("CommentedByUserDesignation")
                val commentedByUserDesignation: String,
                @SerializedName("CommentedByUserFullName")
                val commentedByUserFullName: String,
                @SerializedName("CommentedByUserFullNameDetails")
                val commentedByUserFullNameDetails: String,
                @SerializedName("CommentedDateTime")
                val commentedDateTime: String,
                @SerializedName("SentToUserDesignation")
                val sentToUserDesignation: String,
                @SerializedName("SentToUserFullName")
                val sentToUserFullName: String,
                @SerializedName("SentToUserFullNameDetails")
                val sentToUserFullNameDetails: String,
                @SerializedName("SentToUserIndex")
                val sentToUserIndex: String,
                @SerializedName("UserComments")
                val userComments: String
            ) : Serializable
        }
    }
}
