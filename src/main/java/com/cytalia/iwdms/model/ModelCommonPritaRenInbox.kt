package com.cytalia.iwdms.model

import a5.b_2
import java.io.Serializable

/**
 * Every field must itself be serializable for Java serialization to work; Int, String and Boolean
 * are. With no serialVersionUID, adding, removing or retyping a field changes the computed one and
 * breaks reading older stored copies. The var type is part of equals and hashCode, so changing it
 * alters an item's hash while it sits in a hash set.
 */
data class ModelCommonPritaRenInbox(

    @b_2("DocumentIndex")
    val documentIndex: Int,
    @b_2("LastActionType")
    val lastActionType: String,
    @b_2("ProcessInstanceId")
    val processInstanceId: String,
    @b_2("Reference_No")
    val reference_No: String,
    @b_2("ReferenceNo")
    val referenceNo: String,
    @b_2("Subject")
    val subject: String,
    @b_2("Type")
    var type: String,
    @b_2("LastUser")
    val LastUser: String,
    @b_2("RouteType")
    val RouteType: String,
    @b_2("LastUserProfileId")
    val lastUserProfileId: String,
    @b_2("LastAction")
    val lastAction: String,
    @b_2("WorkItemID")
    val workItemID: String,
    @b_2("InitiatedBy")
    val initiatedBy: String,
    @b_2("IntroductionDateTime")
    val introductionDateTime: String,
    @b_2("FolderId")
    val folderId: String,
    @b_2("PriorityLevel")
    val priorityLevel: Int,
    @b_2("RouteId")
    val routeId: Int,
    @b_2("CreationDateTime")
    val creationDateTime: String,
    @b_2("PriorityLevelName")
    val priorityLevelName: String,
    @b_2("isSentItem")
    val isSentItem: Boolean,

    @b_2("FromInbox")
    val fromInbox: String,
    @b_2("FromSentItem")
    val fromsentItems: String,
    @b_2("FromProfileId")
    val fromProfileId: String,

    @b_2("ToProfileId")
    val toProfileId: String,
    @b_2("ToDepartment")
    val toDepartment: String,

    @b_2("FromUser")
    val fromUser: String,
    @b_2("ToUser")
    val toUser: String,
    @b_2("CreatedByUserName")
    val createdByUserName: String,
    @b_2("FromDesignation")
    val fromDesignation: String,
    @b_2("ProcessedBy")
    val processedBy: String,
    @b_2("AssignedTo")
    val assignedTo: String,
    @b_2("IntroducedBy")
    val introducedBy: String,
    @b_2("FromDepartment")
    val fromDepartment: String,

) :Serializable
