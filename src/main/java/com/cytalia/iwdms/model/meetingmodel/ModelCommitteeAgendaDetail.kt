package com.cytalia.iwdms.model.meetingmodel

import a5.b_2

data class ModelCommitteeAgendaDetail(
    @b_2("CommitteeAPI_Output")
    val committeeAPIOutput: CommitteeAPIOutput
) {
    data class CommitteeAPIOutput(
        @b_2("Error")
        val error: String,
        @b_2("ResultSet")
        val resultSet: ResultSet,
        @b_2("Status")
        val status: Int
    ) {
        /**
         * DocumentIndex appears both here and on each Document. These are separate fields, and
         * nothing in this class ties them together.
         */
        data class ResultSet(
            @b_2("ApprovalStatus")
            val approvalStatus: String,
            @b_2("AssignedUser")
            val assignedUser: String,
            @b_2("CommitteeName")
            val committeeName: String,
            @b_2("CreatedOn")
            val createdOn: String,
            @b_2("DocumentIndex")
            val documentIndex: Int,
            @b_2("Documents")
            val documents: List<Document>,
            @b_2("ExpiryDate")
            val expiryDate: String,
            @b_2("ImageIndex")
            val imageIndex: Int?,
            @b_2("SubAgendaDetails")
            val subAgendaDetails: List<SubAgendaDetail>,
            @b_2("Subject")
            val subject: String
        ) {
            data class Document(
                @b_2("AgendaId")
                val agendaId: String,
                @b_2("AuthorDesignation")
                val authorDesignation: String,
                @b_2("AuthorFullName")
                val authorFullName: String,
                @b_2("AuthorName")
                val authorName: String,
                @b_2("DocumentIndex")
                val documentIndex: Int,
                @b_2("DocumentName")
                val documentName: String,
                @b_2("ImageIndex")
                val imageIndex: Int
            )
            /**
             * subAgendaId is an Int while agendaId and committeeId are Strings, so comparing IDs
             * across these fields needs a conversion.
             */
            data class SubAgendaDetail(
                @b_2("AgendaId")
                val agendaId: String,
                @b_2("CommitteeId")
                val committeeId: String,
                @b_2("SubAgenda")
                val subAgenda: String,
                @b_2("SubAgendaId")
                val subAgendaId: Int
            )
        }
    }
}
