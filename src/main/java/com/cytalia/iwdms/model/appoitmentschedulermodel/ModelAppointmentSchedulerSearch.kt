package com.cytalia.iwdms.model.appoitmentschedulermodel

import a5.b_2
import java.io.Serializable

/**
 * Every property is nullable, so callers must handle null in each one. For nextBatch and
 * prevBatch, null is not the same as false. Equality and hashCode compare all twelve fields.
 */
data class ModelAppointmentSchedulerSearch(
    @b_2("DepartmentId")
    var departmentId: String?,
    @b_2("FileNameId")
    var fileNameId: String?,
    @b_2("FileNumberId")
    var fileNumberId: String?,
    @b_2("FirstSortField")
    var firstSortField: String?,
    @b_2("LastSortField")
    var lastSortField: String?,
    @b_2("NextBatch")
    var nextBatch: Boolean?,
    @b_2("NextIndex")
    var nextIndex: String?,
    @b_2("PrevBatch")
    var prevBatch: Boolean?,
    @b_2("PrevIndex")
    var prevIndex: String?,
    @b_2("ResultSet")
    var resultSet: List<ResultSet>?,
    @b_2("SectionId")
    var sectionId: String?,
    @b_2("Status")
    var status: Int?
) : Serializable {
    /**
     * Hod and HoD are separate properties bound to keys that differ only in letter case, so
     * merging them would lose one value. Status here is a String, while the outer status is an
     * Int, so the two cannot be compared directly. Dates and times are kept as plain strings, with
     * no parsing or format check.
     */
    data class ResultSet(
        @b_2("AnyDate")
        var anyDate: String?,
        @b_2("AnyTime")
        var anyTime: String?,
        @b_2("AppointmentDate")
        var appointmentDate: String?,
        @b_2("AppointmentNo")
        var appointmentNo: String?,
        @b_2("AppointmentType")
        var appointmentType: String?,
        @b_2("Comments")
        var comments: String?,
        @b_2("CreationDate")
        var creationDate: String?,
        @b_2("DeleteFlag")
        var deleteFlag: String?,
        @b_2("Department")
        var department: String?,
        @b_2("Designation")
        var designation: String?,
        @b_2("District")
        var district: String?,
        @b_2("FolderIndex")
        var folderIndex: String?,
        @b_2("FolderLock")
        var folderLock: String?,
        @b_2("FolderName")
        var folderName: String?,
        @b_2("FolderPath")
        var folderPath: String?,
        @b_2("FromAttach")
        var fromAttach: String?,
        @b_2("FromInbox")
        var fromInbox: String?,
        @b_2("FromOfficerName")
        var fromOfficerName: String?,
        @b_2("FromProfileId")
        var fromProfileId: String?,
        @b_2("FromTime")
        var fromTime: String?,
        @b_2("HoD")
        var hoD: String?,
        @b_2("Hod")
        var hod: String?,
        @b_2("LockByUser")
        var lockByUser: String?,
        @b_2("LoginUserRights")
        var loginUserRights: String?,
        @b_2("LyingWith")
        var lyingWith: String?,
        @b_2("MeetingMode")
        var meetingMode: String?,
        @b_2("MinisterName")
        var ministerName: String?,
        @b_2("OfficeName")
        var officeName: String?,
        @b_2("OfficerName")
        var officerName: String?,
        @b_2("Owner")
        var owner: String?,
        @b_2("ParentFolderIndex")
        var parentFolderIndex: String?,
        @b_2("ProcessInstanceId")
        var processInstanceId: String?,
        @b_2("Purpose")
        var purpose: String?,
        @b_2("ReferenceNumber")
        var referenceNumber: String?,
        @b_2("Status")
        var status: String?,
        @b_2("Taluka")
        var taluka: String?,
        @b_2("ToTime")
        var toTime: String?,
        @b_2("ToWhom")
        var toWhom: String?,
        @b_2("ToWhomProfileId")
        var toWhomProfileId: String?,
        @b_2("VisitorDepartment")
        var visitorDepartment: String?,
        @b_2("VisitorDesignation")
        var visitorDesignation: String?,
        @b_2("VisitorName")
        var visitorName: String?,
        @b_2("VisitorRemarks")
        var visitorRemarks: String?,
        @b_2("VisitorSection")
        var visitorSection: String?,
        @b_2("WorkItemId")
        var workItemId: String?
    )
}
