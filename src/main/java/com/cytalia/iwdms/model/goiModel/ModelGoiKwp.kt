/*
 * Holds a paged JSON reply that Gson maps onto these nested data classes by their SerializedName
 * keys. The outer object carries paging markers and a status, ResultSet holds one entry per
 * document, and DataDefField holds that document's index fields. Nearly every property is
 * nullable, so callers check for null before use.
 */
package com.cytalia.iwdms.model.goiModel

import com.google.gson.annotations.SerializedName
/**
 * PageNo and TotalRecords arrive as strings, so callers parse them before doing arithmetic; only
 * Status is typed as an Int. resultSet may be null, and so may any of its elements.
 */
data class ModelGoiKwp(
    @SerializedName("NextBatch")
    val nextBatch: String?,
    @SerializedName("PageNo")
    val pageNo: String?,
    @SerializedName("PrevBatch")
    val prevBatch: String?,
    @SerializedName("ResultSet")
    val resultSet: List<ResultSet?>?,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("TotalRecords")
    val totalRecords: String?
) {
    /**
     * Each entry describes one document: its index, name, version, lock and checkout state and
     * owner, with dataDefFields listing its index values.
     */
    data class ResultSet(
        @SerializedName("CheckoutBy")
        val checkoutBy: String?,
        @SerializedName("Comment")
        val comment: String?,
        @SerializedName("CheckoutStatus")
        val checkoutStatus: String?,
        @SerializedName("CreatedByAppName")
        val createdByAppName: String?,
        @SerializedName("DataDefFields")
        val dataDefFields: List<DataDefField?>?,
        @SerializedName("DataDefName")
        val dataDefName: String?,
        @SerializedName("DocumentIndex")
        val documentIndex: String?,
        @SerializedName("DocumentLock")
        val documentLock: String?,
        @SerializedName("DocumentName")
        val documentName: String?,
        @SerializedName("DocumentType")
        val documentType: String?,
        @SerializedName("DocumentVersionNo")
        val documentVersionNo: String?,
        @SerializedName("ISIndex")
        val iSIndex: String?,
        @SerializedName("LoginUserRights")
        val loginUserRights: String?,
        @SerializedName("NoOfPages")
        val noOfPages: String?,
        @SerializedName("Owner")
        val owner: String?,
        @SerializedName("ParentFolderIndex")
        val parentFolderIndex: String?
    ) {
        /**
         * indexName is the only property declared non-nullable; every other field, indexValue
         * included, may be null.
         */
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
            val indexName: String,
            @SerializedName("IndexType")
            val indexType: String?,
            @SerializedName("IndexValue")
            val indexValue: String?,
            @SerializedName("Pickable")
            val pickable: String?
        )
    }
}
