/*
 * Holds one page of a listing response parsed by Gson: paging counts and page number kept as
 * strings, a numeric status, and a list of row records. Both classes implement Serializable, so
 * the nested row type must do so too, or Java serialization of the page fails.
 */
package com.cytalia.iwdms.model.workdeskmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson can skip the constructor, so a missing JSON key leaves its field null, and nextBatch's
 * default applies only when Kotlin code builds the object.
 */
data class ModelCCInBox(
    @SerializedName("PageNo")
    val pageNo: String?,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("ResultSet")
    val resultSet: List<ResultSet?>?,
    @SerializedName("TotalPages")
    val totalPages: String?,
    @SerializedName("TotalRecords")
    val totalRecords: String?,
    @SerializedName("NextBatch")
    val nextBatch: String? = null
) : Serializable {
    /**
     * SerializedName keys must match the JSON exactly, including case, as in "Docstatus" and
     * "Folderid". Entries may be null.
     */
    data class ResultSet(
        @SerializedName("CreatedOn")
        val createdOn: String?,
        @SerializedName("DakIndex")
        val dakIndex: String?,
        @SerializedName("DocName")
        val docName: String?,
        @SerializedName("Docstatus")
        val docstatus: String?,
        @SerializedName("DocumentIndex")
        val documentIndex: String?,
        @SerializedName("Folderid")
        val folderid: String?,
        @SerializedName("FromDepartment")
        val fromDepartment: String?,
        @SerializedName("FromUser")
        val fromUser: String?,
        @SerializedName("ToUser")
        val toUser: String?,
        @SerializedName("LetterSubject")
        val letterSubject: String?,
        @SerializedName("ProcessInstanceId")
        val processInstanceId: String?,
        @SerializedName("ReadStatus")
        val readStatus: String?,
        @SerializedName("Type")
        val type: String?,
        @SerializedName("ReceivedOn")
        val receivedOn: String?,
        @SerializedName("ReferenceNo")
        val referenceNo: String?,
        @SerializedName("SentBy")
        val sentBy: String?,
        @SerializedName("Subject")
        val subject: String?
    ) : Serializable
}
