/*
 * Holds an audit para tracking response as Gson reads it. Each @SerializedName key maps a
 * capitalised JSON field onto a Kotlin property, giving a list of query rows beside a numeric
 * status and an error text.
 */
package com.cytalia.iwdms.model.auditmodel

import com.google.gson.annotations.SerializedName

data class ModelAuditParaTrackingDetail(
    @SerializedName("ResultSet")
    val resultSet: List<ResultSet>,
    @SerializedName("Status")
    val status: Int,
    @SerializedName("Error")
    val error: String
) {
    /**
     * One row per entry in the JSON ResultSet array. All six values, the dates included, stay as
     * strings, so any date parsing or ordering is left to the code that reads them.
     */
    data class ResultSet(
        @SerializedName("AuditParaQuery")
        val auditParaQuery: String,
        @SerializedName("AuditParaQueryID")
        val auditParaQueryID: String,
        @SerializedName("AuditParaQueryStatus")
        val auditParaQueryStatus: String,
        @SerializedName("AuditParaRpyDate")
        val auditParaRpyDate: String,
        @SerializedName("AuditParaType")
        val auditParaType: String,
        @SerializedName("AuditUpdatedDate")
        val auditUpdatedDate: String
    )
}
