/*
 * Gson turns a paged JSON response into this class. The paging fields PageNo, TotalPages and
 * TotalRecords arrive as strings, so callers must parse them before doing arithmetic. Status is an
 * integer. ResultSet holds a list of row objects, each made only of string fields.
 */
package com.cytalia.iwdms.model.laqmodel

import com.google.gson.annotations.SerializedName
data class ModelLaqSentItem(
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
     * Every row field is a String, including Completed, ReadStatus and PriorityLevel, so checks on
     * them are string comparisons rather than boolean or numeric ones.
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
        @SerializedName("InitiatedBy")
        val initiatedBy: String,
        @SerializedName("InitiatedByDesignation")
        val initiatedByDesignation: String,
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
        @SerializedName("ToUserDesignation")
        val toUserDesignation: String,
        @SerializedName("Type")
        val type: String,
        @SerializedName("WithDepartment")
        val withDepartment: String,
        @SerializedName("WithUser")
        val withUser: String,
        @SerializedName("WithUserDesignation")
        val withUserDesignation: String
    )
}
