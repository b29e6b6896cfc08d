package com.cytalia.iwdms.model.knowledgemanagementmodel

import a5.b_2

/**
 * Only resultSet and error are non-null, so constructing this requires both; paging and status may
 * be null.
 */
data class ModelKmMyDocument(
    @b_2("BatchSize")
    val batchSize: Int?,
    @b_2("PageNo")
    val pageNo: Int?,
    @b_2("ResultSet")
    val resultSet: List<ResultSet>,
    @b_2("Status")
    val status: Int?,
    @b_2("Error")
    val error: String,
) {
    /**
     * documents is nullable, so callers must treat a null list and an empty one separately.
     */
    data class ResultSet(
        @b_2("Department/HOD")
        val departmentHod: String?,
        @b_2("DisplayLevel")
        val displayLevel: String?,
        @b_2("DocumentSource")
        val documentSource: String?,
        @b_2("Documents")
        val documents: List<Document>?,
        @b_2("FolderIndex")
        val folderIndex: Int?,
        @b_2("KMReferenceNumber")
        val kMReferenceNumber: String?,
        @b_2("Section")
        val section: String?,
        @b_2("Status")
        val status: String?,
        @b_2("Title")
        val title: String?,
        @b_2("Type")
        val type: String?
    ) {
        /**
         * Creation time and size stay as raw strings, with no parsing or unit applied here.
         */
        data class Document(
            @b_2("CreatedByAppName")
            val createdByAppName: String?,
            @b_2("CreationDateTime")
            val creationDateTime: String?,
            @b_2("DocumentIndex")
            val documentIndex: Int?,
            @b_2("DocumentName")
            val documentName: String?,
            @b_2("DocumentSize")
            val documentSize: String?,
            @b_2("DocumentType")
            val documentType: String?,
            @b_2("ImageIndex")
            val imageIndex: Int?,
            @b_2("Owner")
            val owner: String?,
            @b_2("OwnerIndex")
            val ownerIndex: Int?,
            @b_2("ParentFolderIndex")
            val parentFolderIndex: Int?
        )
    }
}
