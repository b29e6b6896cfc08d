/*
 * Maps a committee reply from JSON onto Kotlin data classes through Gson, which reads each field
 * under the key in its SerializedName annotation rather than under its property name. The reply
 * has two shapes held side by side. committeeAPIOutput wraps a status, an error text and one
 * detailed ResultSet for an action item, while Result carries summary entries. Both shapes
 * describe documents with the AgendaDocument and MOMUploadedDocument classes nested in ResultSet.
 */
package com.cytalia.iwdms.model.meetingmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Result is declared in the body rather than in the constructor, so the generated equals,
 * hashCode, toString and copy consider only committeeAPIOutput.
 */
data class ModelInboxActionableDetail(
    @field:SerializedName("CommitteeAPI_Output")
    val committeeAPIOutput: CommitteeAPIOutput
) : Serializable {
    /**
     * The summary form of the reply, read by the actionable detail screen: one entry per
     * actionable with its meeting's document counts and both document lists.
     */
    @field:SerializedName("Result")
    val Result: List<ActionableResult> = ArrayList()

    /**
     * The two document lists reuse the classes nested in CommitteeAPIOutput.ResultSet, so a change
     * to those classes changes how both reply shapes read their documents.
     */
    data class ActionableResult(
        @field:SerializedName("MessageType")
        val MessageType: String,
        @field:SerializedName("CommitteeSummaryList")
        val CommitteeSummaryList: List<CommitteeSummary>,
        @field:SerializedName("AgendaDocumentList")
        val AgendaDocumentList: List<CommitteeAPIOutput.ResultSet.AgendaDocument>,
        @field:SerializedName("MOMUploadedDocumentList")
        val MOMUploadedDocumentList: List<CommitteeAPIOutput.ResultSet.MOMUploadedDocument>
    ) : Serializable

    /**
     * Pairs a numeric agenda document count with a text label for the minutes documents; each
     * entry of CommitteeSummaryList is one of these.
     */
    data class CommitteeSummary(
        @field:SerializedName("AgendaDocumentCount")
        val AgendaDocumentCount: Int,
        @field:SerializedName("MOMDocumentLabel")
        val MOMDocumentLabel: String
    ) : Serializable

    /**
     * Gson sets these fields by reflection, so a key missing from the reply leaves the matching
     * property null even though its Kotlin type is non-null, while the Int status falls to zero
     * instead.
     */
    data class CommitteeAPIOutput(
        @field:SerializedName("Error")
        val error: String,
        @field:SerializedName("ResultSet")
        val resultSet: ResultSet,
        @field:SerializedName("Status")
        val status: Int
    ) : Serializable {
        /**
         * Keys are matched case-sensitively, so usercomment, documentName, documentIndex and
         * documentImageIndex must stay lower camel case while the other keys are capitalised. The
         * lowercase documentIndex is read as a String, unlike the Int AgendaDocumentIndex and
         * MOMDocumentIndex.
         */
        data class ResultSet(
            @field:SerializedName("ActionItem")
            val actionItem: String,
            @field:SerializedName("ActualStartDate")
            val actualStartDate: String,
            @field:SerializedName("AgendaDocumentIndex")
            val agendaDocumentIndex: Int,
            @field:SerializedName("AgendaDocuments")
            val agendaDocuments: List<AgendaDocument>,
            @field:SerializedName("AgendaImageIndex")
            val agendaImageIndex: Int,
            @field:SerializedName("AgendaSubject")
            val agendaSubject: String,
            @field:SerializedName("ExpiryDate")
            val expiryDate: String,
            @field:SerializedName("DeadLine")
            val deadLine: String,
            @field:SerializedName("FromTime")
            val fromTime: String,
            @field:SerializedName("MOMDocumentIndex")
            val mOMDocumentIndex: Int,
            @field:SerializedName("MOMImageIndex")
            val mOMImageIndex: Int,
            @field:SerializedName("MOMUploadedDocuments")
            val mOMUploadedDocuments: List<MOMUploadedDocument>,
            @field:SerializedName("MeetingSubject")
            val meetingSubject: String,
            @field:SerializedName("ToTime")
            val toTime: String,
            @field:SerializedName("UserName")
            val userName: String,
            @field:SerializedName("UserStatus")
            val userStatus: String,
            @field:SerializedName("usercomment")
            val usercomment: String,
            @field:SerializedName("documentName")
            val documentName: String,
            @field:SerializedName("documentIndex")
            val documentIndex: String,
            @field:SerializedName("documentImageIndex")
            val documentImageIndex: String

        ) : Serializable {
            // DocumentIndex and ImageIndex are read as Int, so a value in the reply that is not a
            // number makes Gson fail the whole parse.
            data class AgendaDocument(
                @field:SerializedName("AgendaId")
                val agendaId: String,
                @field:SerializedName("AuthorDesignation")
                val authorDesignation: String,
                @field:SerializedName("AuthorFullName")
                val authorFullName: String,
                @field:SerializedName("AuthorName")
                val authorName: String,
                @field:SerializedName("DocumentIndex")
                val documentIndex: Int,
                @field:SerializedName("DocumentName")
                val documentName: String,
                @field:SerializedName("ImageIndex")
                val imageIndex: Int
            ) : Serializable

            // Every class here implements Serializable, so any field added here or above must also
            // be Serializable, or writing the object graph throws NotSerializableException.
            data class MOMUploadedDocument(
                @field:SerializedName("AuthorDesignation")
                val authorDesignation: String,
                @field:SerializedName("AuthorFullName")
                val authorFullName: String,
                @field:SerializedName("AuthorName")
                val authorName: String,
                @field:SerializedName("DocumentIndex")
                val documentIndex: Int,
                @field:SerializedName("DocumentName")
                val documentName: String,
                @field:SerializedName("ImageIndex")
                val imageIndex: Int,
                @field:SerializedName("MOMId")
                val mOMId: String
            ) : Serializable
        }
    }
}
