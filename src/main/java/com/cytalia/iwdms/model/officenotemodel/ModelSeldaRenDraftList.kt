package com.cytalia.iwdms.model.officenotemodel

import a5.b_2

import java.io.Serializable

/**
 * parentFolderIndex is a String here but an Int in ResultSet, so convert explicitly when comparing
 * or copying it between the two levels.
 */
data class ModelSeldaRenDraftList(
    @b_2("Error") val error: String,
    @b_2("FirstSortField") val firstSortField: String,
    @b_2("LastSortField") val lastSortField: String,
    @b_2("NextBatch") val nextBatch: Boolean,
    @b_2("NextIndex") val nextIndex: String,
    @b_2("ParentFolderIndex") val parentFolderIndex: String,
    @b_2("PrevBatch") val prevBatch: Boolean,
    @b_2("PrevIndex") val prevIndex: String,
    @b_2("ResultSet") val resultSet: List<ResultSet>,
    @b_2("Status") val status: Int
) : Serializable {

    /**
     * Must stay Serializable: serializing the outer class also writes every element of resultSet,
     * and one element that is not serializable throws NotSerializableException.
     */
    data class ResultSet(
        @b_2("CreationDateTime") val creationDateTime: String,
        @b_2("DocumentIndex") val documentIndex: Int,
        @b_2("DocumentName") val documentName: String,
        @b_2("DocumentSize") val documentSize: String,
        @b_2("FolderId") val folderId: String,
        @b_2("NoteType") val noteType: String,
        @b_2("Owner") val owner: String,
        @b_2("ParentFolderIndex") val parentFolderIndex: Int,
        @b_2("ReferenceNo") val referenceNo: String,
        @b_2("RevisedDateTime") val revisedDateTime: String,
        @b_2("UserDisplayName") val userDisplayName: String
    ):Serializable
}
