/*
 * Gson serializes these five string search filters under the PascalCase keys given in the
 * annotations, and Serializable also allows Java serialization.
 */
package com.cytalia.iwdms.model.laqmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelLaqTrackingReq(
    @SerializedName("RegUserRefNo")
    val regUserRefNo: String,
    @SerializedName("RefNumber")
    val refNumber: String,
    @SerializedName("DeadlineDate")
    val deadlineDate: String,
    @SerializedName("FileNumber")
    val fileNumber: String,
    @SerializedName("SearchStatus")
    val searchStatus: String,
):Serializable
