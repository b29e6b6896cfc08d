/*
 * Maps a paged JSON response with Gson: the outer object holds paging markers, a status code and a
 * list of results, and each result nests its own list of field descriptors. All three classes
 * implement Serializable, so every nested list element must stay serializable too.
 */
package com.cytalia.iwdms.model.laqmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills these through the annotation keys, which must match the JSON exactly, and a missing
 * key leaves a non-null property null.
 */
data class ModelLaqDraft(
    @SerializedName("NextBatch")
    val nextBatch: String,
    @SerializedName("PageNo")
    val pageNo: String,
    @SerializedName("PrevBatch")
    val prevBatch: String,
    @SerializedName("ResultSet")
    val resultSet: List<ResultSet>,
    @SerializedName("Status")
    val status: Int,
    @SerializedName("TotalRecords")
    val totalRecords: String
) : Serializable {
    /**
     * One entry of resultSet, pairing a document index with its field values.
     */
    data class ResultSet(
        @SerializedName("Comment")
        val comment: String,
        @SerializedName("DataDefFields")
        val dataDefFields: List<DataDefField>,
        @SerializedName("DocumentIndex")
        val documentIndex: String
    ) : Serializable {
        /**
         * Every attribute, including length and id, is a String, so callers must parse numeric
         * ones.
         */
        data class DataDefField(
            @SerializedName("IndexAttribute")
            val indexAttribute: String,
            @SerializedName("IndexFlag")
            val indexFlag: String,
            @SerializedName("IndexId")
            val indexId: String,
            @SerializedName("IndexLength")
            val indexLength: String,
            @SerializedName("IndexName")
            val indexName: String,
            @SerializedName("IndexType")
            val indexType: String,
            @SerializedName("IndexValue")
            val indexValue: String,
            @SerializedName("Pickable")
            val pickable: String
        ) : Serializable
    }
}
