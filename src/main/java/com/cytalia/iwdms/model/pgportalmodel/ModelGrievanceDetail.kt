/*
 * Gson reads a grievance's details from JSON into these nullable String fields, one field per key,
 * with no conversion or checks.
 */
package com.cytalia.iwdms.model.pgportalmodel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor, and any
 * key missing from the JSON leaves its field null. Each SerializedName repeats its property name,
 * so renaming a property keeps the wire key.
 */
data class ModelGrievanceDetail(

        @SerializedName("GrievanceEarlier1")
        var GrievanceEarlier1: String? = null,

        @SerializedName("FacingThisProblem")
        var FacingThisProblem: String? = null,

        @SerializedName("Subject")
        var Subject: String? = null,

        @SerializedName("GrievanceCategory")
        var GrievanceCategory: String? = null,

        @SerializedName("HodId")
        var HodId: String? = null,

        @SerializedName("DistLevel")
        var DistLevel: String? = null,

        @SerializedName("GrievanceAge")
        var GrievanceAge: String? = null,

        @SerializedName("GrievanceNumber")
        var GrievanceNumber: String? = null,

        @SerializedName("GrievancePertainsTo")
        var GrievancePertainsTo: String? = null,

        @SerializedName("VillageLevel")
        var VillageLevel: String? = null,

        @SerializedName("DepartmentId")
        var DepartmentId: String? = null,

        @SerializedName("GrievanceRelated")
        var GrievanceRelated: String? = null,

        @SerializedName("FiledsOffices")
        var FiledsOffices: String? = null,

        @SerializedName("TalukaLevel")
        var TalukaLevel: String? = null



)
