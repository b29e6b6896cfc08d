/*
 * Gson-mapped models for one paged drive listing response: the outer class holds paging and status
 * fields plus a resultset, which in turn holds lists of documents and folders. Every class
 * implements Serializable, so the whole tree can be written by Java serialization, which needs
 * each nested type to be serializable as well.
 */
package com.cytalia.iwdms.model.knowledgemanagementmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelKmDrive(
    @SerializedName("BatchSize")
    val batchSize: Int?,
    @SerializedName("PageNo")
    val pageNo: Int?,
    @SerializedName("Level")
    val Level: Int?,
    @SerializedName("Resultset")
    val resultset: Resultset,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("Error")
    val error: String
) : Serializable {

    data class Resultset(
        @SerializedName("Documents")
        val documents: List<Document>,
        @SerializedName("Folders")
        val folders: List<Folder>
    ) : Serializable {

        /**
         * Size, version, type and creation time are kept as raw strings from the JSON; nothing
         * here parses them.
         */
        data class Document(
            @SerializedName("ACL")
            val aCL: String?,
            @SerializedName("AccessType")
            val accessType: String?,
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
            @SerializedName("DocumentVersionNo")
            val documentVersionNo: String?,
            @SerializedName("ImageIndex")
            val imageIndex: Int?,
            @SerializedName("Owner")
            val owner: String?,
            @SerializedName("OwnerIndex")
            val ownerIndex: Int?,
            @SerializedName("ParentFolderIndex")
            val parentFolderIndex: Int?
        ):Serializable

        /**
         * Unlike Document, Folder carries no size or parent index.
         */
        data class Folder(
            @SerializedName("ACL")
            val aCL: String?,
            @SerializedName("AccessType")
            val accessType: String?,
            @SerializedName("CreatedOn")
            val createdOn: String?,
            @SerializedName("FolderIndex")
            val folderIndex: Int?,
            @SerializedName("FolderName")
            val folderName: String?,
            @SerializedName("OwnerDisplayName")
            val ownerDisplayName: String?,
            @SerializedName("OwnerIndex")
            val ownerIndex: Int?
        ):Serializable
    }
}
