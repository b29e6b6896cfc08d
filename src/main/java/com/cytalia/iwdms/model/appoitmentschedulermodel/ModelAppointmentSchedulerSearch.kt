/*
 * Holds a JSON payload for an appointment scheduler search, shaped for Gson. The outer class
 * carries top-level values: department, section and file ids, sort fields, batch flags and
 * indexes, and a numeric status. The nested ResultSet type carries one object per element of the
 * "ResultSet" array. Gson matches each JSON key to a property through its SerializedName string,
 * so property names can change freely but those strings must equal the incoming keys exactly. No
 * logic runs here, and values are kept exactly as parsed.
 */
package com.cytalia.iwdms.model.appoitmentschedulermodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a nullable var because Gson fills fields reflectively and leaves any key
 * absent from the JSON as null. Readers must null-check each value, including resultSet, which is
 * null rather than an empty list when the array is missing. The status here is an Int, while
 * ResultSet.status is a String, so the two cannot be compared directly.
 */
data class ModelAppointmentSchedulerSearch(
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
) : Serializable {
    /**
     * ResultSet must implement Serializable as well; otherwise Java serialization of the outer
     * object would throw NotSerializableException as soon as resultSet holds any element. "HoD"
     * and "Hod" are distinct keys because Gson matches names case-sensitively, so each fills its
     * own property and either may be null. Dates and times such as appointmentDate, fromTime and
     * toTime stay raw strings, with no parsing or format check.
     */
    data class ResultSet(
        @SerializedName("AnyDate")
        var anyDate: String?,
        @SerializedName("AnyTime")
        var anyTime: String?,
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
        @SerializedName("HoD")
        var hoD: String?,
        @SerializedName("Hod")
        var hod: String?,
        @SerializedName("LockByUser")
        var lockByUser: String?,
        @SerializedName("LoginUserRights")
        var loginUserRights: String?,
        @SerializedName("LyingWith")
        var lyingWith: String?,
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
    ) : Serializable
}
