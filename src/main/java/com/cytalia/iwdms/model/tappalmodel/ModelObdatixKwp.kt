/*
 * Gson maps a paged JSON response onto these classes: a top-level object with paging fields and a
 * status holds a list of ResultSet entries, and each entry holds a list of DataDefField entries.
 * Every property is nullable and bound to its PascalCase JSON key by @SerializedName, so renaming
 * a Kotlin property does not change what is read.
 */
package com.cytalia.iwdms.model.tappalmodel

import com.google.gson.annotations.SerializedName

/**
 * PageNo and TotalRecords are typed as String, so callers must parse them before doing arithmetic;
 * of the top-level fields only Status is an Int. Absent keys leave properties null, and the list
 * may itself contain null elements.
 */
data class ModelObdatixKwp(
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
     * Numeric-looking keys such as NoOfPages and DocumentVersionNo are also kept as strings.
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
         * IndexLength and IndexValue are strings whatever IndexType holds, so any conversion is
         * left to the caller.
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
            val indexName: String?,
            @SerializedName("IndexType")
            val indexType: String?,
            @SerializedName("IndexValue")
            val indexValue: String?,
            @SerializedName("Pickable")
            val pickable: String?
        )
    }
}
