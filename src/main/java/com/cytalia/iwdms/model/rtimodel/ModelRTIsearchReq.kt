/*
 * Holds the six criteria of an RTI search as strings, with each property bound by Gson to the JSON
 * key named in its annotation.
 */
package com.cytalia.iwdms.model.rtimodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelRTIsearchReq(
    @SerializedName("RTIrequestNo") val rtiRequestNo: String,
    @SerializedName("RTIregiNo") val rtiRegiNo: String,
    @SerializedName("RTIofficeName") val rtiOfficeName: String,
    @SerializedName("RTIsubjectName") val rtiSubjectName: String,
    @SerializedName("RTIstatus") val rtiStatus: String,
    @SerializedName("RTItype") val rtiType: String
) : Serializable
