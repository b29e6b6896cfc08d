package com.cytalia.iwdms.model.goiModel

import a5.b_2

/**
 * Every field is nullable and the paging counts are strings, so callers must null-check and parse
 * them before any arithmetic.
 */
data class ModelGoiSpecialWatch(
    @field:b_2("PageNo")
    val pageNo: String?,
    @field:b_2("ResultSet")
    val resultSet: List<ResultSet?>?,
    @field:b_2("Status")
    val status: Int?,
    @field:b_2("TotalPages")
    val totalPages: String?,
    @field:b_2("TotalRecords")
    val totalRecords: String?
) {
    /**
     * Elements of resultSet may themselves be null, besides the list.
     */
    data class ResultSet(
        @field:b_2("DocumentIndex")
        val documentIndex: String?,
        @field:b_2("LetterSubject")
        val letterSubject: String?,
        @field:b_2("ProcessInstanceId")
        val processInstanceId: String?,
        @field:b_2("ReferenceNumber")
        val referenceNumber: String?,
        @field:b_2("DakStatus")
        val dakStatus: String?,
        @field:b_2("FileNumber")
        val fileNumber: String?,
        @field:b_2("Subject")
        val subject: String?
    )
}
