package com.cytalia.iwdms.model.midavik

import a5.b_2

data class ModelMidaVikSearch(
    @b_2("ResultSet")
    val resultSet: List<ResultSet>,
    @b_2("Status")
    val status: Int,
    @b_2("TotalCount")
    val totalCount: Int
) {
    /**
     * Distinct from ModelMidaVikTracking.ResultSet in the same package, so qualify it with the
     * outer class name when importing either.
     */
    data class ResultSet(
        @b_2("lawyerName")
        val lawyerName: String,
        @b_2("midaVikNo")
        val midaVikNo: String,
        @b_2("referenceFileNo")
        val referenceFileNo: String,
        @b_2("referenceNo")
        val referenceNo: String,
        @b_2("midavikStatus")
        val midavikStatus: String,
        @b_2("lawyerId")
        val lawyerId: String,
        @b_2("concernDepartment")
        val concernDepartment: String,
        @b_2("documentIndex")
        val documentIndex: String
    )
}
