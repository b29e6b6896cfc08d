package com.cytalia.iwdms.model.goiModel

import a5.b_2

/**
 * Every property is nullable, and so are the list elements. Callers must handle null at each level
 * before reading a page of results.
 */
data class ModelGoiKwp(
    @b_2("NextBatch")
    val nextBatch: String?,
    @b_2("PageNo")
    val pageNo: String?,
    @b_2("PrevBatch")
    val prevBatch: String?,
    @b_2("ResultSet")
    val resultSet: List<ResultSet?>?,
    @b_2("Status")
    val status: Int?,
    @b_2("TotalRecords")
    val totalRecords: String?
) {
    /**
     * Document counts and indexes such as noOfPages are strings too.
     */
    data class ResultSet(
        @b_2("CheckoutBy")
        val checkoutBy: String?,
        @b_2("Comment")
        val comment: String?,
        @b_2("CheckoutStatus")
        val checkoutStatus: String?,
        @b_2("CreatedByAppName")
        val createdByAppName: String?,
        @b_2("DataDefFields")
        val dataDefFields: List<DataDefField?>?,
        @b_2("DataDefName")
        val dataDefName: String?,
        @b_2("DocumentIndex")
        val documentIndex: String?,
        @b_2("DocumentLock")
        val documentLock: String?,
        @b_2("DocumentName")
        val documentName: String?,
        @b_2("DocumentType")
        val documentType: String?,
        @b_2("DocumentVersionNo")
        val documentVersionNo: String?,
        @b_2("ISIndex")
        val iSIndex: String?,
        @b_2("LoginUserRights")
        val loginUserRights: String?,
        @b_2("NoOfPages")
        val noOfPages: String?,
        @b_2("Owner")
        val owner: String?,
        @b_2("ParentFolderIndex")
        val parentFolderIndex: String?
    ) {
        /**
         * Every field here is a nullable string, including length and flag values.
         */
        data class DataDefField(
            @b_2("IndexAttribute")
            val indexAttribute: String?,
            @b_2("IndexFlag")
            val indexFlag: String?,
            @b_2("IndexId")
            val indexId: String?,
            @b_2("IndexLength")
            val indexLength: String?,
            @b_2("IndexName")
            val indexName: String?,
            @b_2("IndexType")
            val indexType: String?,
            @b_2("IndexValue")
            val indexValue: String?,
            @b_2("Pickable")
            val pickable: String?
        )
    }
}
