/*
 * Holds one page of records parsed from a JSON response with Gson. The outer class carries paging
 * counters and a status code, and each ResultSet row carries one item's sender, recipient,
 * department, priority and timing fields. Both classes implement Serializable, so the whole object
 * graph can be serialized together.
 */
package com.cytalia.iwdms.model.auditmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Page counters arrive as strings, so "TotalPages":"3" stays "3" and callers must parse it before
 * comparing with pageNo; only status is numeric. Gson fills fields by reflection, so Kotlin's
 * non-null checks do not run for an absent key.
 */
data class ModelAuditParaSentItem(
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
) : Serializable {
    /**
     * Each property maps to the JSON key named in its SerializedName. Every field, including
     * Completed and ReadStatus, keeps the raw string the server sent, with no conversion.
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
    ) : Serializable
}
