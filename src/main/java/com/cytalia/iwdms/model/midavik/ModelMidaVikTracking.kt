/*
 * Gson target for a tracking response that adds BatchCount to the Status, TotalCount and ResultSet
 * fields of the search model, with each ResultSet entry holding one work item's string fields.
 */
package com.cytalia.iwdms.model.midavik

import com.google.gson.annotations.SerializedName
/**
 * The JSON keys mix styles (Docid, Reference_No, Type, camelCase), so an annotation string with
 * different casing or underscores would not match and Gson would not fill that field; the inner
 * Status key sits one level deeper, so it does not clash with the outer one.
 */
data class ModelMidaVikTracking(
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
     * Distinct from ModelMidaVikSearch.ResultSet despite the shared name. Here status is a
     * String, unlike the outer Int status.
     */
    data class ResultSet(
        @SerializedName("workitemId")
        val workitemId: String,
        @SerializedName("Status")
        val status: String,
        @SerializedName("Docid")
        val docid: String,
        @SerializedName("processInstanceId")
        val processInstanceId: String,
        @SerializedName("Type")
        val type: String,
        @SerializedName("Reference_No")
        val reference_No: String,
        @SerializedName("priorityLevel")
        val priorityLevel: String,
        @SerializedName("fileStatus")
        val fileStatus: String,
        @SerializedName("caseNumber")
        val caseNumber: String,
        @SerializedName("subject")
        val subject: String,
        @SerializedName("refFileNo")
        val refFileNo: String
    )
}
