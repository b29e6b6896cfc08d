package com.cytalia.iwdms.model.pgportalmodel

import a5.b_2

import java.io.Serializable
import java.util.ArrayList

/**
 * The lists and ActionButton start non-empty-safe but are nullable, so an explicit null can still
 * replace them; callers must null-check.
 */
data class ModelPgDataDetail(
    @b_2("Status") var Status: Int? = null,
    @b_2("Error") var Error: String? = null,
    @b_2("CitizenDetail") var CitizenDetail: ArrayList<CitizenDetail>? = arrayListOf(),
    @b_2("DocumentList") var DocumentList: ArrayList<ModelPgDocument>? = arrayListOf(),
    @b_2("ActionButton") var ActionButton: ModelActionBtn? = ModelActionBtn(),
    @b_2("GrievanceReply") var GrievanceReply: ArrayList<ModelGrievanceReply>? = arrayListOf(),
    @b_2("GrievanceDetail") var GrievanceDetail: ArrayList<GrievanceDetail>? = arrayListOf(),
    ) : Serializable
