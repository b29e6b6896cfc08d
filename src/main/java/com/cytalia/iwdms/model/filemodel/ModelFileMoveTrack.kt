/*
 * Describes the JSON for a file's movement history, which Gson fills: ExecuteAPI_Output holds a
 * status code, a TrackingDetails string and a ResultSet list of entries.
 */
package com.cytalia.iwdms.model.filemodel

import com.google.gson.annotations.SerializedName

data class ModelFileMoveTrack(
    @SerializedName("ExecuteAPI_Output")
    val executeAPIOutput: ExecuteAPIOutput
) {
    data class ExecuteAPIOutput(
        @SerializedName("ResultSet")
        val resultSet: List<ResultSet>,
        @SerializedName("Status")
        val status: Int,
        @SerializedName("TrackingDetails")
        val trackingDetail: String
    ) {
        /**
         * One movement entry; the SerializedName keys must match the JSON exactly, while the
         * Kotlin property names can change freely.
         */
        data class ResultSet(
            @SerializedName("ActionType")
            val actionType: String,
            @SerializedName("DateTime")
            val dateTime: String,
            @SerializedName("SentBy")
            val sentBy: String,
            @SerializedName("SentOn")
            val SentOn: String,
            @SerializedName("Priority")
            val priority: String
        )
    }
}
