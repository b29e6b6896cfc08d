/*
 * Describes the JSON reply for one committee meeting's details so that Gson can bind it, matching
 * each field to the key in its @SerializedName. The root holds one CommitteeAPI_Output object,
 * which carries Error, Status and a single ResultSet. The ResultSet holds the meeting's scalar
 * fields plus lists of agenda items, minutes, members, documents, actionables and comments, each
 * list typed by a class nested inside ResultSet. Nothing here parses or validates data. Reading
 * code walks the tree from the root down and must null-check each nullable field and list.
 */
package com.cytalia.iwdms.model.meetingmodel

import com.google.gson.annotations.SerializedName

/**
 * Root of the reply. committeeAPIOutput is non-null in Kotlin, yet Gson sets fields by reflection,
 * so a reply lacking CommitteeAPI_Output can still leave null here at runtime.
 */
data class ModelMeetingDetail(
    @SerializedName("CommitteeAPI_Output")
    val committeeAPIOutput: CommitteeAPIOutput
) {
    /**
     * Error and Status arrive beside ResultSet, so they can be checked together with it; no Status
     * codes are defined here. The "" defaults apply only when Kotlin code calls the constructor.
     * Several parameters have no default, so Kotlin makes no no-arg constructor. Gson's default
     * reflective binding then skips the constructor, and a missing key leaves null rather than "".
     */
    data class CommitteeAPIOutput(
        @SerializedName("Error")
        val error: String? = "",
        @SerializedName("ResultSet")
        val resultSet: ResultSet,
        @SerializedName("Status")
        val status: Int?
    ) {
        /**
         * Gson matches keys by name, so their order in the JSON does not matter. Property names
         * keep the server's casing, as in mOM for MOM. MeetingDate, FromTime and ToTime stay raw
         * strings, and IsConfidential is a String rather than a Boolean, so any parsing of them
         * happens outside this class.
         */
        data class ResultSet(
            @SerializedName("AcceptanceStatus")
            val acceptanceStatus: String? = "",
            @SerializedName("Actionables")
            val actionables: List<Actionable>?,
            @SerializedName("ActionablesList")
            val actionablesList: List<ActionablesList>?,
            @SerializedName("Agenda")
            val agenda: List<Agenda>?,
            @SerializedName("ApprovalStatus")
            val approvalStatus: String? = "",
            @SerializedName("CabinetMeetingCheckList")
            val cabinetMeetingCheckList: String? = "",
            @SerializedName("CommitteeName")
            val committeeName: String? = "",
            @SerializedName("CreatedByUserIndex")
            val createdByUserIndex: Int?,
            @SerializedName("Documents")
            val documents: List<Document>?,
            @SerializedName("FromTime")
            val fromTime: String? = "",
            @SerializedName("IsConfidential")
            val isConfidential: String? = "",
            @SerializedName("MOM")
            val mOM: List<MOM>?,
            @SerializedName("MeetingCategory")
            val meetingCategory: String? = "",
            @SerializedName("ReferenceFileNo")
            val referenceFileNo: String? = "",
            @SerializedName("MeetingDate")
            val meetingDate: String? = "",
            @SerializedName("MeetingInviteDocumentIndex")
            val meetingInviteDocumentIndex: String?,
            @SerializedName("MeetingInviteImageIndex")
            val meetingInviteImageIndex: String?,
            @SerializedName("MeetingName")
            val meetingName: String? = "",
            @SerializedName("MeetingStatus")
            val meetingStatus: String? = "",
            @SerializedName("MeetingType")
            val meetingType: String? = "",
            @SerializedName("Members")
            val members: List<Member>?,
            @SerializedName("OtherVenue")
            val otherVenue: String? = "",
            @SerializedName("Priority")
            val priority: String? = "",
            @SerializedName("Role")
            val role: String? = "",
            @SerializedName("Subject")
            val subject: String? = "",
            @SerializedName("ToTime")
            val toTime: String? = "",
            @SerializedName("UserComments")
            val userComments: List<UserComment>?,
            @SerializedName("Venue")
            val venue: String? = "",
            @SerializedName("VenueId")
            val venueId: String? = ""
        ) {
            // One entry of Actionables. The only key it shares with ActionablesList is
            // ActionableStatus, so the two lists bind to separate classes with no common fields
            // beyond that one.
            data class Actionable(
                @SerializedName("ActionableStatus")
                val actionableStatus: String? = "",
                @SerializedName("AgendaId")
                val agendaId: String? = "",
                @SerializedName("CreatedOn")
                val createdOn: String? = "",
                @SerializedName("MOMDocumentIndex")
                val mOMDocumentIndex: String? = "",
                @SerializedName("MOMSubject")
                val momSubject: String? = "",
                @SerializedName("ActionableCreated")
                val actionableCreated: String? = ""
            )

            // One entry of ActionablesList. No parameter has a default, so Kotlin code must pass
            // all ten. DocumentIndex and ImageIndex are Strings here but Int? in Document, so
            // values moved between the two need conversion.
            data class ActionablesList(
                @SerializedName("ActionItem")
                val actionItem: String?,
                @SerializedName("ActionableStatus")
                val actionableStatus: String?,
                @SerializedName("ActionableSubject")
                val actionableSubject: String?,
                @SerializedName("DeadLine")
                val deadLine: String?,
                @SerializedName("DocumentIndex")
                val documentIndex: String?,
                @SerializedName("DocumentName")
                val documentName: String?,
                @SerializedName("UserName")
                val userName: String?,
                @SerializedName("UserStatus")
                val userStatus: String?,
                @SerializedName("UserComment")
                val userComment: String?,
                @SerializedName("ImageIndex")
                val imageIndex: String?
            )

            // Has the same JSON keys and types as MOM but is a separate class. An Agenda therefore
            // can't be passed where a MOM is expected without copying it field by field.
            data class Agenda(
                @SerializedName("AgendaId")
                val agendaId: String? = "",
                @SerializedName("MOMId")
                val momId: String? = "",
                @SerializedName("CreatedOn")
                val createdOn: String? = "",
                @SerializedName("Subject")
                val subject: String? = "",
                @SerializedName("MOMApprovalStatus")
                val mOMApprovalStatus: String? = ""
            )

            // DocumentIndex and ImageIndex are Int?, so Gson reads them as numbers; a non-numeric
            // value under either key makes the whole parse fail with a JsonSyntaxException.
            // MeetingId, DocumentIndex and ImageIndex have no defaults.
            data class Document(
                @SerializedName("AgendaId")
                val agendaId: String? = "",
                @SerializedName("AuthorDesignation")
                val authorDesignation: String? = "",
                @SerializedName("AuthorFullName")
                val authorFullName: String? = "",
                @SerializedName("AuthorName")
                val authorName: String? = "",
                @SerializedName("DocumentIndex")
                val documentIndex: Int?,
                @SerializedName("DocumentName")
                val documentName: String? = "",
                @SerializedName("MeetingId")
                val meetingId: String?,
                @SerializedName("ImageIndex")
                val imageIndex: Int?
            )

            // One entry of the MOM list. Its AgendaId matches Agenda.agendaId by value only, since
            // nothing here enforces that link.
            data class MOM(
                @SerializedName("AgendaId")
                val agendaId: String? = "",
                @SerializedName("MOMId")
                val momId: String? = "",
                @SerializedName("CreatedOn")
                val createdOn: String? = "",
                @SerializedName("Subject")
                val subject: String? = "",
                @SerializedName("MOMApprovalStatus")
                val mOMApprovalStatus: String? = ""
            )

            // One attendee. Every field is a nullable String, MemberIndex included, so comparing
            // it with an Int such as createdByUserIndex needs a conversion first.
            data class Member(
                @SerializedName("AcceptanceStatus")
                val acceptanceStatus: String? = "",
                @SerializedName("MemberComment")
                val memberComment: String? = "",
                @SerializedName("MemberDepartment")
                val memberDepartment: String? = "",
                @SerializedName("MemberDesignation")
                val memberDesignation: String? = "",
                @SerializedName("MemberFullName")
                val memberFullName: String? = "",
                @SerializedName("MemberIndex")
                val memberIndex: String? = "",
                @SerializedName("MemberMailId")
                val memberMailId: String? = "",
                @SerializedName("MemberRole")
                val memberRole: String? = ""
            )

            // One comment entry. Its UserComments key is a single String here, while ResultSet's
            // UserComments key is a list, and Gson binds each by the type declared where it
            // appears.
            data class UserComment(
                @SerializedName("Action")
                val action: String? = "",
                @SerializedName("CommentedBy")
                val commentedBy: String? = "",
                @SerializedName("CommentedByUserDesignation")
                val commentedByUserDesignation: String? = "",
                @SerializedName("CommentedByUserFullName")
                val commentedByUserFullName: String? = "",
                @SerializedName("CommentedDateTime")
                val commentedDateTime: String? = "",
                @SerializedName("SentToUserDesignation")
                val sentToUserDesignation: String? = "",
                @SerializedName("CommentedByUserFullNameDetails")
                val commentedByUserFullNameDetails: String? = "",
                @SerializedName("SentToUserFullName")
                val sentToUserFullName: String? = "",
                @SerializedName("SentToUserFullNameDetails")
                val sentToUserFullNameDetails: String? = "",
                @SerializedName("SentToUserIndex")
                val sentToUserIndex: String? = "",
                @SerializedName("UserComments")
                val userComments: String? = ""
            )
        }
    }
}
