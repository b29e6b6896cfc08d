/*
 * Holds one grievance record's detail as Gson reads it from JSON: status and error, citizen and
 * grievance entries, replies, documents and action button state.
 */
package com.cytalia.iwdms.model.pgportalmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Lists default to empty and ActionButton to a new instance, yet each stays nullable, so readers
 * still need null checks.
 */
data class ModelPgDataDetail(
    @SerializedName("Status") var Status: Int? = null,
    @SerializedName("Error") var Error: String? = null,
    @SerializedName("CitizenDetail") var CitizenDetail: ArrayList<CitizenDetail>? = arrayListOf(),
    @SerializedName("DocumentList") var DocumentList: ArrayList<ModelPgDocument>? = arrayListOf(),
    @SerializedName("ActionButton") var ActionButton: ModelActionBtn? = ModelActionBtn(),
    @SerializedName("GrievanceReply") var GrievanceReply: ArrayList<ModelGrievanceReply>? = arrayListOf(),
    @SerializedName("GrievanceDetail") var GrievanceDetail: ArrayList<GrievanceDetail>? = arrayListOf(),
    ) : Serializable
