/*
 * Gson reads a committee actionables reply into these nested data classes, with
 * CommitteeAPI_Output wrapping paging fields, an Int Status and a ResultSet array of actionable
 * items. Most properties are nullable, so callers must handle null for any key the reply omits.
 */
package com.cytalia.iwdms.model.meetingmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelMyActionable(
    @SerializedName("CommitteeAPI_Output")
    val committeeAPIOutput: CommitteeAPIOutput?
) {
    /**
     * BatchSize and PageNo are typed as strings rather than numbers, and the list type lets it
     * hold null entries.
     */
    data class CommitteeAPIOutput(
        @SerializedName("BatchSize")
        val batchSize: String?,
        @SerializedName("PageNo")
        val pageNo: String?,
        @SerializedName("ResultSet")
        val resultSet: List<ResultSet?>,
        @SerializedName("Status")
        val status: Int?
    ) : Serializable {
        /**
         * Each entry links an action item to its meeting, agenda and MOM through string IDs, and
         * keys such as actionableID and momId must keep their exact casing to match.
         */
        data class ResultSet(
            @SerializedName("ActionItem")
            val actionItem: String?,
            @SerializedName("actionableID")
            val actionableID: String?,
            @SerializedName("ActionablesApprovalStatus")
            val actionablesApprovalStatus: String?,
            @SerializedName("AgendaID")
            val agendaID: String?,
            @SerializedName("DeadLine")
            val deadLine: String?,
            @SerializedName("MeetingId")
            val meetingId: String?,
            @SerializedName("momId")
            val momId: String?,
            @SerializedName("Subject")
            val subject: String?,
            @SerializedName("UserComments")
            val userComments: String?
        ): Serializable
    }
}
