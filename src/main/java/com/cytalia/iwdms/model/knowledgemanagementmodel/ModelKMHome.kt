package com.cytalia.iwdms.model.knowledgemanagementmodel

import a5.b_2
import java.io.Serializable

/**
 * Every scalar field may be null, but resultSet and error are declared non-null. ResultSet and
 * Document also implement Serializable, since Java serialization of this object writes every
 * object it reaches and fails on any that does not.
 */
data class ModelKMHome(
    @b_2("BatchSize")
    val batchSize: Int?,
    @b_2("LastSortField")
    val lastSortField: String?,
    @b_2("NextBatch")
    val nextBatch: Boolean?,
    @b_2("NextIndex")
    val nextIndex: String?,
    @b_2("PageNo")
    val pageNo: Int?,
    @b_2("PrevBatch")
    val prevBatch: Boolean?,
    @b_2("ResultSet")
    val resultSet: List<ResultSet>,
    @b_2("Status")
    val status: Int?,
    @b_2("Error")
    val error: String
) : Serializable {

    /**
     * FolderIndex and ParentFolderIndex are held as String here, while Document holds its indices
     * as Int.
     */
    data class ResultSet(
        @b_2("CreationDate")
        val creationDate: String?,
        @b_2("Documents")
        val documents: List<Document>,
        @b_2("FolderIndex")

        val folderIndex: String?,
        @b_2("FolderLock")
        val folderLock: String?,
        @b_2("FolderName")
        val folderName: String?,
        @b_2("FolderPath")
        val folderPath: String?,
        @b_2("KMAuthor")
        val kMAuthor: String?,
        @b_2("KMDepartment")
        val kMDepartment: String?,
        @b_2("KMDescription")
        val kMDescription: String?,
        @b_2("KMDisplayLevel")
        val kMDisplayLevel: String?,
        @b_2("KMDocumentType")
        val kMDocumentType: String?,
        @b_2("KMBranch")
        val kMBranch: String?,
        @b_2("KMKeyword")
        val kMKeyword: String?,
        @b_2("KMPublisher")
        val kMPublisher: String?,
        @b_2("KMReferenceNumber")
        val kMReferenceNumber: String?,
        @b_2("KMSourceofDocument")
        val kMSourceofDocument: String?,
        @b_2("KMStatus")
        val kMStatus: String?,
        @b_2("KMMultipleDepartment")
        val kMMultipleDepartment: String?,
        @b_2("KMTitle")
        val kMTitle: String?,
        @b_2("LockByUser")
        val lockByUser: String?,
        @b_2("LoginUserRights")
        val loginUserRights: String?,
        @b_2("Owner")
        val owner: String?,
        @b_2("ParentFolderIndex")
        val parentFolderIndex: String?
    ) : Serializable {

    /**
     * Declared inside ResultSet, so it is referenced as ModelKMHome.ResultSet.Document.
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
    ) : Serializable {
        /**
         * Only the name is returned, so printing a list of documents shows their names.
         */
        override fun toString(): String {
            // Throws NullPointerException when documentName is null.
            return documentName!!
        }
    }

 }
}
