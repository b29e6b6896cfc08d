package com.cytalia.iwdms.model.awardmodel

import a5.b_2
import java.io.Serializable

data class ModelAwardWinnerDetail(
    @b_2("Status")val status: Int,
    @b_2("ResultSet")val resultSet: List<ResultSet>
):Serializable{
    /**
     * The key strings keep their lowercase spelling (awardtype, winnerrank). Renaming a property
     * leaves its annotated key unchanged.
     */
    data class ResultSet(
    @b_2("awardSubCategory")val awardSubCategory: String,
    @b_2("awardtype")val awardtype: String,
    @b_2("officeName")val officeName: String,
    @b_2("winnerrank")val winnerrank: String,
    @b_2("awardCategory")val awardCategory: String,
    @b_2("departmentname")val departmentname: String,
    @b_2("designation")val designation: String,
    @b_2("awardName")val awardName: String,
    @b_2("awardwinnername")val awardwinnername: String,
    @b_2("awardperiod")val awardperiod: String
    )
}
