package com.cytalia.iwdms.model.usermodel

import a5.b_2

/**
 * Every field except CCUser and ToUser has a default, so those two must always be passed, though
 * either may be null. The defaults are "" for strings and 0 for numbers, which differ from null.
 */
data class ModelRequestUserSubmit(
    @b_2("CallName")
    val callName: String? = "",
    @b_2("DateOfObdatix")
    val dateOfObdatix: String? = "",
    @b_2("DocumentIndex")
    val documentIndex: Int? = 0,
    @b_2("FolderIndex")
    val folderIndex: String? = "",
    @b_2("InitiatedBy")
    val initiatedBy: String? = "",
    @b_2("InitiatedOn")
    val initiatedOn: String? = "",
    @b_2("LoginUserDepartment")
    val loginUserDepartment: String? = "",
    @b_2("LoginUserEmailAddress")
    val loginUserEmailAddress: String? = "",
    @b_2("LoginUserIndex")
    val loginUserIndex: Int? = 0,
    @b_2("PriorityLevel")
    val priorityLevel: Int? = 0,
    @b_2("ProcessInstanceId")
    val processInstanceId: String? = "",
    @b_2("ReferenceNo")
    val referenceNo: String? = "",
    @b_2("RouteType")
    val routeType: String? = "",
    @b_2("Subject")
    val subject: String? = "",
    @b_2("Type")
    val type: String? = "",
    @b_2("UserDBId")
    val userDBId: Int? = 0,
    @b_2("UserName")
    val userName: String? = "",
    @b_2("WorkitemId")
    val workitemId: String? = "",
    @b_2("LoginUserSection")
    val loginUserSection:String?="",
    @b_2("SelectedGroupNames")
    val selectedGroupNames:String?="",
    @b_2("CCUser")
    val CCUser: List<ModelUserListRequest>?,
    @b_2("ToUser")
    val ToUser: List<ModelUserListRequest>?
)
