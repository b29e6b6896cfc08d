/*
 * Holds a Gson-parsed award winner reply: an integer status plus a list of rows, each describing
 * one winner's award, category, rank, period, office and department as strings.
 */
package com.cytalia.iwdms.model.awardmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelAwardWinnerDetail(
    @SerializedName("Status")val status: Int,
    @SerializedName("ResultSet")val resultSet: List<ResultSet>
):Serializable{
    /**
     * Unlike the tracking model, status and rows sit at the top level with no wrapping key, and
     * each row field is declared as a non-null String.
     */
    data class ResultSet(
    @SerializedName("awardSubCategory")val awardSubCategory: String,
    @SerializedName("awardtype")val awardtype: String,
    @SerializedName("officeName")val officeName: String,
    @SerializedName("winnerrank")val winnerrank: String,
    @SerializedName("awardCategory")val awardCategory: String,
    @SerializedName("departmentname")val departmentname: String,
    @SerializedName("designation")val designation: String,
    @SerializedName("awardName")val awardName: String,
    @SerializedName("awardwinnername")val awardwinnername: String,
    @SerializedName("awardperiod")val awardperiod: String
    ):Serializable
}
