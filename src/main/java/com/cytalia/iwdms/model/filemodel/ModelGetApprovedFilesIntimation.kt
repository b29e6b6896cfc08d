/*
 * Maps a paged JSON listing of approved files onto nullable fields, so an absent or null key reads
 * as null rather than breaking Kotlin's non-null guarantees.
 */
package com.cytalia.iwdms.model.filemodel

import com.google.gson.annotations.SerializedName

/**
 * PageNo, TotalPages and TotalRecords arrive as strings, so any paging arithmetic must parse them
 * first; ResultSet and each of its items can be null.
 */
data class ModelGetApprovedFilesIntimation(
    @SerializedName("PageNo")
    val pageNo: String?,
    @SerializedName("ResultSet")
    val resultSet: List<ResultSet?>?,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("TotalPages")
    val totalPages: String?,
    @SerializedName("TotalRecords")
    val totalRecords: String?
) {
    /**
     * One approved file; dates and numbers are kept as the raw strings from the response, with no
     * parsing here.
     */
    data class ResultSet(
        @SerializedName("ApprovalDate")
        val approvalDate: String?,
        @SerializedName("ApprovedBy")
        val approvedBy: String?,
        @SerializedName("FileDescription")
        val fileDescription: String?,
        @SerializedName("FileNumber")
        val fileNumber: String?,
        @SerializedName("FileSubject")
        val fileSubject: String?,
        @SerializedName("FolderIndex")
        val folderIndex: String?,
        @SerializedName("ProcessInstanceId")
        val processInstanceId: String?,
        @SerializedName("InitiatedOn")
        val initiatedOn: String?
    )
}
