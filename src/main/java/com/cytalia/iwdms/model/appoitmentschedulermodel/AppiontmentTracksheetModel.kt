package com.cytalia.iwdms.model.appoitmentschedulermodel

import a5.b_2

data class AppiontmentTracksheetModel(
    @b_2("ExecuteAPI_Output")
    var executeAPIOutput: ExecuteAPIOutput?
) {
    /**
     * The list itself and each element in it may be null, so check both before reading.
     */
    data class ExecuteAPIOutput(
        @b_2("ResultSet")
        var resultSet: List<ResultSet?>?,
        @b_2("Status")
        var status: Int?,
        @b_2("TrackingDetails")
        var trackingDetails: String?
    ) {
        /**
         * DateTime, SentOn and Priority stay unparsed strings.
         */
        data class ResultSet(
            @b_2("ActionType")
            var actionType: String?,
            @b_2("DateTime")
            var dateTime: String?,
            @b_2("Priority")
            var priority: String?,
            @b_2("Remarks")
            var remarks: String?,
            @b_2("SentBy")
            var sentBy: String?,
            @b_2("SentOn")
            var sentOn: String?
        )
    }
}
