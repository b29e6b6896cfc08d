/*
 * Describes the JSON shape of a paged list of requested appointments so that Gson can turn a
 * response body into objects and back. The outer class carries the status, the error text, filter
 * identifiers and paging markers. Its ResultSet list holds one nested record per appointment. Each
 * property is bound to its JSON key by @SerializedName, so a Kotlin name can be renamed freely,
 * but the annotation string must match the server's key exactly.
 */
package com.cytalia.iwdms.model.appoitmentschedulermodel

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection rather than through the constructor. A key missing
 * from the JSON therefore leaves its property null whatever the declared type, and keys with no
 * matching property are ignored. The paging flags nextBatch and prevBatch are nullable Booleans,
 * so a check has to treat null separately from false. Status here is an Int, while the per-record
 * Status below is a String. Every property is a constructor var, so equals and hashCode follow
 * current values, and changing one after storing the object in a hash set or map changes its hash.
 */
data class ModelMyRequestedAppiontment(
    @SerializedName("Error")
    val error: String,
    @SerializedName("DepartmentId")
    var departmentId: String?,
    @SerializedName("FileNameId")
    var fileNameId: String?,
    @SerializedName("FileNumberId")
    var fileNumberId: String?,
    @SerializedName("FirstSortField")
    var firstSortField: String?,
    @SerializedName("LastSortField")
    var lastSortField: String?,
    @SerializedName("NextBatch")
    var nextBatch: Boolean?,
    @SerializedName("NextIndex")
    var nextIndex: String?,
    @SerializedName("PrevBatch")
    var prevBatch: Boolean?,
    @SerializedName("PrevIndex")
    var prevIndex: String?,
    @SerializedName("ResultSet")
    var resultSet: List<ResultSet>?,
    @SerializedName("SectionId")
    var sectionId: String?,
    @SerializedName("Status")
    var status: Int?
) {
    /**
     * Holds one appointment row. Every value, including dates, times and flags, arrives as a raw
     * string and is not parsed here. The actionButton list keeps the order in which its strings
     * appear in the JSON array.
     */
    data class ResultSet(
        @SerializedName("ActionButton")
        var actionButton: List<String>?,
        @SerializedName("AnyDate")
        var anyDate: String?,
        @SerializedName("AnyTime")
        var anyTime: String?,
        @SerializedName("Appointment")
        var Appointment: String?,
        @SerializedName("AppointmentDate")
        var appointmentDate: String?,
        @SerializedName("AppointmentNo")
        var appointmentNo: String?,
        @SerializedName("AppointmentType")
        var appointmentType: String?,
        @SerializedName("Comments")
        var comments: String?,
        @SerializedName("CreationDate")
        var creationDate: String?,
        @SerializedName("DeleteFlag")
        var deleteFlag: String?,
        @SerializedName("Department")
        var department: String?,
        @SerializedName("Designation")
        var designation: String?,
        @SerializedName("District")
        var district: String?,
        @SerializedName("FolderIndex")
        var folderIndex: String?,
        @SerializedName("FolderLock")
        var folderLock: String?,
        @SerializedName("FolderName")
        var folderName: String?,
        @SerializedName("FolderPath")
        var folderPath: String?,
        @SerializedName("FromAttach")
        var fromAttach: String?,
        @SerializedName("FromInbox")
        var fromInbox: String?,
        @SerializedName("FromOfficerName")
        var fromOfficerName: String?,
        @SerializedName("FromProfileId")
        var fromProfileId: String?,
        @SerializedName("FromTime")
        var fromTime: String?,
        @SerializedName("gujaratiVisitorDepartment")
        var gujaratiVisitorDepartment: String?,
        @SerializedName("Hod")
        var hod: String?,
        @SerializedName("LockByUser")
        var lockByUser: String?,
        @SerializedName("LoginUserRights")
        var loginUserRights: String?,
        @SerializedName("MeetingMode")
        var meetingMode: String?,
        @SerializedName("MinisterName")
        var ministerName: String?,
        @SerializedName("OfficeName")
        var officeName: String?,
        @SerializedName("OfficerName")
        var officerName: String?,
        @SerializedName("Owner")
        var owner: String?,
        @SerializedName("ParentFolderIndex")
        var parentFolderIndex: String?,
        @SerializedName("ProcessInstanceId")
        var processInstanceId: String?,
        @SerializedName("Purpose")
        var purpose: String?,
        @SerializedName("ReferenceNumber")
        var referenceNumber: String?,
        @SerializedName("Status")
        var status: String?,
        @SerializedName("Taluka")
        var taluka: String?,
        @SerializedName("ToTime")
        var toTime: String?,
        @SerializedName("ToWhom")
        var toWhom: String?,
        @SerializedName("ToWhomProfileId")
        var toWhomProfileId: String?,
        @SerializedName("VisitorDepartment")
        var visitorDepartment: String?,
        @SerializedName("VisitorDesignation")
        var visitorDesignation: String?,
        @SerializedName("VisitorName")
        var visitorName: String?,
        @SerializedName("VisitorRemarks")
        var visitorRemarks: String?,
        @SerializedName("VisitorSection")
        var visitorSection: String?,
        @SerializedName("WorkItemId")
        var workItemId: String?
    )
}
