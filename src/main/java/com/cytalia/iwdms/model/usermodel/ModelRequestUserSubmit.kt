/*
 * Defines the Gson request body that sends, under the annotated keys, a document and folder index,
 * process and work-item ids, details of the logged-in user, routing and priority fields, selected
 * group names as one string, and two recipient lists of ModelUserListRequest.
 */
package com.cytalia.iwdms.model.usermodel

import com.google.gson.annotations.SerializedName
/**
 * Each scalar field is nullable and defaults to an empty string or 0, so a caller may set only the
 * fields it needs. CCUser and ToUser have no default and must always be passed, though null is
 * accepted.
 */
data class ModelRequestUserSubmit(
    @SerializedName("CallName")
    val callName: String? = "",
    @SerializedName("DateOfObdatix")
    val dateOfObdatix: String? = "",
    @SerializedName("DocumentIndex")
    val documentIndex: Int? = 0,
    @SerializedName("FolderIndex")
    val folderIndex: String? = "",
    @SerializedName("InitiatedBy")
    val initiatedBy: String? = "",
    @SerializedName("InitiatedOn")
    val initiatedOn: String? = "",
    @SerializedName("LoginUserDepartment")
    val loginUserDepartment: String? = "",
    @SerializedName("LoginUserEmailAddress")
    val loginUserEmailAddress: String? = "",
    @SerializedName("LoginUserIndex")
    val loginUserIndex: Int? = 0,
    @SerializedName("PriorityLevel")
    val priorityLevel: Int? = 0,
    @SerializedName("ProcessInstanceId")
    val processInstanceId: String? = "",
    @SerializedName("ReferenceNo")
    val referenceNo: String? = "",
    @SerializedName("RouteType")
    val routeType: String? = "",
    @SerializedName("Subject")
    val subject: String? = "",
    @SerializedName("Type")
    val type: String? = "",
    @SerializedName("UserDBId")
    val userDBId: Int? = 0,
    @SerializedName("UserName")
    val userName: String? = "",
    @SerializedName("WorkitemId")
    val workitemId: String? = "",
    @SerializedName("LoginUserSection")
    val loginUserSection:String?="",
    @SerializedName("SelectedGroupNames")
    val selectedGroupNames:String?="",
    @SerializedName("CCUser")
    val CCUser: List<ModelUserListRequest>?,
    @SerializedName("ToUser")
    val ToUser: List<ModelUserListRequest>?
)
