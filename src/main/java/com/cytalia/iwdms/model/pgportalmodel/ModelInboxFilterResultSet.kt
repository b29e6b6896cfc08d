package com.cytalia.iwdms.model.pgportalmodel

import a5.b_2

/**
 * Every property is a nullable String defaulting to null, so the class can be built with no
 * arguments and any unset field stays null. Dates and IDs are kept as raw text. Two annotation
 * keys differ only by an underscore: "Reference_No" is tagged on ReferenceNo, while "ReferenceNo"
 * is tagged on RefNo. Keep both properties and their keys distinct.
 */
data class ModelInboxFilterResultSet(
    @b_2("WorkitemStatus") var WorkitemStatus: String? = null,
    @b_2("CompletedBy") var CompletedBy: String? = null,
    @b_2("NoteList") var NoteList: String? = null,
    @b_2("ActivityName") var ActivityName: String? = null,
    @b_2("EntryDateTime") var EntryDateTime: String? = null,
    @b_2("HoldStatus") var HoldStatus: String? = null,
    @b_2("LetterSubject") var LetterSubject: String? = null,
    @b_2("WorkStageId") var WorkStageId: String? = null,
    @b_2("PriorityLevel") var PriorityLevel: String? = null,
    @b_2("CreatedByUserName") var CreatedByUserName: String? = null,
    @b_2("FromProfileId") var FromProfileId: String? = null,
    @b_2("ToUser") var ToUser: String? = null,
    @b_2("ToDepartment") var ToDepartment: String? = null,
    @b_2("FromUser") var FromUser: String? = null,
    @b_2("FromDesignation") var FromDesignation: String? = null,
    @b_2("Reference_No") var ReferenceNo: String? = null,
    @b_2("LockStatus") var LockStatus: String? = null,
    @b_2("ProcessedBy") var ProcessedBy: String? = null,
    @b_2("InitiatedBy") var InitiatedBy: String? = null,
    @b_2("RouteId") var RouteId: String? = null,
    @b_2("FolderId") var FolderId: String? = null,
    @b_2("ToProfileId") var ToProfileId: String? = null,
    @b_2("Subject") var Subject: String? = null,
    @b_2("IntroductionDateTime") var IntroductionDateTime: String? = null,
    @b_2("AssignedTo") var AssignedTo: String? = null,
    @b_2("ReadStatus") var ReadStatus: String? = null,
    @b_2("Type") var Type: String? = null,
    @b_2("FileDescription") var FileDescription: String? = null,
    @b_2("RouteType") var RouteType: String? = null,
    @b_2("CreationDateTime") var CreationDateTime: String? = null,
    @b_2("IntroducedBy") var IntroducedBy: String? = null,
    @b_2("FromDepartment") var FromDepartment: String? = null,
    @b_2("LastActionType") var LastActionType: String? = null,
    @b_2("RouteName") var RouteName: String? = null,
    @b_2("WorkItemID") var WorkItemID: String? = null,
    @b_2("LastActionComments") var LastActionComments: String? = null,
    @b_2("ProcessInstanceId") var ProcessInstanceId: String? = null,
    @b_2("PriorityLevelName") var PriorityLevelName: String? = null,
    @b_2("ReferenceNo") var RefNo: String? = null
)
