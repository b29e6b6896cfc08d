/*
 * Models a Gson-parsed RTI search reply: a record count kept as a string, a list of matching rows
 * and a numeric status, all Serializable so the whole tree can be written by Java serialization.
 */
package com.cytalia.iwdms.model.rtimodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelRTIsearchResult(
    @SerializedName("Total_Records") val totalRecords: String,
    @SerializedName("ResultSet") val resultSet: List<ResultSet>,
    @SerializedName("Status") val status: Int
) : Serializable {
    /**
     * One matching row; every field, including pid and requestno, arrives and is kept as a string.
     */
    data class ResultSet(
        @SerializedName("toOfficeName") val toOfficeName: String,
        @SerializedName("fileno") val fileno: String,
        @SerializedName("rtiRegNo") val rtiRegNo: String,
        @SerializedName("subject") val subject: String,
        @SerializedName("fromOfficeName") val fromOfficeName: String,
        @SerializedName("assigneduser") val assigneduser: String,
        @SerializedName("pid") val pid: String,
        @SerializedName("requestno") val requestno: String,
        @SerializedName("type") val type: String,
        @SerializedName("status") val status: String
    ) : Serializable
}
