/*
 * Gson maps a document repository response onto these data classes, matching each JSON key through
 * its @SerializedName annotation. The outer class carries paging fields plus a list of ResultSet
 * entries, and each entry nests its own lists of CReference and Document objects. Every class here
 * implements Serializable, so the whole tree can be written with Java serialization only while
 * each nested type keeps that interface. As data classes, equality and hashCode compare every
 * constructor field, including the nested lists element by element.
 */
package com.cytalia.iwdms.model.documentrepositorymanagementmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Holds one batch of results in resultSet alongside the paging values the server returns;
 * batchSize and nextIndex arrive as strings, while pageNo and status are nullable Ints, so callers
 * must convert or null-check before doing arithmetic with them.
 */
data class ModelDocumentRepositoryHome(
    @SerializedName("BatchSize")
    val batchSize: String?,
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
):Serializable
{
    // One folder entry: most circular metadata, including dates such as circularPublishDate and
    // circularValidTillDate, stays as raw strings with no parsing here, while folderIndex and
    // parentFolderIndex are nullable Ints and the two lists hold the entry's references and
    // documents.
    data class ResultSet(
        @SerializedName("CReferenceList")
        val cReferenceList: List<CReference>,
        @SerializedName("CircularBranch")
        val circularBranch: String?,
        @SerializedName("CircularDepartment")
        val circularDepartment: String?,
        @SerializedName("CircularLanguage")
        val circularLanguage: String?,
        @SerializedName("CircularDisplayLevel")
        val circularDisplayLevel: String?,
        @SerializedName("CircularDescription")
        val circularDescription: String?,
        @SerializedName("CircularDocumentNumber")
        val circularDocumentNumber: String?,
        @SerializedName("CircularMultipleDepartment")
        val circularMultipleDepartment: String?,
        @SerializedName("CircularDocumentType")
        val circularDocumentType: String?,
        @SerializedName("CircularKeyword")
        val circularKeyword: String?,
        @SerializedName("CircularPublishDate")
        val circularPublishDate: String?,
        @SerializedName("CircularPublisher")
        val circularPublisher: String?,
        @SerializedName("CircularReferenceNumber")
        val circularReferenceNumber: String?,
        @SerializedName("CircularStatus")
        val circularStatus: String?,
        @SerializedName("CircularSubject")
        val circularSubject: String?,
        @SerializedName("CircularValidTillDate")
        val circularValidTillDate: String?,
        @SerializedName("ExpiryStatus")
        val expiryStatus: String?,
        @SerializedName("CreationDate")
        val creationDate: String?,
        @SerializedName("Documents")
        val documents: List<Document>,
        @SerializedName("FolderIndex")
        val folderIndex: Int?,
        @SerializedName("FolderLock")
        val folderLock: String?,
        @SerializedName("FolderName")
        val folderName: String?,
        @SerializedName("FolderPath")
        val folderPath: String?,
        @SerializedName("LockByUser")
        val lockByUser: String?,
        @SerializedName("LoginUserRights")
        val loginUserRights: String?,
        @SerializedName("Owner")
        val owner: String?,
        @SerializedName("OwnerApprover")
        val ownerApprover: String?,
        @SerializedName("ParentFolderIndex")
        val parentFolderIndex: Int?
    ): Serializable
    {
        // A single reference attached to a ResultSet; only cReferenceFolderIndex is numeric, and
        // the other three fields are strings taken straight from the JSON.
        data class CReference(
            @SerializedName("CReferenceFolderIndex")
            val cReferenceFolderIndex: Int?,
            @SerializedName("CReferenceName")
            val cReferenceName: String?,
            @SerializedName("CReferenceStatus")
            val cReferenceStatus: String?,
            @SerializedName("CReferenceSubject")
            val cReferenceSubject: String
        ): Serializable
        {
            // Returns the subject alone rather than the generated data-class text, so string
            // templates, string concatenation or any list display that calls toString shows just
            // cReferenceSubject.
            override fun toString(): String {
                return cReferenceSubject
            }
        }
        // One file inside a ResultSet; documentSize is kept as a string, and the index fields
        // (documentIndex, imageIndex, ownerIndex, parentFolderIndex) are nullable Ints.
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
        ): Serializable
        {
            // Shows only the document name; an empty string stands in when DocumentName was
            // missing or null in the JSON.
            override fun toString(): String {
                return documentName ?: ""
            }
        }
    }
}
