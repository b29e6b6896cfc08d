package com.cytalia.iwdms.model.workdeskmodel

import serialization.JsonKey
import java.io.Serializable

/**
 * Every field is nullable, so callers must handle absent values. The page numbers and counts are
 * typed as strings while Status is an Int, so they must be parsed before any arithmetic.
 */
data class ModelCCInBox(
    @JsonKey("PageNo")
    val pageNo: String?,
    @JsonKey("Status")
    val status: Int?,
    @JsonKey("ResultSet")
    val resultSet: List<ResultSet?>?,
    @JsonKey("TotalPages")
    val totalPages: String?,
    @JsonKey("TotalRecords")
    val totalRecords: String?
) : Serializable {
    /**
     * This class must stay Serializable. Serializing the outer object also writes every element of
     * resultSet, and a non-serializable element would throw NotSerializableException.
     */
    data class ResultSet(
        @JsonKey("CreatedOn")
        val createdOn: String?,
        @JsonKey("DakIndex")
        val dakIndex: String?,
        @JsonKey("DocName")
        val docName: String?,
        @JsonKey("Docstatus")
        val docstatus: String?,
        @JsonKey("DocumentIndex")
        val documentIndex: String?,
        @JsonKey("Folderid")
        val folderid: String?,
        @JsonKey("FromDepartment")
        val fromDepartment: String?,
        @JsonKey("FromUser")
        val fromUser: String?,
        @JsonKey("ToUser")
        val toUser: String?,
        @JsonKey("LetterSubject")
        val letterSubject: String?,
        @JsonKey("ProcessInstanceId")
        val processInstanceId: String?,
        @JsonKey("ReadStatus")
        val readStatus: String?,
        @JsonKey("Type")
        val type: String?,
        @JsonKey("ReceivedOn")
        val receivedOn: String?,
        @JsonKey("ReferenceNo")
        val referenceNo: String?,
        @JsonKey("SentBy")
        val sentBy: String?,
        @JsonKey("Subject")
        val subject: String?
    ) : Serializable
}
