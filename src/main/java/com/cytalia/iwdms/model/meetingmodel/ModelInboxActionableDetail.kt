package com.cytalia.iwdms.model.meetingmodel

import a5.b_2
import java.io.Serializable

/**
 * Every nested type also implements Serializable because Java serialization writes all
 * non-transient fields, so one non-serializable type anywhere in this tree makes writing the
 * object fail with NotSerializableException.
 */
data class ModelInboxActionableDetail(
    @field:b_2("CommitteeAPI_Output")
    val committeeAPIOutput: CommitteeAPIOutput
) : Serializable {
    data class CommitteeAPIOutput(
        @field:b_2("Error")
        val error: String,
        @field:b_2("ResultSet")
        val resultSet: ResultSet,
        @field:b_2("Status")
        val status: Int
    ) : Serializable {
        /**
         * The three trailing document fields are String, while the agenda and MOM indices here and
         * in the nested documents are Int, so matching one against another needs a conversion
         * first. As a data class, equality also compares both document lists element by element.
         */
        data class ResultSet(
            @field:b_2("ActionItem")
            val actionItem: String,
            @field:b_2("ActualStartDate")
            val actualStartDate: String,
            @field:b_2("AgendaDocumentIndex")
            val agendaDocumentIndex: Int,
            @field:b_2("AgendaDocuments")
            val agendaDocuments: List<AgendaDocument>,
            @field:b_2("AgendaImageIndex")
            val agendaImageIndex: Int,
            @field:b_2("AgendaSubject")
            val agendaSubject: String,
            @field:b_2("ExpiryDate")
            val expiryDate: String,
            @field:b_2("DeadLine")
            val deadLine: String,
            @field:b_2("FromTime")
            val fromTime: String,
            @field:b_2("MOMDocumentIndex")
            val mOMDocumentIndex: Int,
            @field:b_2("MOMImageIndex")
            val mOMImageIndex: Int,
            @field:b_2("MOMUploadedDocuments")
            val mOMUploadedDocuments: List<MOMUploadedDocument>,
            @field:b_2("MeetingSubject")
            val meetingSubject: String,
            @field:b_2("ToTime")
            val toTime: String,
            @field:b_2("UserName")
            val userName: String,
            @field:b_2("UserStatus")
            val userStatus: String,
            @field:b_2("usercomment")
            val usercomment: String,
            @field:b_2("documentName")
            val documentName: String,
            @field:b_2("documentIndex")
            val documentIndex: String,
            @field:b_2("documentImageIndex")
            val documentImageIndex: String

        ) : Serializable {
            data class AgendaDocument(
                @field:b_2("AgendaId")
                val agendaId: String,
                @field:b_2("AuthorDesignation")
                val authorDesignation: String,
                @field:b_2("AuthorFullName")
                val authorFullName: String,
                @field:b_2("AuthorName")
                val authorName: String,
                @field:b_2("DocumentIndex")
                val documentIndex: Int,
                @field:b_2("DocumentName")
                val documentName: String,
                @field:b_2("ImageIndex")
                val imageIndex: Int
            ) : Serializable

            // This shares the author and index fields of AgendaDocument but is a separate type, so
            // a change to one is not carried over to the other.
            data class MOMUploadedDocument(
                @field:b_2("AuthorDesignation")
                val authorDesignation: String,
                @field:b_2("AuthorFullName")
                val authorFullName: String,
                @field:b_2("AuthorName")
                val authorName: String,
                @field:b_2("DocumentIndex")
                val documentIndex: Int,
                @field:b_2("DocumentName")
                val documentName: String,
                @field:b_2("ImageIndex")
                val imageIndex: Int,
                @field:b_2("MOMId")
                val mOMId: String
            ) : Serializable
        }
    }
}
