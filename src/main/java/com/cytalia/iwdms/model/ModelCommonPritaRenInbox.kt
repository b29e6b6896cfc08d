/*
 * Holds one inbox or sent-item record of a document workflow, read from JSON through Gson, which
 * matches each constructor property to the exact key in its SerializedName annotation.
 * Implementing Serializable lets a whole record be written out and read back as one object through
 * Java serialization, provided every field stays serializable.
 */
package com.cytalia.iwdms.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The keys "Reference_No" and "ReferenceNo" fill two separate properties, so a payload may set
 * either, both or neither. Only type is declared var and can be reassigned after parsing. Gson
 * does not call this constructor, so a missing key leaves a String null despite its non-null type,
 * an Int at 0 and a Boolean false.
 */
data class ModelCommonPritaRenInbox(

    @SerializedName("DocumentIndex")
    val documentIndex: Int,
    @SerializedName("LastActionType")
    val lastActionType: String,
    @SerializedName("ProcessInstanceId")
    val processInstanceId: String,
    @SerializedName("Reference_No")
    val reference_No: String,
    @SerializedName("ReferenceNo")
    val referenceNo: String,
    @SerializedName("Subject")
    val subject: String,
    @SerializedName("Type")
    var type: String,
    @SerializedName("LastUser")
    val LastUser: String,
    @SerializedName("RouteType")
    val RouteType: String,
    @SerializedName("LastUserProfileId")
    val lastUserProfileId: String,
    @SerializedName("LastAction")
    val lastAction: String,
    @SerializedName("WorkItemID")
    val workItemID: String,
    @SerializedName("InitiatedBy")
    val initiatedBy: String,
    @SerializedName("IntroductionDateTime")
    val introductionDateTime: String,
    @SerializedName("FolderId")
    val folderId: String,
    @SerializedName("PriorityLevel")
    val priorityLevel: Int,
    @SerializedName("RouteId")
    val routeId: Int,
    @SerializedName("CreationDateTime")
    val creationDateTime: String,
    @SerializedName("PriorityLevelName")
    val priorityLevelName: String,
    @SerializedName("isSentItem")
    val isSentItem: Boolean,

    @SerializedName("FromInbox")
    val fromInbox: String,
    @SerializedName("FromSentItem")
    val fromsentItems: String,
    @SerializedName("FromProfileId")
    val fromProfileId: String,

    @SerializedName("ToProfileId")
    val toProfileId: String,
    @SerializedName("ToDepartment")
    val toDepartment: String,

    @SerializedName("FromUser")
    val fromUser: String,
    @SerializedName("ToUser")
    val toUser: String,
    @SerializedName("CreatedByUserName")
    val createdByUserName: String,
    @SerializedName("FromDesignation")
    val fromDesignation: String,
    @SerializedName("ProcessedBy")
    val processedBy: String,
    @SerializedName("AssignedTo")
    val assignedTo: String,
    @SerializedName("IntroducedBy")
    val introducedBy: String,
    @SerializedName("FromDepartment")
    val fromDepartment: String,

) :Serializable
