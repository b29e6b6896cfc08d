/*
 * Maps a JSON response through Gson into a status, an error text, a batch count, a total count and
 * a list of document rows.
 */
package com.cytalia.iwdms.model.midavik

import com.google.gson.annotations.SerializedName
data class ModelMidaVikDraft(
    @SerializedName("Error")
    val error: String,
    @SerializedName("BatchCount")
    val batchCount: Int,
    @SerializedName("ResultSet")
    val resultSet: List<ResultSet>,
    @SerializedName("Status")
    val status: Int,
    @SerializedName("TotalCount")
    val totalCount: Int
) {
    /**
     * Dates and the row status arrive as raw strings, so they have to be parsed before any date or
     * status comparison.
     */
    data class ResultSet(
        @SerializedName("caseNo")
        val caseNo: String,
        @SerializedName("documentIndex")
        val documentIndex: String,
        @SerializedName("dueDateForReply")
        val dueDateForReply: String,
        @SerializedName("formType")
        val formType: String,
        @SerializedName("referenceNo")
        val referenceNo: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("subject")
        val subject: String
    )
}
