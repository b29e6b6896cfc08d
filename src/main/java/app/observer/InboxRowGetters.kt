/*
 * Top-level extension functions that give each ModelPritaRenInbox.ResultSet property a
 * get-prefixed name. Each one returns the property's value unchanged, keeping its type and
 * nullability, and does no work of its own. Nothing is cached: every call reads the row as it is
 * at that moment.
 */
package app.observer

import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox

/*
 * Getter-style reads of an inbox row, as ScreenEventObserver 12 (handleCrsInboxEvent) writes them.
 */
fun ModelPritaRenInbox.ResultSet.getLastActionType() = lastActionType
fun ModelPritaRenInbox.ResultSet.getProcessInstanceId() = processInstanceId
/**
 * reference_No and referenceNo are two separate properties, each with its own getter; neither
 * falls back to the other.
 */
fun ModelPritaRenInbox.ResultSet.getReference_No() = reference_No
fun ModelPritaRenInbox.ResultSet.getReferenceNo() = referenceNo
fun ModelPritaRenInbox.ResultSet.getSubject() = subject
fun ModelPritaRenInbox.ResultSet.getType() = type
fun ModelPritaRenInbox.ResultSet.getWorkItemID() = workItemID
fun ModelPritaRenInbox.ResultSet.getInitiatedBy() = initiatedBy
fun ModelPritaRenInbox.ResultSet.getIntroductionDateTime() = introductionDateTime
fun ModelPritaRenInbox.ResultSet.getFolderId() = folderId
fun ModelPritaRenInbox.ResultSet.getPriorityLevel() = priorityLevel
fun ModelPritaRenInbox.ResultSet.getRouteId() = routeId
fun ModelPritaRenInbox.ResultSet.getCreationDateTime() = creationDateTime
/**
 * priorityLevel and priorityLevelName are likewise read separately.
 */
fun ModelPritaRenInbox.ResultSet.getPriorityLevelName() = priorityLevelName
fun ModelPritaRenInbox.ResultSet.getFromProfileId() = fromProfileId
fun ModelPritaRenInbox.ResultSet.getToProfileId() = toProfileId
fun ModelPritaRenInbox.ResultSet.getToDepartment() = toDepartment
fun ModelPritaRenInbox.ResultSet.getFromUser() = fromUser
fun ModelPritaRenInbox.ResultSet.getToUser() = toUser
fun ModelPritaRenInbox.ResultSet.getCreatedByUserName() = createdByUserName
fun ModelPritaRenInbox.ResultSet.getFromDesignation() = fromDesignation
fun ModelPritaRenInbox.ResultSet.getProcessedBy() = processedBy
fun ModelPritaRenInbox.ResultSet.getAssignedTo() = assignedTo
fun ModelPritaRenInbox.ResultSet.getIntroducedBy() = introducedBy
/**
 * Returns fromDepartment, the counterpart of getToDepartment above.
 */
fun ModelPritaRenInbox.ResultSet.getFromDepartment() = fromDepartment
