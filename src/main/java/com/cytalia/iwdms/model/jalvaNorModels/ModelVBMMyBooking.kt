/*
 * Holds a parsed JSON response for a paged list of records, with Gson mapping each key to a
 * property through its @SerializedName annotation. The outer class carries the paging state of one
 * batch: the next and previous batch flags with their index strings, and the first and last sort
 * field values. It also carries department, section and file identifiers and a numeric status, and
 * its resultSet list holds one nested ResultSet per returned row. Every property is a nullable
 * var, so a key absent from the JSON leaves that property null. No logic runs here.
 */
package com.cytalia.iwdms.model.jalvaNorModels

import com.google.gson.annotations.SerializedName
/**
 * Gson matches JSON keys by the exact, case-sensitive names in the annotations, not by the Kotlin
 * property names. Status here is read as an Int, while the per-row Status in ResultSet is a
 * String, so the two need different handling. A null resultSet and an empty list are separate
 * cases for a caller to check.
 */
data class ModelVBMMyBooking(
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
     * One row of resultSet. Every value is a String, including dates, times, counts such as
     * NoOfPerson, and identifiers, so any numeric or date use must parse them first. The keys
     * "HoD" and "Hod" differ only in case and fill two separate properties. "priorityValue" is the
     * one key in lower camel case. Changing any annotation so it no longer matches the JSON leaves
     * that property null without an error.
     */
    data class ResultSet(
        @SerializedName("Action")
        var action: String?,
        @SerializedName("ApplicationFor")
        var applicationFor: String?,
        @SerializedName("AssignedUser")
        var assignedUser: String?,
        @SerializedName("ChairedBy")
        var chairedBy: String?,
        @SerializedName("ContactNumber")
        var contactNumber: String?,
        @SerializedName("CreationDate")
        var creationDate: String?,
        @SerializedName("Description")
        var description: String?,
        @SerializedName("Designation")
        var designation: String?,
        @SerializedName("District")
        var district: String?,
        @SerializedName("DistrictOffice")
        var districtOffice: String?,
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
        @SerializedName("FromDate")
        var fromDate: String?,
        @SerializedName("FromDepartment")
        var fromDepartment: String?,
        @SerializedName("FromInbox")
        var fromInbox: String?,
        @SerializedName("FromProfileID")
        var fromProfileID: String?,
        @SerializedName("FromTime")
        var fromTime: String?,
        @SerializedName("FromUserName")
        var fromUserName: String?,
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
        @SerializedName("NoOfPerson")
        var noOfPerson: String?,
        @SerializedName("Owner")
        var owner: String?,
        @SerializedName("ParentFolderIndex")
        var parentFolderIndex: String?,
        @SerializedName("priorityValue")
        var priorityValue: String?,
        @SerializedName("ProcessInstanceId")
        var processInstanceId: String?,
        @SerializedName("ReferenceNumber")
        var referenceNumber: String?,
        @SerializedName("Status")
        var status: String?,
        @SerializedName("Subject")
        var subject: String?,
        @SerializedName("Taluka")
        var taluka: String?,
        @SerializedName("TalukaOffice")
        var talukaOffice: String?,
        @SerializedName("ToDate")
        var toDate: String?,
        @SerializedName("ToProfileId")
        var toProfileId: String?,
        @SerializedName("ToTime")
        var toTime: String?,
        @SerializedName("ToUserName")
        var toUserName: String?,
        @SerializedName("VenueCategory")
        var venueCategory: String?,
        @SerializedName("VenueName")
        var venueName: String?,
        @SerializedName("WorkItemId")
        var workItemId: String?
    )
}
