/*
 * Holds one inbox result record as Gson reads it from JSON, with each key bound to a property
 * through its SerializedName annotation. Every property is a mutable nullable String that defaults
 * to null. An absent key therefore stays null rather than failing, and IDs, dates, flags and
 * priorities all arrive as unparsed text that callers must convert themselves.
 */
package com.cytalia.iwdms.model.pgportalmodel

import com.google.gson.annotations.SerializedName
/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which lets Gson build the object before setting the fields it finds. The JSON keys
 * "Reference_No" and "ReferenceNo" are separate keys that fill two separate properties,
 * ReferenceNo and RefNo. Reading the property ReferenceNo therefore returns the underscored key's
 * value. Equality and copy compare or duplicate every property.
 */
data class ModelInboxFilterResultSet(
    @SerializedName("WorkitemStatus") var WorkitemStatus: String? = null,
    @SerializedName("CompletedBy") var CompletedBy: String? = null,
    @SerializedName("NoteList") var NoteList: String? = null,
    @SerializedName("ActivityName") var ActivityName: String? = null,
    @SerializedName("EntryDateTime") var EntryDateTime: String? = null,
    @SerializedName("HoldStatus") var HoldStatus: String? = null,
    @SerializedName("LetterSubject") var LetterSubject: String? = null,
    @SerializedName("WorkStageId") var WorkStageId: String? = null,
    @SerializedName("PriorityLevel") var PriorityLevel: String? = null,
    @SerializedName("CreatedByUserName") var CreatedByUserName: String? = null,
    @SerializedName("FromProfileId") var FromProfileId: String? = null,
    @SerializedName("ToUser") var ToUser: String? = null,
    @SerializedName("ToDepartment") var ToDepartment: String? = null,
    @SerializedName("FromUser") var FromUser: String? = null,
    @SerializedName("FromDesignation") var FromDesignation: String? = null,
    @SerializedName("Reference_No") var ReferenceNo: String? = null,
    @SerializedName("LockStatus") var LockStatus: String? = null,
    @SerializedName("ProcessedBy") var ProcessedBy: String? = null,
    @SerializedName("InitiatedBy") var InitiatedBy: String? = null,
    @SerializedName("RouteId") var RouteId: String? = null,
    @SerializedName("FolderId") var FolderId: String? = null,
    @SerializedName("ToProfileId") var ToProfileId: String? = null,
    @SerializedName("Subject") var Subject: String? = null,
    @SerializedName("IntroductionDateTime") var IntroductionDateTime: String? = null,
    @SerializedName("AssignedTo") var AssignedTo: String? = null,
    @SerializedName("ReadStatus") var ReadStatus: String? = null,
    @SerializedName("Type") var Type: String? = null,
    @SerializedName("FileDescription") var FileDescription: String? = null,
    @SerializedName("RouteType") var RouteType: String? = null,
    @SerializedName("CreationDateTime") var CreationDateTime: String? = null,
    @SerializedName("IntroducedBy") var IntroducedBy: String? = null,
    @SerializedName("FromDepartment") var FromDepartment: String? = null,
    @SerializedName("LastActionType") var LastActionType: String? = null,
    @SerializedName("RouteName") var RouteName: String? = null,
    @SerializedName("WorkItemID") var WorkItemID: String? = null,
    @SerializedName("LastActionComments") var LastActionComments: String? = null,
    @SerializedName("ProcessInstanceId") var ProcessInstanceId: String? = null,
    @SerializedName("PriorityLevelName") var PriorityLevelName: String? = null,
    @SerializedName("ReferenceNo") var RefNo: String? = null
)
