/*
 * Maps the JSON reply of a document-property request into nested Kotlin data classes that Gson
 * fills by reflection. The one output object carries status, error text, priority, folder and
 * document indexes, plus three lists: audit paragraph details, attached documents and index
 * fields. Each SerializedName targets the backing field because Gson reads fields rather than
 * Kotlin properties. The classes only hold parsed values and have no methods or shared state.
 */
package com.cytalia.iwdms.model.auditmodel

import com.google.gson.annotations.SerializedName
/**
 * Root type handed to Gson; a single JSON key wraps the whole reply, so callers reach every value
 * through nGOGetDocumentPropertyOutput.
 */
data class ModelAuditParaDetail(
    @field:SerializedName("NGOGetDocumentProperty_Output")
    val nGOGetDocumentPropertyOutput: NGOGetDocumentPropertyOutput
) {
    /**
     * FolderIndex, DocumentIndex and Status are declared Int, so Gson must find numbers under
     * those keys; the other scalars stay as strings.
     */
    data class NGOGetDocumentPropertyOutput(
        @field:SerializedName("Error")
        val error: String,
        @field:SerializedName("PriorityLevelName")
        val priorityLevelName: String,
        @field:SerializedName("PriorityLevel")
        val priorityLevel: String,
        @field:SerializedName("FolderIndex")
        val folderindex: Int,
        @field:SerializedName("AuditParaDetails")
        val auditParaDetails: List<AuditParaDetail>,
        @field:SerializedName("AuditParaDocuments")
        val auditParaDocuments: List<AuditParaDocument>,
        @field:SerializedName("DocumentIndex")
        val documentIndex: Int,
        @field:SerializedName("Fields")
        val fields: List<Field>,
        @field:SerializedName("Status")
        val status: Int
    ) {
        /**
         * One entry per audit paragraph; ParaType appears here and on AuditParaDocument as a plain
         * string.
         */
        data class AuditParaDetail(
            @field:SerializedName("AuditParas")
            val auditParas: String,
            @field:SerializedName("AuditParasDescription")
            val auditParasDescription: String,
            @field:SerializedName("ParaType")
            val paraType: String,
            @field:SerializedName("Remarks")
            val remarks: String
        )

        /**
         * Every field here, DocumentIndex and NoOfPages included, is a String, unlike the Int
         * DocumentIndex one level up, so the same JSON key is typed differently at the two levels.
         */
        data class AuditParaDocument(
            @field:SerializedName("CreatedByAppName")
            val createdByAppName: String,
            @field:SerializedName("CreatedDateTime")
            val createdDateTime: String,
            @field:SerializedName("DocumentIndex")
            val documentIndex: String,
            @field:SerializedName("DocumentName")
            val documentName: String,
            @field:SerializedName("ISIndex")
            val iSIndex: String,
            @field:SerializedName("NoOfPages")
            val noOfPages: String,
            @field:SerializedName("Owner")
            val owner: String,
            @field:SerializedName("OwnerDepartment")
            val ownerDepartment: String,
            @field:SerializedName("ParaType")
            val paraType: String,
            @field:SerializedName("QuerySeqId")
            val querySeqId: String,
            @field:SerializedName("VersionNo")
            val versionNo: String,
            @field:SerializedName("OfficeName")
            val officeName: String,
            @field:SerializedName("UserDepartment")
            val userDepartment: String,
            @field:SerializedName("UserDisplayName")
            val userDisplayName: String,
            @field:SerializedName("VolumeId")
            val volumeId: String
        )

        /**
         * One index field, with its name, type, length, flags and value kept as the raw strings
         * from the JSON.
         */
        data class Field(
            @field:SerializedName("IndexAttribute")
            val indexAttribute: String,
            @field:SerializedName("IndexFlag")
            val indexFlag: String,
            @field:SerializedName("IndexId")
            val indexId: String,
            @field:SerializedName("IndexLength")
            val indexLength: String,
            @field:SerializedName("IndexName")
            val indexName: String,
            @field:SerializedName("IndexType")
            val indexType: String,
            @field:SerializedName("IndexValue")
            val indexValue: String,
            @field:SerializedName("Pickable")
            val pickable: String
        )
    }
}
