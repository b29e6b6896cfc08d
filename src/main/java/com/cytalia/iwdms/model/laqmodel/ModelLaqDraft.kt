package com.cytalia.iwdms.model.laqmodel

import a5.b_2
import java.io.Serializable

/**
 * Every property is non-null, and the paging values pageNo and totalRecords are strings, so
 * callers must parse them before doing arithmetic.
 */
data class ModelLaqDraft(
    @b_2("NextBatch")
    val nextBatch: String,
    @b_2("PageNo")
    val pageNo: String,
    @b_2("PrevBatch")
    val prevBatch: String,
    @b_2("ResultSet")
    val resultSet: List<ResultSet>,
    @b_2("Status")
    val status: Int,
    @b_2("TotalRecords")
    val totalRecords: String
) : Serializable {
    /**
     * Each entry pairs a documentIndex with its comment and its index fields.
     */
    data class ResultSet(
        @b_2("Comment")
        val comment: String,
        @b_2("DataDefFields")
        val dataDefFields: List<DataDefField>,
        @b_2("DocumentIndex")
        val documentIndex: String
    ) : Serializable {
        /**
         * All values are strings, including indexLength and indexFlag.
         */
        data class DataDefField(
            @b_2("IndexAttribute")
            val indexAttribute: String,
            @b_2("IndexFlag")
            val indexFlag: String,
            @b_2("IndexId")
            val indexId: String,
            @b_2("IndexLength")
            val indexLength: String,
            @b_2("IndexName")
            val indexName: String,
            @b_2("IndexType")
            val indexType: String,
            @b_2("IndexValue")
            val indexValue: String,
            @b_2("Pickable")
            val pickable: String
        )
    }
}
