package com.cytalia.iwdms.model.laqmodel

import a5.b_2

/**
 * One page of sent items. PageNo, TotalPages and TotalRecords are kept as String, not numbers, so
 * callers must parse them before any paging arithmetic. Only Status is an Int.
 */
data class ModelLaqSentItem(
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
) {
    /**
     * One row of resultSet. Every field is a non-null String, including flags such as Completed
     * and ReadStatus and dates such as SentOn. Nothing is parsed here.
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
    )
}
