/*
 * Maps the JSON reply of an audit tracking search through Gson: a list of result rows plus a
 * status code, total record count and error text, all Serializable so they can be passed through
 * Java serialization.
 */
package com.cytalia.iwdms.model.auditmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills these fields without running the constructor, so a key missing from the JSON leaves
 * its field null even though the type is non-null.
 */
data class ModelSearchAuditTracking(

    @SerializedName("ResultSet")
    val resultSet: List<ResultSet>,
    @SerializedName("Status")
    val status: Int,
    @SerializedName("TotalRecords")
    val totalRecords: Int,
    @SerializedName("Error")
    val error: String
) : Serializable {

    /**
     * One result row, with every value, counts and dates included, kept as the raw string; the
     * case-sensitive keys must match the JSON exactly, hence lowercase "responseDocument".
     */
    data class ResultSet(
        @SerializedName("AuditParaDocID")
        val auditParaDocID: String,
        @SerializedName("AuditReferenceNumber")
        val auditReferenceNumber: String,
        @SerializedName("AuditStatus")
        val auditStatus: String,
        @SerializedName("AuditSystemNumber")
        val auditSystemNumber: String,
        @SerializedName("DeadlineDate")
        val deadlineDate: String,
        @SerializedName("FileNumber")
        val fileNumber: String,
        @SerializedName("Owner")
        val owner: String,
        @SerializedName("PendingAuditParaCount")
        val pendingAuditParaCount: String,
        @SerializedName("ReceivedDate")
        val receivedDate: String,
        @SerializedName("responseDocument")
        val responseDocument: String,
        @SerializedName("TotalAuditParaCount")
        val totalAuditParaCount: String,
        @SerializedName("ProcessInstanceId")
        val processInstanceId: String,
        @SerializedName("ShowMessage")
        val showMessage: String,
        @SerializedName("UserDisplayName")
        val userDisplayName: String

    ) : Serializable
}
