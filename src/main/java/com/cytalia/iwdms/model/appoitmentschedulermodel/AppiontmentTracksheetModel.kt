/*
 * Gson reads a JSON reply into these nested classes: the outer object wraps ExecuteAPIOutput,
 * which holds an integer status, a tracking-details string and a list of ResultSet rows. Each row
 * carries only strings, so dates and priority arrive as raw text.
 */
package com.cytalia.iwdms.model.appoitmentschedulermodel

import com.google.gson.annotations.SerializedName
data class AppiontmentTracksheetModel(
    @SerializedName("ExecuteAPI_Output")
    var executeAPIOutput: ExecuteAPIOutput?
) {
    data class ExecuteAPIOutput(
        @SerializedName("ResultSet")
        var resultSet: List<ResultSet?>?,
        @SerializedName("Status")
        var status: Int?,
        @SerializedName("TrackingDetails")
        var trackingDetails: String?
    ) {
        data class ResultSet(
            @SerializedName("ActionType")
            var actionType: String?,
            @SerializedName("DateTime")
            var dateTime: String?,
            @SerializedName("Priority")
            var priority: String?,
            @SerializedName("Remarks")
            var remarks: String?,
            @SerializedName("SentBy")
            var sentBy: String?,
            @SerializedName("SentOn")
            var sentOn: String?
        )
    }
}
