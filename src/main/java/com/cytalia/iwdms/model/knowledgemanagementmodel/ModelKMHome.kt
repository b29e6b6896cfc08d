/*
 * Holds a decoded, paged server response in which a top-level object carries paging and status
 * fields plus a list of entries, and each entry carries its own list of documents. Gson fills each
 * field from the JSON key named in its @SerializedName. Document is declared inside ResultSet, and
 * all three types implement Serializable, so the whole tree can be written with Java
 * serialization. Any new nested type must also implement Serializable, or serialization fails.
 */
package com.cytalia.iwdms.model.knowledgemanagementmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Top of the response, where batch, index, sort and page fields place this page and resultSet
 * holds the entries. Being a data class, its equality and copy cover every field, including the
 * nested lists.
 */
data class ModelKMHome(
    @SerializedName("BatchSize")
    val batchSize: Int?,
    @SerializedName("LastSortField")
    val lastSortField: String?,
    @SerializedName("NextBatch")
    val nextBatch: Boolean?,
    @SerializedName("NextIndex")
    val nextIndex: String?,
    @SerializedName("PageNo")
    val pageNo: Int?,
    @SerializedName("PrevBatch")
    val prevBatch: Boolean?,
    @SerializedName("ResultSet")
    val resultSet: List<ResultSet>,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("Error")
    val error: String
) : Serializable {

    /**
     * One entry whose metadata, including dates and indices, stays as raw strings, so parsing them
     * into numbers or dates falls to the caller. Its folderIndex is a String while
     * Document.parentFolderIndex is an Int, so matching a document to its entry needs a
     * conversion.
     */
    data class ResultSet(
        @SerializedName("CreationDate")
        val creationDate: String?,
        @SerializedName("Documents")
        val documents: List<Document>,
        @SerializedName("FolderIndex")

        val folderIndex: String?,
        @SerializedName("FolderLock")
        val folderLock: String?,
        @SerializedName("FolderName")
        val folderName: String?,
        @SerializedName("FolderPath")
        val folderPath: String?,
        @SerializedName("KMAuthor")
        val kMAuthor: String?,
        @SerializedName("KMDepartment")
        val kMDepartment: String?,
        @SerializedName("KMDescription")
        val kMDescription: String?,
        @SerializedName("KMDisplayLevel")
        val kMDisplayLevel: String?,
        @SerializedName("KMDocumentType")
        val kMDocumentType: String?,
        @SerializedName("KMBranch")
        val kMBranch: String?,
        @SerializedName("KMKeyword")
        val kMKeyword: String?,
        @SerializedName("KMPublisher")
        val kMPublisher: String?,
        @SerializedName("KMReferenceNumber")
        val kMReferenceNumber: String?,
        @SerializedName("KMSourceofDocument")
        val kMSourceofDocument: String?,
        @SerializedName("KMStatus")
        val kMStatus: String?,
        @SerializedName("KMMultipleDepartment")
        val kMMultipleDepartment: String?,
        @SerializedName("KMTitle")
        val kMTitle: String?,
        @SerializedName("LockByUser")
        val lockByUser: String?,
        @SerializedName("LoginUserRights")
        val loginUserRights: String?,
        @SerializedName("Owner")
        val owner: String?,
        @SerializedName("ParentFolderIndex")
        val parentFolderIndex: String?
    ) : Serializable {

    // A document inside an entry, reached as ModelKMHome.ResultSet.Document. Its index fields are
    // Int?, while documentSize stays text.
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
    ) : Serializable {
        /**
         * This replaces the generated data-class text, so anything that prints a Document shows
         * only its name, and two documents with the same name print alike.
         */
        override fun toString(): String {
            // Returns an empty string when documentName is null.
            return documentName ?: ""
        }
    }

 }
}
