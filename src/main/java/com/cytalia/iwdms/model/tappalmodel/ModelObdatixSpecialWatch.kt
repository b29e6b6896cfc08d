/*
 * Gson builds this paged JSON response of records by matching each @SerializedName key to a
 * property. The paging values PageNo, TotalPages and TotalRecords are strings, so they must be
 * parsed before any arithmetic.
 */
package com.cytalia.iwdms.model.tappalmodel

import com.google.gson.annotations.SerializedName

data class ModelObdatixSpecialWatch(

    @SerializedName("PageNo")
    val pageNo: String?,
    @SerializedName("ResultSet")
    val resultSet: List<ResultSet?>?,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("TotalPages")
    val totalPages: String?,
    @SerializedName("TotalRecords")
    val totalRecords: String?,
) {
    /**
     * One record of the page. Every field may be null, and the list that holds these rows may
     * itself contain null entries.
     */
    data class ResultSet(
        @SerializedName("DocumentIndex")
        val documentIndex: String?,
        @SerializedName("LetterSubject")
        val letterSubject: String?,
        @SerializedName("ProcessInstanceId")
        val processInstanceId: String?,
        @SerializedName("ReferenceNumber")
        val referenceNumber: String?,
        @SerializedName("DakStatus")
        val dakStatus: String?,
        @SerializedName("FileNumber")
        val fileNumber: String?,
        @SerializedName("Subject")
        val subject: String?
    )
}
