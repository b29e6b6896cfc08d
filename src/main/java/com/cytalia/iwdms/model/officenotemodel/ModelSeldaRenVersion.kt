/*
 * Maps a document-version response whose JSON nests everything under the
 * NGOGetDocumentVersion_Output key, so callers reach the version rows through
 * nGOGetDocumentVersionOutput.resultSet, with Status and Error beside them in that wrapper.
 */
package com.cytalia.iwdms.model.officenotemodel

import com.google.gson.annotations.SerializedName
/**
 * Unlike ModelSeldaRenDraftList, neither this class nor its nested types implement Serializable,
 * so Java serialization of it fails as declared.
 */
data class ModelSeldaRenVersion(
    @SerializedName("NGOGetDocumentVersion_Output") val nGOGetDocumentVersionOutput: NGOGetDocumentVersionOutput
) {
    data class NGOGetDocumentVersionOutput(
        @SerializedName("ResultSet") val resultSet: List<ResultSet>,
        @SerializedName("Error") val error: String,
        @SerializedName("Status") val status: Int
    ) {
        /**
         * documentIndex is a String here but an Int in ModelSeldaRenDraftList.ResultSet, so
         * convert one side before matching versions to drafts.
         */
        data class ResultSet(
            @SerializedName("CreatedBy") val createdBy: String,
            @SerializedName("CreatedDate") val createdDate: String,
            @SerializedName("DocumentIndex") val documentIndex: String,
            @SerializedName("ImageIndex") val imageIndex: Int,
            @SerializedName("IsIndex") val isIndex: String,
            @SerializedName("Type") val type: String,
            @SerializedName("VersionNo") val versionNo: String,
            @SerializedName("VolIndex") val volIndex: Int
        )
    }
}
