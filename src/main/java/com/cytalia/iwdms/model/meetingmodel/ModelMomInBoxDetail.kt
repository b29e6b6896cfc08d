/*
 * Describes, as Gson-mapped data classes, the JSON response that carries one meeting's minutes
 * detail. Each JSON key is bound by @SerializedName, so the Kotlin property names can differ from
 * the wire names without changing how parsing works. The outer wrapper holds a single
 * CommitteeAPIOutput, whose ResultSet gathers the meeting times, the agenda and its documents,
 * attendance, and the minutes' documents, versions and comments as lists of nested classes. Apart
 * from the outer wrapper, every class here implements Serializable.
 */
package com.cytalia.iwdms.model.meetingmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Top-level holder for the "CommitteeAPI_Output" key. It does not implement Serializable, so Java
 * serialization of the whole response fails, while CommitteeAPIOutput or anything nested below it
 * can be serialized alone.
 */
data class ModelMomInBoxDetail(
    @SerializedName("CommitteeAPI_Output")
    val committeeAPIOutput: CommitteeAPIOutput
    ) {
    /**
     * Status envelope. Error and Status are parsed next to ResultSet and are not checked here, so
     * callers decide from Status or Error whether resultSet holds usable data.
     */
    data class CommitteeAPIOutput(
        @SerializedName("Error")
        val error: String,
        @SerializedName("ResultSet")
        val resultSet: ResultSet,
        @SerializedName("Status")
        val status: Int
    ):Serializable {
        /**
         * Meeting-level payload. Dates and times stay as raw strings, so no format is parsed or
         * enforced here. The five lists keep the order of the JSON arrays.
         */
        data class ResultSet(
            @SerializedName("ActualStartDate")
            val actualStartDate: String,
            @SerializedName("AgendaDocumentIndex")
            val agendaDocumentIndex: Int,
            @SerializedName("AgendaDocuments")
            val agendaDocuments: List<AgendaDocument>,
            @SerializedName("AgendaImageIndex")
            val agendaImageIndex: Int,
            @SerializedName("AgendaSubject")
            val agendaSubject: String,
            @SerializedName("AttendanceArray")
            val attendanceArray: List<AttendanceArray>,
            @SerializedName("FromTime")
            val fromTime: String,
            @SerializedName("MOMDocumentsVersions")
            val mOMDocumentsVersions: List<MOMDocumentsVersion>,
            @SerializedName("MOMUploadedDocuments")
            val mOMUploadedDocuments: List<MOMUploadedDocument>,
            @SerializedName("MOMUserComments")
            val mOMUserComments: List<MOMUserComment>,
            @SerializedName("MeetingSubject")
            val meetingSubject: String,
            @SerializedName("ToTime")
            val toTime: String
        ) : Serializable {
            /**
             * One document attached to the agenda. documentIndex and imageIndex are Int here,
             * matching MOMUploadedDocument, but not MOMDocumentsVersion.
             */
            data class AgendaDocument(
                @SerializedName("AgendaId")
                val agendaId: String,
                @SerializedName("AuthorDesignation")
                val authorDesignation: String,
                @SerializedName("AuthorFullName")
                val authorFullName: String,
                @SerializedName("AuthorName")
                val authorName: String,
                @SerializedName("DocumentIndex")
                val documentIndex: Int,
                @SerializedName("DocumentName")
                val documentName: String,
                @SerializedName("ImageIndex")
                val imageIndex: Int
            ): Serializable
            /**
             * One attendee row. Attendance and Role are plain strings, so no fixed set of values
             * is enforced.
             */
            data class AttendanceArray(
                @SerializedName("Attendance")
                val attendance: String,
                @SerializedName("Department")
                val department: String,
                @SerializedName("Designation")
                val designation: String,
                @SerializedName("FullName")
                val fullName: String,
                @SerializedName("Role")
                val role: String
            ): Serializable
            /**
             * One version entry of the minutes document. documentIndex and versionNo are String,
             * unlike the Int indexes in the other document classes, so matching entries across
             * these lists needs a conversion.
             */
            data class MOMDocumentsVersion(
                @SerializedName("CreatedBy")
                val createdBy: String,
                @SerializedName("CreationDateTime")
                val creationDateTime: String,
                @SerializedName("DocumentIndex")
                val documentIndex: String,
                @SerializedName("ImageIndex")
                val imageIndex: Int,
                @SerializedName("VersionNo")
                val versionNo: String
            ): Serializable
            /**
             * One uploaded minutes document. Its property order differs from the other classes,
             * but binding is by name, so order has no effect.
             */
            data class MOMUploadedDocument(
                @SerializedName("AuthorName")
                val authorName: String,
                @SerializedName("MOMId")
                val mOMId: String,
                @SerializedName("ImageIndex")
                val imageIndex: Int,
                @SerializedName("AuthorFullName")
                val authorFullName: String,
                @SerializedName("DocumentIndex")
                val documentIndex: Int,
                @SerializedName("DocumentName")
                val documentName: String,
                @SerializedName("AuthorDesignation")
                val authorDesignation: String
            ): Serializable
            /**
             * One comment on the minutes, recording both the commenter and the user it was sent
             * to. sentToUserIndex is kept as a String.
             */
            data class MOMUserComment(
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
                @SerializedName("SentToUserFullNameDetails")
                val sentToUserFullNameDetails: String,
                @SerializedName("CommentedDateTime")
                val commentedDateTime: String,
                @SerializedName("SentToUserDesignation")
                val sentToUserDesignation: String,
                @SerializedName("SentToUserFullName")
                val sentToUserFullName: String,
                @SerializedName("SentToUserIndex")
                val sentToUserIndex: String,
                @SerializedName("UserComments")
                val userComments: String
            ): Serializable
        }
    }
}
