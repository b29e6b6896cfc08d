/*
 * Describes a paged JSON response that Gson maps by SerializedName keys: page number, status,
 * total pages, total records and a list of rows. Each row names a document, process instance,
 * reference, file number, subjects and status. Counts are strings, and every value and list entry
 * is nullable.
 */
package com.cytalia.iwdms.model.mpmlamodel

import com.google.gson.annotations.SerializedName

data class ModelVelneZaSpecialWatch(
    @SerializedName("PageNo") val pageNo: String?,
    @SerializedName("ResultSet") val resultSet: List<ResultSet?>?,
    @SerializedName("Status") val status: Int?,
    @SerializedName("TotalPages") val totalPages: String?,
    @SerializedName("TotalRecords") val totalRecords: String?
) {
    data class ResultSet(
        @SerializedName("DocumentIndex") val documentIndex: String?,
        @SerializedName("LetterSubject") val letterSubject: String?,
        @SerializedName("ProcessInstanceId") val processInstanceId: String?,
        @SerializedName("ReferenceNumber") val referenceNumber: String?,
        @SerializedName("DakStatus") val dakStatus: String?,
        @SerializedName("FileNumber") val fileNumber: String?,
        @SerializedName("Subject") val subject: String?
    )
}
