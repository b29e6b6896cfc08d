/*
 * Holds one page of a JSON response decoded by Gson. The paging counters arrive as strings while
 * Status is numeric. Each entry in ResultSet carries one record's document, process and reference
 * identifiers.
 */
package com.cytalia.iwdms.model.goiModel

import com.google.gson.annotations.SerializedName
data class ModelGoiSpecialWatch(
    @field:SerializedName("PageNo")
    val pageNo: String?,
    @field:SerializedName("ResultSet")
    val resultSet: List<ResultSet?>?,
    @field:SerializedName("Status")
    val status: Int?,
    @field:SerializedName("TotalPages")
    val totalPages: String?,
    @field:SerializedName("TotalRecords")
    val totalRecords: String?
) {
    /**
     * The list's element type is nullable, so a JSON null inside the array becomes a null entry.
     */
    data class ResultSet(
        @field:SerializedName("DocumentIndex")
        val documentIndex: String?,
        @field:SerializedName("LetterSubject")
        val letterSubject: String?,
        @field:SerializedName("ProcessInstanceId")
        val processInstanceId: String?,
        @field:SerializedName("ReferenceNumber")
        val referenceNumber: String?,
        @field:SerializedName("DakStatus")
        val dakStatus: String?,
        @field:SerializedName("FileNumber")
        val fileNumber: String?,
        @field:SerializedName("Subject")
        val subject: String?
    )
}
