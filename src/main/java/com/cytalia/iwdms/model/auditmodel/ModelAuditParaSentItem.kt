package com.cytalia.iwdms.model.auditmodel

import a5.b_2
import java.io.Serializable

/**
 * Page number, page count and record count are held as strings, so callers must parse them before
 * any arithmetic. Only status is an Int. Every property has a non-null Kotlin type.
 */
data class ModelAuditParaSentItem(
    @b_2("PageNo")
    val pageNo: String,
    @b_2("ResultSet")
    val resultSet: List<ResultSet>,
    @b_2("Status")
    val status: Int,
    @b_2("TotalPages")
    val totalPages: String,
    @b_2("TotalRecords")
    val totalRecords: String
) : Serializable {
    /**
     * This class must stay Serializable on its own, because serializing the outer item also writes
     * each resultSet element. An element that is not Serializable throws NotSerializableException.
     */
    data class ResultSet(
        @b_2("ActionType")
        val actionType: String,
        @b_2("Completed")
        val completed: String,
        @b_2("FromDepartment")
        val fromDepartment: String,
        @b_2("FromUser")
        val fromUser: String,
        @b_2("InitiatedBy")
        val initiatedBy: String,
        @b_2("InitiatedByDesignation")
        val initiatedByDesignation: String,
        @b_2("InitiatedOn")
        val initiatedOn: String,
        @b_2("LoggedInUser")
        val loggedInUser: String,
        @b_2("PriorityLevel")
        val priorityLevel: String,
        @b_2("PriorityLevelName")
        val priorityLevelName: String,
        @b_2("ProcessInstanceId")
        val processInstanceId: String,
        @b_2("ReadStatus")
        val readStatus: String,
        @b_2("ReferenceNo")
        val referenceNo: String,
        @b_2("SentBy")
        val sentBy: String,
        @b_2("SentOn")
        val sentOn: String,
        @b_2("Subject")
        val subject: String,
        @b_2("ToUser")
        val toUser: String,
        @b_2("ToUserDesignation")
        val toUserDesignation: String,
        @b_2("Type")
        val type: String,
        @b_2("WithDepartment")
        val withDepartment: String,
        @b_2("WithUser")
        val withUser: String,
        @b_2("WithUserDesignation")
        val withUserDesignation: String
    ) : Serializable
}
