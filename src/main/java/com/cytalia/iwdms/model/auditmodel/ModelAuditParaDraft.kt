package com.cytalia.iwdms.model.auditmodel

import json.JsonKey

/**
 * JsonKey names keep the payload's PascalCase keys. Paging values arrive as strings, so callers
 * must parse pageNo and totalRecords themselves; only status is numeric. Every field is nullable
 * and needs a null check.
 */
data class ModelAuditParaDraft(
    @JsonKey("NextBatch")
    val nextBatch: String?,
    @JsonKey("PageNo")
    val pageNo: String?,
    @JsonKey("PrevBatch")
    val prevBatch: String?,
    @JsonKey("ResultSet")
    val resultSet: List<ResultSet>?,
    @JsonKey("Status")
    val status: Int?,
    @JsonKey("TotalRecords")
    val totalRecords: String?
) {
    data class ResultSet(
        @JsonKey("DataDefFields")
        val dataDefFields: List<DataDefField>?,
        @JsonKey("DocumentIndex")
        val documentIndex: String?
    ) {
        data class DataDefField(
            @JsonKey("IndexAttribute")
            val indexAttribute: String?,
            @JsonKey("IndexFlag")
            val indexFlag: String?,
            @JsonKey("IndexId")
            val indexId: String?,
            @JsonKey("IndexLength")
            val indexLength: String?,
            @JsonKey("IndexName")
            val indexName: String?,
            @JsonKey("IndexType")
            val indexType: String?,
            @JsonKey("IndexValue")
            val indexValue: String?,
            @JsonKey("Pickable")
            val pickable: String?
        ) {
            override fun toString(): String {
                // Prints every field, indexValue included, in the same shape as the generated
                // data-class form.
                return "DataDefField(indexAttribute=$indexAttribute, indexFlag=$indexFlag, indexId=$indexId, indexLength=$indexLength, indexName=$indexName, indexType=$indexType, indexValue=$indexValue, pickable=$pickable)"
            }
        }

        override fun toString(): String {
            return "ResultSet(dataDefFields=$dataDefFields, documentIndex=$documentIndex)"
        }
    }

    override fun toString(): String {
        // resultSet prints through the ResultSet and DataDefField toString overrides, so one call
        // renders the whole nested tree.
        return "ModelAuditParaDraft(nextBatch=$nextBatch, pageNo=$pageNo, prevBatch=$prevBatch, resultSet=$resultSet, status=$status, totalRecords=$totalRecords)"
    }
}
