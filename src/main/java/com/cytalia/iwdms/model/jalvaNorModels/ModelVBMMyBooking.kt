package com.cytalia.iwdms.model.jalvaNorModels

import a5.b_2

/**
 * Every property is nullable with no default, so each one must be passed when constructing and
 * null-checked when read. The generated equals and hashCode cover all twelve properties, and
 * resultSet is compared element by element.
 */
data class ModelVBMMyBooking(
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
) {
    /**
     * Status is typed String? here but Int? in the outer class. HoD and Hod are separate keys that
     * differ only in case and map to separate properties, so both spellings must stay exact. The
     * priorityValue key starts lower-case, unlike every other key.
     */
    data class ResultSet(
        @b_2("Action")
        var action: String?,
        @b_2("ApplicationFor")
        var applicationFor: String?,
        @b_2("AssignedUser")
        var assignedUser: String?,
        @b_2("ChairedBy")
        var chairedBy: String?,
        @b_2("ContactNumber")
        var contactNumber: String?,
        @b_2("CreationDate")
        var creationDate: String?,
        @b_2("Description")
        var description: String?,
        @b_2("Designation")
        var designation: String?,
        @b_2("District")
        var district: String?,
        @b_2("DistrictOffice")
        var districtOffice: String?,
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
        @b_2("FromDate")
        var fromDate: String?,
        @b_2("FromDepartment")
        var fromDepartment: String?,
        @b_2("FromInbox")
        var fromInbox: String?,
        @b_2("FromProfileID")
        var fromProfileID: String?,
        @b_2("FromTime")
        var fromTime: String?,
        @b_2("FromUserName")
        var fromUserName: String?,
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
        @b_2("NoOfPerson")
        var noOfPerson: String?,
        @b_2("Owner")
        var owner: String?,
        @b_2("ParentFolderIndex")
        var parentFolderIndex: String?,
        @b_2("priorityValue")
        var priorityValue: String?,
        @b_2("ProcessInstanceId")
        var processInstanceId: String?,
        @b_2("ReferenceNumber")
        var referenceNumber: String?,
        @b_2("Status")
        var status: String?,
        @b_2("Subject")
        var subject: String?,
        @b_2("Taluka")
        var taluka: String?,
        @b_2("TalukaOffice")
        var talukaOffice: String?,
        @b_2("ToDate")
        var toDate: String?,
        @b_2("ToProfileId")
        var toProfileId: String?,
        @b_2("ToTime")
        var toTime: String?,
        @b_2("ToUserName")
        var toUserName: String?,
        @b_2("VenueCategory")
        var venueCategory: String?,
        @b_2("VenueName")
        var venueName: String?,
        @b_2("WorkItemId")
        var workItemId: String?
    )
}
