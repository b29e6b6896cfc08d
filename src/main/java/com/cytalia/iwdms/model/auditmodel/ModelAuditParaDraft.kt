/*
 * Holds a paged server response that Gson builds from JSON, using the capitalized keys named in
 * the SerializedName annotations. The top level carries paging values (held as strings), a numeric
 * status and an optional error. It also holds a list of result rows, and each row pairs a document
 * index with its list of index fields. Every property is nullable, so callers must handle null for
 * any field.
 */
package com.cytalia.iwdms.model.auditmodel

import com.google.gson.annotations.SerializedName

data class ModelAuditParaDraft(
    @SerializedName("NextBatch")
    val nextBatch: String?,
    @SerializedName("PageNo")
    val pageNo: String?,
    @SerializedName("PrevBatch")
    val prevBatch: String?,
    @SerializedName("ResultSet")
    val resultSet: List<ResultSet>?,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("TotalRecords")
    val totalRecords: String?,
    @SerializedName("Error")
    val error: String? = null
) {
    /**
     * One row of the response, grouping the index field entries returned for a single
     * documentIndex.
     */
    data class ResultSet(
        @SerializedName("DataDefFields")
        val dataDefFields: List<DataDefField>?,
        @SerializedName("DocumentIndex")
        val documentIndex: String?
    ) {
        data class DataDefField(
            @SerializedName("IndexAttribute")
            val indexAttribute: String?,
            @SerializedName("IndexFlag")
            val indexFlag: String?,
            @SerializedName("IndexId")
            val indexId: String?,
            @SerializedName("IndexLength")
            val indexLength: String?,
            @SerializedName("IndexName")
            val indexName: String?,
            @SerializedName("IndexType")
            val indexType: String?,
            @SerializedName("IndexValue")
            val indexValue: String?,
            @SerializedName("Pickable")
            val pickable: String?
        ) {
            override fun toString(): String {
                return "DataDefField(indexAttribute=$indexAttribute, indexFlag=$indexFlag, indexId=$indexId, indexLength=$indexLength, indexName=$indexName, indexType=$indexType, indexValue=$indexValue, pickable=$pickable)"
            }
        }

        override fun toString(): String {
            return "ResultSet(dataDefFields=$dataDefFields, documentIndex=$documentIndex)"
        }
    }

    /**
     * The resultSet list prints through the ResultSet and DataDefField overrides, so the whole
     * nested tree appears in one string.
     */
    override fun toString(): String {
        return "ModelAuditParaDraft(nextBatch=$nextBatch, pageNo=$pageNo, prevBatch=$prevBatch, resultSet=$resultSet, status=$status, totalRecords=$totalRecords, error=$error)"
    }
}
