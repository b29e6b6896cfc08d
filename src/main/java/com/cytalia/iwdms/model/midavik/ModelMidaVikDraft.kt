package com.cytalia.iwdms.model.midavik

import a5.b_2

/**
 * TotalCount and BatchCount are separate fields and are not derived from resultSet.size.
 */
data class ModelMidaVikDraft(
    @b_2("Error")
    val error: String,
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
     * Dates and status are kept as raw Strings; nothing here parses them.
     */
    data class ResultSet(
        @b_2("caseNo")
        val caseNo: String,
        @b_2("documentIndex")
        val documentIndex: String,
        @b_2("dueDateForReply")
        val dueDateForReply: String,
        @b_2("formType")
        val formType: String,
        @b_2("referenceNo")
        val referenceNo: String,
        @b_2("status")
        val status: String,
        @b_2("subject")
        val subject: String
    )
}
