/*
 * Maps the JSON reply of an appointment inbox request to Kotlin objects for Gson to fill. The
 * outer object carries a numeric status, an error text, a total count and a list of rows, one row
 * per appointment. Dates, times, counts and flags stay raw strings for callers to interpret.
 */
package com.cytalia.iwdms.model.appoitmentschedulermodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each SerializedName fixes the exact JSON key. A key absent from the reply leaves its property
 * null, so resultSet needs a null check before iterating. TotalRecords is a string despite being a
 * count.
 */
data class ModelAppointmentInbox(
    @SerializedName("Error")
    val error: String? = null,
    @SerializedName("Status")
    var status: Int?,
    @SerializedName("ResultSet")
    var resultSet: List<ResultSet>?,
    @SerializedName("TotalRecords")
    var totalRecords: String?
) {
    /**
     * Implements Serializable so a row can go through Java serialization; this works because every
     * field, including the ArrayList, is itself serializable.
     */
    data class ResultSet(
        @SerializedName("ActionButton")
        var actionButton: ArrayList<String>?,
        @SerializedName("AppDate")
        var appDate: String?,
        @SerializedName("CitizenAppointmentNumber")
        var citizenAppointmentNumber: String?,
        @SerializedName("FolderIndex")
        var folderIndex: String?,
        @SerializedName("FromProfileID")
        var fromProfileID: String?,
        @SerializedName("InitiatedByProfileId")
        var InitiatedByProfileId: String?,
        @SerializedName("ToProfileId")
        var toProfileId: String?,
        @SerializedName("ToDepartment")
        var ToDepartment: String?,
        @SerializedName("FromTime")
        var fromTime: String?,

        @SerializedName("GujaratiVisitorDepartment")
        var gujaratiVisitorDepartment: String?,

        @SerializedName("Subject")
        var subject: String?,
        @SerializedName("Priority")
        var priority: String?,
        @SerializedName("ProcessInstanceId")
        var processInstanceId: String?,

        @SerializedName("Type")
        var Type: String?,

        @SerializedName("Purpose")
        var purpose: String?,
        @SerializedName("ReadStatus")
        var readStatus: String?,
        @SerializedName("ReferenceNumber")
        var referenceNumber: String?,
        @SerializedName("Status")
        var status: String?,
        @SerializedName("ToTime")
        var toTime: String?,
        @SerializedName("VisitorDepartment")
        var visitorDepartment: String?,
        @SerializedName("VisitorName")
        var visitorName: String?
    ):Serializable
}
