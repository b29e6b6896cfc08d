/*
 * Gson target for one reply that bundles a status with lists of citizen details, documents,
 * replies and grievance details, plus one ModelActionBtn.
 */
package com.cytalia.iwdms.model.pgportalmodel

import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves each list empty and ActionButton as a fresh ModelActionBtn, but an explicit
 * JSON null still sets null.
 */
data class ModelGetPgData(
    @SerializedName("Status")
    var Status: Int? = null,
    @SerializedName("CitizenDetail")
    var CitizenDetail: ArrayList<ModelCitizenDetail> = arrayListOf(),
    @SerializedName("DocumentList")
    var DocumentList: ArrayList<ModelPgDocument> = arrayListOf(),
    @SerializedName("ActionButton")
    var ActionButton: ModelActionBtn? = ModelActionBtn(),
    @SerializedName("GrievanceReply")
    var GrievanceReply: ArrayList<ModelGrievanceReply> = arrayListOf(),
    @SerializedName("GrievanceDetail")
    var GrievanceDetail: ArrayList<ModelGrievanceDetail> = arrayListOf()
)
