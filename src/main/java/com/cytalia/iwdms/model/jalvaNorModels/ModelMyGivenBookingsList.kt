/*
 * Maps a booking-list JSON reply through Gson into a status, a list of booking rows and a record
 * count, with every field nullable because absent keys stay null.
 */
package com.cytalia.iwdms.model.jalvaNorModels

import com.google.gson.annotations.SerializedName

/**
 * The top-level "TotalRecords" and each row's "Total_records" are separate JSON keys, and both
 * land in properties named totalRecords.
 */
data class ModelMyGivenBookingsList(
    @SerializedName("Status")
    var status: Int?,
    @SerializedName("ResultSet")
    var resultSet: List<ResultSet>?,
    @SerializedName("TotalRecords")
    var totalRecords: Int?
) {
    /**
     * Key casing is mixed ("startDate" but "EndDate"), and Gson matches names exactly, so each
     * annotation must keep the server's spelling; the dates and times stay unparsed strings.
     */
    data class ResultSet(
        @SerializedName("Action")
        var action: String?,
        @SerializedName("category")
        var category: String?,
        @SerializedName("chairedBy")
        var chairedBy: String?,
        @SerializedName("EndDate")
        var endDate: String?,
        @SerializedName("FolderIndex")
        var folderIndex: String?,
        @SerializedName("fromDepartment")
        var fromDepartment: String?,
        @SerializedName("FromTime")
        var fromTime: String?,
        @SerializedName("GujaratiCategory")
        var gujaratiCategory: String?,
        @SerializedName("GujaratiDeptName")
        var gujaratiDeptName: String?,
        @SerializedName("Priority")
        var priority: String?,
        @SerializedName("ProcessInstanceId")
        var processInstanceId: String?,
        @SerializedName("ReferenceNumber")
        var referenceNumber: String?,
        @SerializedName("startDate")
        var startDate: String?,
        @SerializedName("ToTime")
        var toTime: String?,
        @SerializedName("Total_records")
        var totalRecords: Int?
    )
}
