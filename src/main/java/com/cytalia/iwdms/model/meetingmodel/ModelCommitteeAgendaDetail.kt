/*
 * Maps the JSON reply for one committee agenda through Gson. The outer object wraps a
 * CommitteeAPI_Output envelope with error text, an integer status and one ResultSet. That result
 * set describes the agenda (subject, committee, approval state, assigned user, dates kept as plain
 * strings) and nests two lists, attached documents and sub-agenda entries, each tied back by an
 * agenda id.
 */
package com.cytalia.iwdms.model.meetingmodel

import com.google.gson.annotations.SerializedName
data class ModelCommitteeAgendaDetail(
    @SerializedName("CommitteeAPI_Output")
    val committeeAPIOutput: CommitteeAPIOutput
) {
    /**
     * Gson matches annotated keys exactly, so this envelope needs "ResultSet" while the meeting
     * status reply uses "Resultset".
     */
    data class CommitteeAPIOutput(
        @SerializedName("Error")
        val error: String,
        @SerializedName("ResultSet")
        val resultSet: ResultSet,
        @SerializedName("Status")
        val status: Int
    ) {
        /**
         * Only imageIndex here is nullable, yet Gson sets fields by reflection, so any absent key
         * still leaves its non-null-typed property null at runtime.
         */
        data class ResultSet(
            @SerializedName("ApprovalStatus")
            val approvalStatus: String,
            @SerializedName("AssignedUser")
            val assignedUser: String,
            @SerializedName("CommitteeName")
            val committeeName: String,
            @SerializedName("CreatedOn")
            val createdOn: String,
            @SerializedName("DocumentIndex")
            val documentIndex: Int,
            @SerializedName("Documents")
            val documents: List<Document>,
            @SerializedName("ExpiryDate")
            val expiryDate: String,
            @SerializedName("ImageIndex")
            val imageIndex: Int?,
            @SerializedName("SubAgendaDetails")
            val subAgendaDetails: List<SubAgendaDetail>,
            @SerializedName("Subject")
            val subject: String
        ) {
            /**
             * Unlike the agenda-level imageIndex, each document's imageIndex is declared non-null
             * beside its own documentIndex.
             */
            data class Document(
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
            )
            /**
             * subAgendaId is an integer, while agendaId and committeeId arrive as strings.
             */
            data class SubAgendaDetail(
                @SerializedName("AgendaId")
                val agendaId: String,
                @SerializedName("CommitteeId")
                val committeeId: String,
                @SerializedName("SubAgenda")
                val subAgenda: String,
                @SerializedName("SubAgendaId")
                val subAgendaId: Int
            )
        }
    }
}
