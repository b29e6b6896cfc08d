package com.cytalia.iwdms.model.meetingmodel

import a5.b_2
import java.io.Serializable

data class ModelMyActionable(
    @b_2("CommitteeAPI_Output")
    val committeeAPIOutput: CommitteeAPIOutput?
) {
    data class CommitteeAPIOutput(
        @b_2("BatchSize")
        val batchSize: String?,
        @b_2("PageNo")
        val pageNo: String?,
        @b_2("ResultSet")
        val resultSet: List<ResultSet?>,
        @b_2("Status")
        val status: Int?
    ) : Serializable {
        /**
         * Must stay Serializable because CommitteeAPIOutput, which is Serializable, holds a list
         * of these.
         */
        data class ResultSet(
            @b_2("ActionItem")
            val actionItem: String?,
            @b_2("actionableID")
            val actionableID: String?,
            @b_2("ActionablesApprovalStatus")
            val actionablesApprovalStatus: String?,
            @b_2("AgendaID")
            val agendaID: String?,
            @b_2("DeadLine")
            val deadLine: String?,
            @b_2("MeetingId")
            val meetingId: String?,
            @b_2("momId")
            val momId: String?,
            @b_2("Subject")
            val subject: String?,
            @b_2("UserComments")
            val userComments: String?
        ): Serializable
    }
}
