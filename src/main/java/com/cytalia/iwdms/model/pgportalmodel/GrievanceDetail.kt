/*
 * Holds one grievance record as Gson builds it from JSON: each key named in a SerializedName
 * annotation fills the matching property, and any key missing from the JSON leaves that property
 * null.
 */
package com.cytalia.iwdms.model.pgportalmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GrievanceDetail(

	@field:SerializedName("GrievanceEarlier1")
	var GrievanceEarlier1: String? = null,

	@field:SerializedName("FacingThisProblem")
	var FacingThisProblem: String? = null,

	@field:SerializedName("Subject")
	var Subject: String? = null,

	@field:SerializedName("GrievanceCategory")
	var GrievanceCategory: String? = null,

	@field:SerializedName("HodId")
	var HodId: String? = null,

	@field:SerializedName("DistLevel")
	var DistLevel: String? = null,

	@field:SerializedName("GrievanceAge")
	var GrievanceAge: String? = null,

	@field:SerializedName("GrievanceNumber")
	var GrievanceNumber: String? = null,

	@field:SerializedName("GrievancePertainsTo")
	var GrievancePertainsTo: String? = null,

	@field:SerializedName("VillageLevel")
	var VillageLevel: String? = null,

	@field:SerializedName("DepartmentId")
	var DepartmentId: String? = null,

	@field:SerializedName("GrievanceRelated")
	var GrievanceRelated: String? = null,

	@field:SerializedName("FiledsOffices")
	var FiledsOffices: String? = null,

	@field:SerializedName("TalukaLevel")
	var TalukaLevel: String? = null
) : Serializable
