/*
 * Holds a tracking search response parsed by Gson: a status code, a total record count, error text
 * and a list of result rows. Each field is matched to JSON by its SerializedName key, so property
 * names can be renamed without affecting parsing.
 */
package com.cytalia.iwdms.model.laqmodel

import com.google.gson.annotations.SerializedName
/**
 * Both the list and its entries are nullable, so callers must handle a missing list and null rows.
 */
data class ModelLaqTrackingSearchResult(
    @SerializedName("ResultSet")
    val resultSet: List<ResultSet?>?,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("TotalRecords")
    val totalRecords: Int?,
    @SerializedName("Error")
    val error:String
) {
    /**
     * One result row. All values, dates included, arrive as strings. The fileIndex key is
     * lowercase, unlike the others, and Gson matches keys case-sensitively.
     */
    data class ResultSet(
        @SerializedName("AssemblyDocID")
        val assemblyDocID: String?,
        @SerializedName("AssemblyQueryReferenceNumber")
        val assemblyQueryReferenceNumber: String?,
        @SerializedName("AssemblyReferenceNumber")
        val assemblyReferenceNumber: String?,
        @SerializedName("AssemblyStatus")
        val assemblyStatus: String?,
        @SerializedName("DeadlineDate")
        val deadlineDate: String?,
        @SerializedName("FileCurrentOwner")
        val fileCurrentOwner: String?,
        @SerializedName("fileIndex")
        val fileIndex: String?,
        @SerializedName("FileNumber")
        val fileNumber: String?,
        @SerializedName("FileStatus")
        val fileStatus: String?,
        @SerializedName("Owner")
        val owner: String?,
        @SerializedName("ProcessInstanceId")
        val processInstanceId: String?,
        @SerializedName("ReceivedDate")
        val receivedDate: String?,
        @SerializedName("UserDisplayName")
        val userDisplayName: String?
    )
}
