/*
 * Describes a paged JSON response that Gson maps by the exact SerializedName keys: batch markers,
 * page number, status and total records, then result rows. Each row has a document index, a
 * comment and its data-definition fields. Counts arrive as strings and must be parsed by callers.
 * Every property and list entry is nullable and needs a null check.
 */
package com.cytalia.iwdms.model.mpmlamodel

import com.google.gson.annotations.SerializedName

data class ModelMpMlakwp(
    @SerializedName("NextBatch") val nextBatch: String?,
    @SerializedName("PageNo") val pageNo: String?,
    @SerializedName("PrevBatch") val prevBatch: String?,
    @SerializedName("ResultSet") val resultSet: List<ResultSet?>?,
    @SerializedName("Status") val status: Int?,
    @SerializedName("TotalRecords") val totalRecords: String?
) {
    data class ResultSet(
        @SerializedName("DataDefFields") val dataDefFields: List<DataDefField?>?,
        @SerializedName("DocumentIndex") val documentIndex: String?,
        @SerializedName("Comment") val comment: String?
    ) {
        /**
         * One index field of a row's data definition. Its metadata (id, name, type, length, flags)
         * and its value are all kept as strings.
         */
        data class DataDefField(
            @SerializedName("IndexAttribute") val indexAttribute: String?,
            @SerializedName("IndexFlag") val indexFlag: String?,
            @SerializedName("IndexId") val indexId: String?,
            @SerializedName("IndexLength") val indexLength: String?,
            @SerializedName("IndexName") val indexName: String?,
            @SerializedName("IndexType") val indexType: String?,
            @SerializedName("IndexValue") val indexValue: String?,
            @SerializedName("Pickable") val pickable: String?
        )
    }
}
