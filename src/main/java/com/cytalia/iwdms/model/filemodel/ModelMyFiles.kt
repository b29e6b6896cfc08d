/*
 * Holds a paged file-list JSON response that Gson fills through the @SerializedName keys: the
 * outer class carries paging counts and status, and ResultSet holds one row per file.
 */
package com.cytalia.iwdms.model.filemodel

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle keys missing from the response. Page and
 * record counts arrive as strings, and the JSON key "TotalPages" fills nextBatch.
 */
data class ModelMyFiles(
    @SerializedName("TotalPages") val nextBatch: String?,
    @SerializedName("PageNo") val pageNo: String?,
    @SerializedName("PrevBatch") val prevBatch: String?,
    @SerializedName("ResultSet") val resultSet: List<ResultSet>?,
    @SerializedName("Status") val status: Int?,
    @SerializedName("TotalRecords") val totalRecords: String?,
) {
    /**
     * Each string key must match the response exactly, or that property stays null.
     */
    data class ResultSet(
        @SerializedName("Action") val action: String?,
        @SerializedName("CreationDate") val creationDate: String?,
        @SerializedName("Department") val department: String?,
        @SerializedName("Description") val description: String?,
        @SerializedName("HOD") val HOD: String?,
        @SerializedName("IWDMS1FileStatus") val IWDMS1FileStatus: String?,
        @SerializedName("IWDMS1CreationDate") val IWDMS1CreationDate: String?,
        @SerializedName("FileNumber") val fileNumber: String?,
        @SerializedName("FileSubject") val fileSubject: String?,
        @SerializedName("FolderIndex") val folderIndex: String?,
        @SerializedName("LyingWith") val lyingWith: String?,
        @SerializedName("ProcessInstanceId") val processInstanceId: String?,
        @SerializedName("Section") val section: String?,
        )
}
