/*
 * Carries one page of an advanced search as Gson reads it from JSON under the SerializedName keys:
 * status and error, the result rows, and the sort fields, indexes and batch flags that point to
 * the pages on either side.
 */
package com.cytalia.iwdms.model.pgportalmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so a no-argument constructor exists, and ResultSet starts as an
 * empty list instead of null.
 */
data class ModelPgAdvanceSearch(
    @SerializedName("Status") var Status : Int?=null,
    @SerializedName("Error") var Error : String?=null,
    @SerializedName("FirstSortField") var FirstSortField : String?=null,
    @SerializedName("FileNumberId") var FileNumberId : String?=null,
    @SerializedName("ResultSet") var ResultSet : ArrayList<AdvanceSearchResultSet> = arrayListOf(),
    @SerializedName("LastSortField") var LastSortField : String?=null,
    @SerializedName("NextIndex") var NextIndex : String?=null,
    @SerializedName("NextBatch") var NextBatch : Boolean?=null,
    @SerializedName("DepartmentId") var DepartmentId : String?=null,
    @SerializedName("FileNameId") var FileNameId : String?=null,
    @SerializedName("SectionId") var SectionId : String?=null,
    @SerializedName("PrevIndex") var PrevIndex : String?=null,
    @SerializedName("PrevBatch") var PrevBatch : Boolean?=null
):
    Serializable
