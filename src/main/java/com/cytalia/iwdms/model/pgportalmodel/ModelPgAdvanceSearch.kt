package com.cytalia.iwdms.model.pgportalmodel

import a5.b_2

import java.io.Serializable
import java.util.ArrayList

/**
 * ResultSet is the only non-null field and defaults to an empty list, so it can be iterated
 * without a null check. Java-serializing this object also requires AdvanceSearchResultSet to be
 * Serializable.
 */
data class ModelPgAdvanceSearch(
    @b_2("Status") var Status : Int?=null,
    @b_2("Error") var Error : String?=null,
    @b_2("FirstSortField") var FirstSortField : String?=null,
    @b_2("FileNumberId") var FileNumberId : String?=null,
    @b_2("ResultSet") var ResultSet : ArrayList<AdvanceSearchResultSet> = arrayListOf(),
    @b_2("LastSortField") var LastSortField : String?=null,
    @b_2("NextIndex") var NextIndex : String?=null,
    @b_2("NextBatch") var NextBatch : Boolean?=null,
    @b_2("DepartmentId") var DepartmentId : String?=null,
    @b_2("FileNameId") var FileNameId : String?=null,
    @b_2("SectionId") var SectionId : String?=null,
    @b_2("PrevIndex") var PrevIndex : String?=null,
    @b_2("PrevBatch") var PrevBatch : Boolean?=null
):
    Serializable
