/*
 * Describes one page of a list response as Gson reads it from JSON. It carries the paging values
 * (batch size, page number), a numeric status, an error string and a list of rows. Each row holds
 * record metadata and an optional nested list of document entries. Each property maps to a JSON
 * key through its @SerializedName, so renaming a Kotlin property does not change the wire format.
 */
package com.cytalia.iwdms.model.documentrepositorymanagementmodel

import com.google.gson.annotations.SerializedName

/**
 * Gson fills properties by reflection, so a missing "ResultSet" or "Error" key can leave these
 * non-null-typed properties null at runtime.
 */
data class ModelCmMyDocument(
    @SerializedName("BatchSize")
    val batchSize: Int?,
    @SerializedName("PageNo")
    val pageNo: Int?,
    @SerializedName("ResultSet")
    val resultSet: List<ResultSet>,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("Error")
    val error: String
) {
    /**
     * Status here is a String, while the envelope's Status is an Int. Dates stay unparsed strings
     * exactly as received.
     */
    data class ResultSet(
        @SerializedName("CircularNumber")
        val circularNumber: String?,
        @SerializedName("Department")
        val department: String?,
        @SerializedName("DocumentNumber")
        val documentNumber: String?,
        @SerializedName("Documents")
        val documents: List<Document>?,
        @SerializedName("FolderIndex")
        val folderIndex: Int?,
        @SerializedName("PublishDate")
        val publishDate: String?,
        @SerializedName("Publisher")
        val publisher: String?,
        @SerializedName("Section")
        val section: String?,
        @SerializedName("Status")
        val status: String?,
        @SerializedName("Subject")
        val subject: String?,
        @SerializedName("Type")
        val type: String?,
        @SerializedName("ValidTillDate")
        val validTillDate: String?
    ) {
        /**
         * DocumentSize arrives as a String, not a number. Every field is nullable, so callers must
         * handle absent keys.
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
