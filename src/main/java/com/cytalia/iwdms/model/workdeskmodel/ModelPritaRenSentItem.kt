/*
 * Models a paged list reply for Gson to parse: the outer class carries the status, message, error
 * text and paging counts, and its resultSet list holds one nested ResultSet per record. Gson binds
 * each field by its @SerializedName key, so the Kotlin property names can change freely, but the
 * quoted keys must match the reply's PascalCase keys exactly, case included.
 */
package com.cytalia.iwdms.model.workdeskmodel

import com.google.gson.annotations.SerializedName

/**
 * PageNo, TotalPages and TotalRecords are held as String, so callers must convert them before
 * doing paging arithmetic; Status is the only numeric field here.
 */
data class ModelPritaRenSentItem(
    @SerializedName("Error")
    val error: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("PageNo")
    val pageNo: String,
    @SerializedName("ResultSet")
    val resultSet: List<ResultSet>,
    @SerializedName("Status")
    val status: Int,
    @SerializedName("TotalPages")
    val totalPages: String,
    @SerializedName("TotalRecords")
    val totalRecords: String
) {
    /**
     * One entry of resultSet: every field is a String except RecallFlag, which is read as a
     * Boolean, and FolderId's property keeps its capital F.
     */
    data class ResultSet(
        @SerializedName("ActionType")
        val actionType: String,
        @SerializedName("Completed")
        val completed: String,
        @SerializedName("FromDepartment")
        val fromDepartment: String,
        @SerializedName("FromUser")
        val fromUser: String,
        @SerializedName("FolderId")
        val FolderId: String,
        @SerializedName("InitiatedBy")
        val initiatedBy: String,
        @SerializedName("InitiatedOn")
        val initiatedOn: String,
        @SerializedName("LoggedInUser")
        val loggedInUser: String,
        @SerializedName("PriorityLevel")
        val priorityLevel: String,
        @SerializedName("PriorityLevelName")
        val priorityLevelName: String,
        @SerializedName("ProcessInstanceId")
        val processInstanceId: String,
        @SerializedName("ReadStatus")
        val readStatus: String,
        @SerializedName("RecallFlag")
        val recallFlag: Boolean,
        @SerializedName("ReferenceNo")
        val referenceNo: String,
        @SerializedName("SentBy")
        val sentBy: String,
        @SerializedName("SentOn")
        val sentOn: String,
        @SerializedName("Subject")
        val subject: String,
        @SerializedName("ToUser")
        val toUser: String,
        @SerializedName("Type")
        val type: String,
        @SerializedName("WithDepartment")
        val withDepartment: String,
        @SerializedName("ToUserDesignation")
        val toUserDesignation: String,
        @SerializedName("InitiatedByDesignation")
        val initiatedByDesignation: String,
        @SerializedName("WithUserDesignation")
        val withUserDesignation: String,
        @SerializedName("WithUser")
        val withUser : String
    )
}
