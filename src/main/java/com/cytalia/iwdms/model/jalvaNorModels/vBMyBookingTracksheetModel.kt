/*
 * Gson reads a response wrapped in an "ExecuteAPI_Output" object into these nested classes: a
 * status code, a tracking-details string and a list of rows, one per tracked action.
 */
package com.cytalia.iwdms.model.jalvaNorModels

import com.google.gson.annotations.SerializedName

data class vBMyBookingTracksheetModel(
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
