/*
 * Maps a JSON list of draft documents onto Kotlin objects through Gson's SerializedName keys.
 * ResultSet holds one batch of rows. NextBatch and PrevBatch flag neighbouring batches, and
 * NextIndex, PrevIndex and the sort fields mark the batch edges as strings. Status and Error sit
 * beside them.
 */
package com.cytalia.iwdms.model.officenotemodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelSeldaRenDraftList(
    @SerializedName("Error") val error: String,
    @SerializedName("FirstSortField") val firstSortField: String,
    @SerializedName("LastSortField") val lastSortField: String,
    @SerializedName("NextBatch") val nextBatch: Boolean,
    @SerializedName("NextIndex") val nextIndex: String,
    @SerializedName("ParentFolderIndex") val parentFolderIndex: String,
    @SerializedName("PrevBatch") val prevBatch: Boolean,
    @SerializedName("PrevIndex") val prevIndex: String,
    @SerializedName("ResultSet") val resultSet: List<ResultSet>,
    @SerializedName("Status") val status: Int
) : Serializable {

    /**
     * Each row also implements Serializable because Java serialization of the outer object walks
     * into the ResultSet list. A row type that did not implement it would make that throw
     * NotSerializableException.
     */
    data class ResultSet(
        @SerializedName("CreationDateTime") val creationDateTime: String,
        @SerializedName("DocumentIndex") val documentIndex: Int,
        @SerializedName("DocumentName") val documentName: String,
        @SerializedName("DocumentSize") val documentSize: String,
        @SerializedName("FolderId") val folderId: String,
        @SerializedName("NoteType") val noteType: String,
        @SerializedName("Owner") val owner: String,
        @SerializedName("ParentFolderIndex") val parentFolderIndex: Int,
        @SerializedName("ReferenceNo") val referenceNo: String,
        @SerializedName("RevisedDateTime") val revisedDateTime: String,
        @SerializedName("UserDisplayName") val userDisplayName: String
    ):Serializable
}
