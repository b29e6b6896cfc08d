package com.cytalia.iwdms.model.midavik

import a5.b_2

data class ModelMidaVikTracking(
    @b_2("BatchCount")
    val batchCount: Int,
    @b_2("ResultSet")
    val resultSet: List<ResultSet>,
    @b_2("Status")
    val status: Int,
    @b_2("TotalCount")
    val totalCount: Int
) {
    /**
     * Distinct from ModelMidaVikSearch.ResultSet despite the shared name. Here status is a
     * String, unlike the outer Int status.
     */
    data class ResultSet(
        @b_2("workitemId")
        val workitemId: String,
        @b_2("Status")
        val status: String,
        @b_2("Docid")
        val docid: String,
        @b_2("processInstanceId")
        val processInstanceId: String,
        @b_2("Type")
        val type: String,
        @b_2("Reference_No")
        val reference_No: String,
        @b_2("priorityLevel")
        val priorityLevel: String,
        @b_2("fileStatus")
        val fileStatus: String,
        @b_2("caseNumber")
        val caseNumber: String,
        @b_2("subject")
        val subject: String,
        @b_2("refFileNo")
        val refFileNo: String
    )
}
