/*
 * Maps a paged JSON response into a three-level tree: the top object carries paging and status
 * values and a list of ResultSet entries, and each ResultSet may hold a list of Document entries.
 * Gson fills every field by reflection from the key named in its @SerializedName, so the Kotlin
 * names can differ from the JSON keys.
 */
package com.cytalia.iwdms.model.knowledgemanagementmodel

import com.google.gson.annotations.SerializedName
/**
 * resultSet and error are typed non-null, but Gson sets fields by reflection without Kotlin's null
 * checks, so a response lacking these keys can still leave them null at runtime.
 */
data class ModelKmMyDocument(
    @SerializedName("BatchSize")
    val batchSize: Int?,
    @SerializedName("PageNo")
    val pageNo: Int?,
    @SerializedName("ResultSet")
    val resultSet: List<ResultSet>,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("Error")
    val error: String,
) {
    data class ResultSet(
        @SerializedName("Department/HOD")
        val departmentHod: String?,
        @SerializedName("DisplayLevel")
        val displayLevel: String?,
        @SerializedName("DocumentSource")
        val documentSource: String?,
        @SerializedName("Documents")
        val documents: List<Document>?,
        @SerializedName("FolderIndex")
        val folderIndex: Int?,
        @SerializedName("KMReferenceNumber")
        val kMReferenceNumber: String?,
        @SerializedName("Section")
        val section: String?,
        @SerializedName("Status")
        val status: String?,
        @SerializedName("Title")
        val title: String?,
        @SerializedName("Type")
        val type: String?
    ) {
        /**
         * DocumentSize and CreationDateTime stay unparsed strings, while the index fields are
         * nullable Ints.
         */
        data class Document(
            @SerializedName("CreatedByAppName")
            val createdByAppName: String?,
            @SerializedName("CreationDateTime")
            val creationDateTime: String?,
            @SerializedName("DocumentIndex")
            val documentIndex: Int?,
            @SerializedName("DocumentName")
            val documentName: String?,
            @SerializedName("DocumentSize")
            val documentSize: String?,
            @SerializedName("DocumentType")
            val documentType: String?,
            @SerializedName("ImageIndex")
            val imageIndex: Int?,
            @SerializedName("Owner")
            val owner: String?,
            @SerializedName("OwnerIndex")
            val ownerIndex: Int?,
            @SerializedName("ParentFolderIndex")
            val parentFolderIndex: Int?
        )
    }
}
