/*
 * Describes how a JSON appointment response maps onto nested data classes, matched by the key
 * names in the SerializedName annotations. The outer object carries the error text, the status
 * code and a ResultSet, which holds appointment and detail lists plus a total record count. Every
 * class implements Serializable so parsed results can be passed on as a whole.
 */
package com.cytalia.iwdms.model.appoitmentschedulermodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelAppointmentHome(
    @SerializedName("Error") val error: String?=null,
    @SerializedName("ResultSet") val resultSet: ResultSet,
    @SerializedName("Status") val status: Int?=null
):Serializable {
    /**
     * Each field is nullable, so a key missing from the JSON leaves that field null rather than
     * failing the parse.
     */
    data class ResultSet(
        @SerializedName("Appointment") val appointment: List<Appointment>? = null,
        @SerializedName("DetailData") val detailData: List<DetailData>?=null,
        @SerializedName("TotalRecords") val totalRecords: Int? = null
    ):Serializable {

        /**
         * Dates and times stay the strings the JSON delivers; citizenAppointmentNumber alone is a
         * var with no default, so Kotlin callers must pass it and may reassign it later.
         */
        data class DetailData(
            @SerializedName("citizenAppNo") var citizenAppointmentNumber: String?,
            @SerializedName("AppDate") val appDate: String? = null,
            @SerializedName("FolderIndex") val folderIndex: String?=null,
            @SerializedName("FromTime") val fromTime: String? = null,
            @SerializedName("Priority") val priority: String? = null,
            @SerializedName("ProcessInstanceId") val processInstanceId: String?=null,
            @SerializedName("Purpose") val purpose: String? = null,
            @SerializedName("ReferenceNumber") val referenceNumber: String?=null,
            @SerializedName("Status") val status: String? = null,
            @SerializedName("ToTime") val toTime: String? = null,
            @SerializedName("Type") val type: String?=null,
            @SerializedName("VisitorName") val visitorName: String? = null
        ):Serializable
    }
}
