/*
 * Gson-mapped, Serializable response holding a status code, a total count kept as text, and a
 * nullable list of award rows.
 */
package com.cytalia.iwdms.model.awardmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * When the ResultSet key is absent, Gson leaves resultSet null, so callers must handle null as
 * well as empty.
 */
data class ModelAwardWinnerList(
    @SerializedName("Status")
    val status: Int,
    @SerializedName("TTotalCount")
    val totalCount: String,
    @SerializedName("ResultSet")
    val resultSet: List<ResultSet>?
) : Serializable {

    /**
     * Gson fills these fields reflectively, so a missing key can still leave a declared non-null
     * String null.
     */
    data class ResultSet(
        @SerializedName("awardApplicableFor") val awardApplicableFor: String,
        @SerializedName("awardcategoryGu")
        val awardcategoryGu: String,
        @SerializedName("awardsubcategoryGu") val awardsubcategoryGu: String,
        @SerializedName("awardApplicableForGu") val awardApplicableForGu: String,
        @SerializedName("awardcategory") val awardcategory: String,
        @SerializedName("awardname") val awardname: String,
        @SerializedName("awardnameGu")
        val awardnameGu: String,
        @SerializedName("awardsubcategory")
        val awardsubcategory: String,
        @SerializedName("awardperiod") val awardperiod: String,
        @SerializedName("awarddeclarattiondate") val awarddeclarattiondate: String

    ):Serializable

}
