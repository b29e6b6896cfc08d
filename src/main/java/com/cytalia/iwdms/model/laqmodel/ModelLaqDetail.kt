/*
 * Maps a JSON response onto a tree of Kotlin data classes that Gson fills by the key names in the
 * SerializedName annotations. The root holds a single output object, which carries a document and
 * folder index, a status, an error text and three lists of nested records. Every class in the tree
 * implements Serializable, so the parsed result can be handed on as one object.
 */
package com.cytalia.iwdms.model.laqmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The output may be null when its key is missing from the JSON, so callers must null-check it
 * before reading status or lists.
 */
data class ModelLaqDetail(
    @SerializedName("NGOGetDocumentProperty_Output")
    val nGOGetDocumentPropertyOutput: NGOGetDocumentPropertyOutput?
) : Serializable {
    /**
     * DocumentIndex is an Int here but a String in the nested records. Gson's String reading also
     * accepts JSON numbers, so both shapes parse. Each list may be null or empty, and callers must
     * treat these as different cases.
     */
    data class NGOGetDocumentPropertyOutput(
        @SerializedName("DocumentIndex")
        val documentIndex: Int?,
        @SerializedName("Fields")
        val fields: List<Field>?,
        @SerializedName("FolderIndex")
        val folderIndex: Int?,
        @SerializedName("LaqDetails")
        val laqDetails: List<LaqDetail>?,
        @SerializedName("LaqDocuments")
        val laqDocuments: List<LaqDocument>?,
        @SerializedName("Status")
        val status: Int?,

        @SerializedName("Error")
        val error: String? = "",
        ) : Serializable {
        /**
         * Nested classes must implement Serializable too, because Java serialization of the parent
         * fails on any reachable object that does not.
         */
        data class Field(
            @SerializedName("IndexAttribute")
            val indexAttribute: String?,
            @SerializedName("IndexFlag")
            val indexFlag: String?,
            @SerializedName("IndexId")
            val indexId: String?,
            @SerializedName("IndexLength")
            val indexLength: String?,
            @SerializedName("IndexName")
            val indexName: String?,
            @SerializedName("IndexType")
            val indexType: String?,
            @SerializedName("IndexValue")
            val indexValue: String?,
            @SerializedName("Pickable")
            val pickable: String?
        ) : Serializable

        /**
         * The key for priority is lowercase, unlike its neighbours. Gson matches keys by exact
         * case, so it must stay as written.
         */
        data class LaqDetail(
            @SerializedName("Description")
            val description: String?,
            @SerializedName("DocumentIndex")
            val documentIndex: String?,
            @SerializedName("priority")
            val priority: String?,
            @SerializedName("QuesId")
            val quesId: String?,
            @SerializedName("QuesReply")
            val quesReply: String?,
            @SerializedName("Remarks")
            val remarks: String?
        ) : Serializable

        data class LaqDocument(

            @SerializedName("CreatedByAppName")
            val createdByAppName: String?,
            @SerializedName("CreatedDateTime")
            val createdDateTime: String?,
            @SerializedName("Department")
            val department: String?,
            @SerializedName("Description")
            val description: String?,
            @SerializedName("DocumentIndex")
            val documentIndex: String?,
            @SerializedName("DocumentName")
            val documentName: String?,
            @SerializedName("ISIndex")
            val iSIndex: String?,
            @SerializedName("NoOfPages")
            val noOfPages: String?,
            @SerializedName("Owner")
            val owner: String?,
            @SerializedName("QuesId")
            val quesId: String?,
            @SerializedName("Remarks")
            val remarks: String?,
            @SerializedName("UserDisplayName")
            val userDisplayName: String?,
            @SerializedName("VersionNo")
            val versionNo: String?
        ) : Serializable
    }
}
