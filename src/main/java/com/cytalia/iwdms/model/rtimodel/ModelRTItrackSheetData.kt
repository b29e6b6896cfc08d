/*
 * Maps a Gson-parsed reply holding a numeric status, a list of tracking entries and a list of
 * request records; each level is Serializable, so the whole tree can go through Java
 * serialization.
 */
package com.cytalia.iwdms.model.rtimodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelRTItrackSheetData(
    @SerializedName("Status") val status: Int, @SerializedName("RTITrackData") val rtiTrackData: List<RTITrackData>, @SerializedName("RTIData") val rtiData: List<RTIData>
) : Serializable {
    /**
     * JSON Handled_Status and Query_Description land in status and description; every field,
     * ActionDate included, stays a string.
     */
    data class RTITrackData(
        @SerializedName("Handled_Status") val status: String, @SerializedName("Query_Description") val description: String, @SerializedName("Department") val department: String, @SerializedName("Query_Number") val queryNumber: String, @SerializedName("ToUser") val toUser: String, @SerializedName("ActionDate") val actionDate: String, @SerializedName("FromUser") val fromUser: String
    ) : Serializable
    data class RTIData(
        @SerializedName("CreationDate") val creationDate: String, @SerializedName("Subject") val subject: String, @SerializedName("Department") val department: String, @SerializedName("RequestNo") val requestNo: String
    ) : Serializable
}
