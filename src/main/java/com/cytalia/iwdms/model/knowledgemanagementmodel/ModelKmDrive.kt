package com.cytalia.iwdms.model.knowledgemanagementmodel

import a5.b_2
import java.io.Serializable

/**
 * Every field except resultset and error is nullable, so callers must handle missing paging, level
 * and status values.
 */
data class ModelKmDrive(
    @b_2("BatchSize")
    val batchSize: Int?,
    @b_2("PageNo")
    val pageNo: Int?,
    @b_2("Level")
    val Level: Int?,
    @b_2("Resultset")
    val resultset: Resultset,
    @b_2("Status")
    val status: Int?,
    @b_2("Error")
    val error: String
) : Serializable {

    /**
     * Resultset and its nested classes also implement Serializable, because Java serialization of
     * a ModelKmDrive fails with NotSerializableException if any object it holds is not
     * serializable.
     */
    data class Resultset(
        @b_2("Documents")
        val documents: List<Document>,
        @b_2("Folders")
        val folders: List<Folder>
    ) : Serializable {

        /**
         * Size, creation time and version number are stored as strings, so any numeric or date use
         * must parse them first.
         */
        data class Document(
            @b_2("ACL")
            val aCL: String?,
            @b_2("AccessType")
            val accessType: String?,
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
            @b_2("DocumentVersionNo")
            val documentVersionNo: String?,
            @b_2("ImageIndex")
            val imageIndex: Int?,
            @b_2("Owner")
            val owner: String?,
            @b_2("OwnerIndex")
            val ownerIndex: Int?,
            @b_2("ParentFolderIndex")
            val parentFolderIndex: Int?
        ):Serializable

        data class Folder(
            @b_2("ACL")
            val aCL: String?,
            @b_2("AccessType")
            val accessType: String?,
            @b_2("CreatedOn")
            val createdOn: String?,
            @b_2("FolderIndex")
            val folderIndex: Int?,
            @b_2("FolderName")
            val folderName: String?,
            @b_2("OwnerDisplayName")
            val ownerDisplayName: String?,
            @b_2("OwnerIndex")
            val ownerIndex: Int?
        ):Serializable
    }
}
