/*
 * Describes the JSON reply to an inbox request, which Gson maps into objects. The outer class
 * carries Status, Error, the boundary ids, work items and sort values of the returned batch, and
 * flags for whether a next or previous batch exists. Each ResultSet row holds one work item's
 * routing, people, dates and state, mostly as strings. Both classes are Serializable, so a parsed
 * reply can go through Java serialization as a whole, which needs the nested row type to be
 * Serializable too.
 */
package com.cytalia.iwdms.model.workdeskmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Each SerializedName key must match the JSON key exactly, including case. The class has no
 * no-argument constructor, so Gson allocates it without running the constructor. A key missing
 * from the reply therefore leaves its field null even though the Kotlin type is non-null. Paging
 * values are copied as they arrive; nothing here checks or orders them.
 */
data class ModelPritaRenInbox(
    @SerializedName("Error")
    val error: String,
    @SerializedName("FirstProcessInstanceId")
    val firstProcessInstanceId: String,
    @SerializedName("FirstWorkItem")
    val firstWorkItem: String,
    @SerializedName("LastProcessInstanceId")
    val lastProcessInstanceId: String,
    @SerializedName("LastValue1")
    val lastValue1: String,
    @SerializedName("LastValue2")
    val lastValue2: String,
    @SerializedName("LastWorkItem")
    val lastWorkItem: String,
    @SerializedName("NextBatch")
    val nextBatch: Boolean,
    @SerializedName("PrevBatch")
    val prevBatch: Boolean,
    @SerializedName("ResultSet")
    val resultSet: List<ResultSet>,
    @SerializedName("Status")
    val status: Int,
): Serializable {
    /**
     * registrationDateTime, markedAsKWP and caseNumber are read from lower-camel keys, while the
     * other keys start with a capital. Reference_No and ReferenceNo are separate keys kept in
     * separate fields. The "" defaults on ObjectId and caseNumber apply only when Kotlin code
     * calls the constructor, not when Gson builds the row. actionButton is the only var and is
     * nullable, so it may be absent or replaced after parsing. The objectId alias needs its
     * JvmName because both properties would otherwise compile to the same getObjectId getter.
     */
    data class ResultSet(
        @SerializedName("ActivityName")
        val activityName: String,
        @SerializedName("AssignedTo")
        val assignedTo: String,
        @SerializedName("CompletedBy")
        val completedBy: String,
        @SerializedName("CreatedByUserName")
        val createdByUserName: String,
        @SerializedName("CreationDateTime")
        val creationDateTime: String,
        @SerializedName("EntryDateTime")
        val entryDateTime: String,
        @SerializedName("FileDescription")
        val fileDescription: String,
        @SerializedName("FolderId")
        val folderId: String,
        @SerializedName("FromDepartment")
        val fromDepartment: String,
        @SerializedName("registrationDateTime")
        val registrationDateTime: String,
        @SerializedName("FromDesignation")
        val fromDesignation: String,
        @SerializedName("FromProfileId")
        val fromProfileId: String,
        @SerializedName("FromUser")
        val fromUser: String,
        @SerializedName("HoldStatus")
        val holdStatus: String,
        @SerializedName("InitiatedBy")
        val initiatedBy: String,
        @SerializedName("IntroducedBy")
        val introducedBy: String,
        @SerializedName("IntroductionDateTime")
        val introductionDateTime: String,
        @SerializedName("LastActionComments")
        val lastActionComments: String,
        @SerializedName("LastActionType")
        val lastActionType: String,
        @SerializedName("LetterSubject")
        val letterSubject: String,
        @SerializedName("LockStatus")
        val lockStatus: String,
        @SerializedName("markedAsKWP")
        val markedAsKWP: String,
        @SerializedName("NoteList")
        val noteList: String,
        @SerializedName("PriorityLevel")
        val priorityLevel: String,
        @SerializedName("PriorityLevelName")
        val priorityLevelName: String,
        @SerializedName("ProcessInstanceId")
        val processInstanceId: String,
        @SerializedName("ProcessedBy")
        val processedBy: String,
        @SerializedName("ReadStatus")
        val readStatus: String,
        @SerializedName("Reference_No")
        val reference_No: String,
        @SerializedName("ReferenceNo")
        val referenceNo: String,
        @SerializedName("RouteId")
        val routeId: String,
        @SerializedName("RouteName")
        val routeName: String,
        @SerializedName("RouteType")
        val routeType: String,
        @SerializedName("Subject")
        val subject: String,
        @SerializedName("ToDepartment")
        val toDepartment: String,
        @SerializedName("ToProfileId")
        val toProfileId: String,
        @SerializedName("ToUser")
        val toUser: String,
        @SerializedName("Type")
        val type: String,
        @SerializedName("WorkItemID")
        val workItemID: String,
        @SerializedName("WorkStageId")
        val workStageId: String,
        @SerializedName("WorkitemStatus")
        val workitemStatus: String,
        @SerializedName("ObjectId")
        val ObjectId: String = "",
        @SerializedName("caseNumber")
        val caseNumber: String = "",
        @SerializedName("ActionButton")
        var actionButton: ArrayList<String>?,
    ): Serializable {
        /** ObjectId under the name the inbox observers read. */
        val objectId: String @JvmName("objectIdAlias") get() = ObjectId
    }
}
