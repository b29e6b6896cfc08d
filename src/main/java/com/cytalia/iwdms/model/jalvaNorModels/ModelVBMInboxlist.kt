/*
 * Holds a Gson-parsed inbox list response: a list of rows, a record count and a status code. Every
 * field is nullable, so a missing JSON key leaves it null instead of failing the parse, and
 * callers must null-check both the list and each row.
 */
package com.cytalia.iwdms.model.jalvaNorModels

import com.google.gson.annotations.SerializedName

/**
 * totalRecords is taken as the server sends it and is not computed from the size of resultSet.
 */
data class ModelVBMInboxlist(

    @SerializedName("ResultSet")
    var resultSet: List<ResultSet?>?,

    @SerializedName("Total_records")
    var totalRecords: Int?,

    @SerializedName("Status")
    var status: Int?

) {
    /**
     * The JSON key casing is mixed (category and startDate versus EndDate and FromTime), so each
     * SerializedName must match exactly. Dates and times stay raw strings.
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
        var toTime: String?
    )
}
