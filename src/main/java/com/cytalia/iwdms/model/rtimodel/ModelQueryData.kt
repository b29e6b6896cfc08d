/*
 * Gson maps a reply with a "ResultSet" array of query rows and an integer "Status" onto these
 * Serializable data classes, using the same envelope keys as ModelOpenRFA.
 */
package com.cytalia.iwdms.model.rtimodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelQueryData(
    @SerializedName("ResultSet") val resultSet: List<ResultSet>,
    @SerializedName("Status") val status: Int
) : Serializable {
    /**
     * Key matching is exact, so keys such as "Querydesc" must keep the spelling the server sends.
     */
    data class ResultSet(
        @SerializedName("Comments") val comments: String,
        @SerializedName("QueryId") val queryId: String,
        @SerializedName("Reply") val reply: String,
        @SerializedName("QueryStatus") val queryStatus: String,
        @SerializedName("Querydesc") val querydesc: String,
        @SerializedName("OfficeName") val officeName: String
    ) : Serializable
}
