package com.cytalia.iwdms.model.laqmodel

import a5.b_2

/**
 * Every field except error is nullable, so callers must null-check resultSet, each of its entries,
 * status and totalRecords before use.
 */
data class ModelLaqTrackingSearchResult(
    @b_2("ResultSet")
    val resultSet: List<ResultSet?>?,
    @b_2("Status")
    val status: Int?,
    @b_2("TotalRecords")
    val totalRecords: Int?,
    @b_2("Error")
    val error:String
) {
    /**
     * All values here, dates and IDs included, are held as plain strings, and no parsing or format
     * check happens in this class.
     */
    data class ResultSet(
        @b_2("AssemblyDocID")
        val assemblyDocID: String?,
        @b_2("AssemblyQueryReferenceNumber")
        val assemblyQueryReferenceNumber: String?,
        @b_2("AssemblyReferenceNumber")
        val assemblyReferenceNumber: String?,
        @b_2("AssemblyStatus")
        val assemblyStatus: String?,
        @b_2("DeadlineDate")
        val deadlineDate: String?,
        @b_2("FileCurrentOwner")
        val fileCurrentOwner: String?,
        @b_2("fileIndex")
        val fileIndex: String?,
        @b_2("FileNumber")
        val fileNumber: String?,
        @b_2("FileStatus")
        val fileStatus: String?,
        @b_2("Owner")
        val owner: String?,
        @b_2("ProcessInstanceId")
        val processInstanceId: String?,
        @b_2("ReceivedDate")
        val receivedDate: String?,
        @b_2("UserDisplayName")
        val userDisplayName: String?
    )
}
