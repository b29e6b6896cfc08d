package com.cytalia.iwdms.model.awardmodel

import a5.b_2
import java.io.Serializable

/**
 * resultSet may be null, so callers must check it before iterating; totalCount is held as a
 * String, unlike the numeric status.
 */
data class ModelAwardWinnerList(
    @b_2("Status")
    val status: Int,
    @b_2("TTotalCount")
    val totalCount: String,
    @b_2("ResultSet")
    val resultSet: List<ResultSet>?
) : Serializable {

    /**
     * Rows must also implement Serializable, or serializing the enclosing object throws
     * NotSerializableException.
     */
    data class ResultSet(
        @b_2("awardApplicableFor") val awardApplicableFor: String,
        @b_2("awardcategoryGu")
        val awardcategoryGu: String,
        @b_2("awardsubcategoryGu") val awardsubcategoryGu: String,
        @b_2("awardApplicableForGu") val awardApplicableForGu: String,
        @b_2("awardcategory") val awardcategory: String,
        @b_2("awardname") val awardname: String,
        @b_2("awardnameGu")
        val awardnameGu: String,
        @b_2("awardsubcategory")
        val awardsubcategory: String,
        @b_2("awardperiod") val awardperiod: String,
        @b_2("awarddeclarattiondate") val awarddeclarattiondate: String

    ):Serializable

}
