/*
 * Gson model for a JSON response whose root key is NGOGetDocumentProperty_Output, holding one
 * document's properties plus lists of enclosures and index fields. Each property is bound to its
 * JSON key by @SerializedName, so Kotlin names may differ from the keys. Data flows one way: the
 * root object wraps the output object, which owns the Enclosure and Field lists.
 */
package com.cytalia.iwdms.model.officenotemodel

import com.google.gson.annotations.SerializedName

data class ModelSeldaRenDetail(
    @SerializedName("NGOGetDocumentProperty_Output")
    val nGOGetDocumentProperty_Output: NGOGetDocumentPropertyOutput
) {
    /**
     * Gson fills these fields reflectively, so a key missing from the JSON leaves its property at
     * the JVM default (null, or 0 for Int) instead of failing. The same applies to the enclosures
     * and fields lists.
     */
    data class NGOGetDocumentPropertyOutput(
        @SerializedName("AddOrEdit")
        val addOrEdit: String,
        @SerializedName("CreatedByAppName")
        val createdByAppName: String,
        @SerializedName("DocumentIndex")
        val documentIndex: Int,
        @SerializedName("DocumentName")
        val documentName: String,
        @SerializedName("DocumentSize")
        val documentSize: String,
        @SerializedName("DocumentType")
        val documentType: String,
        @SerializedName("DocumentVersionNo")
        val documentVersionNo: String,
        @SerializedName("Enclosures")
        val enclosures: List<Enclosure>,
        @SerializedName("Fields")
        val fields: List<Field>,
        @SerializedName("ImageIndex")
        val imageIndex: Int,
        @SerializedName("isIndex")
        val isIndex: String,
        @SerializedName("LoginUserRights")
        val loginUserRights: String,
        @SerializedName("Status")
        val status: Int,
        @SerializedName("TemplateFlag")
        val templateFlag: String,
        @SerializedName("Error")
        val error: String,
        @SerializedName("UserCommentsEdit")
        val userCommentsEdit: String,
        @SerializedName("UserCommentsTemplate")
        val userCommentsTemplate: String,
        @SerializedName("VolIndex")
        val volIndex: Int
    ) {
        /**
         * DocumentIndex is a String here but an Int on the parent output. Gson reads a JSON number
         * into either type.
         */
        data class Enclosure(
            @SerializedName("CreatedByAppName")
            val createdByAppName: String,
            @SerializedName("DocumentIndex")
            val documentIndex: String,
            @SerializedName("DocumentName")
            val documentName: String,
            @SerializedName("DocumentType")
            val documentType: String,
            @SerializedName("ISIndex")
            val iSIndex: String,
            @SerializedName("VersionNo")
            val versionNo: String
        ) {
            /** ISIndex and DocumentName under the names CaseObserver 11 reads. */
            val ISIndex: String @JvmName("isIndexAlias") get() = iSIndex
            val DocumentName: String @JvmName("documentNameAlias") get() = documentName
        }

        /**
         * Every attribute is kept as the raw string sent, including IndexLength and IndexId. Any
         * numeric use needs an explicit conversion.
         */
        data class Field(
            @SerializedName("IndexAttribute")
            val indexAttribute: String,
            @SerializedName("IndexFlag")
            val indexFlag: String,
            @SerializedName("IndexId")
            val indexId: String,
            @SerializedName("IndexLength")
            val indexLength: String,
            @SerializedName("IndexName")
            val indexName: String,
            @SerializedName("IndexType")
            val indexType: String,
            @SerializedName("IndexValue")
            val indexValue: String,
            @SerializedName("Pickable")
            val pickable: String
        )
    }
}
