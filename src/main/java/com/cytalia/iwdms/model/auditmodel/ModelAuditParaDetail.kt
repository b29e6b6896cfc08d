package com.cytalia.iwdms.model.auditmodel

import a5.b_2

/**
 * Top-level wrapper holding one NGOGetDocumentPropertyOutput. As data classes, two instances are
 * equal only when every nested property, lists included, is equal.
 */
data class ModelAuditParaDetail(
    @field:b_2("NGOGetDocumentProperty_Output")
    val nGOGetDocumentPropertyOutput: NGOGetDocumentPropertyOutput
) {
    /**
     * Every property is non-nullable, so an instance never holds null for Error, the lists or the
     * indexes. documentIndex is an Int here but a String in AuditParaDocument, so matching a
     * document to this output needs a conversion.
     */
    data class NGOGetDocumentPropertyOutput(
        @field:b_2("Error")
        val error: String,
        @field:b_2("PriorityLevelName")
        val priorityLevelName: String,
        @field:b_2("PriorityLevel")
        val priorityLevel: String,
        @field:b_2("FolderIndex")
        val folderindex: Int,
        @field:b_2("AuditParaDetails")
        val auditParaDetails: List<AuditParaDetail>,
        @field:b_2("AuditParaDocuments")
        val auditParaDocuments: List<AuditParaDocument>,
        @field:b_2("DocumentIndex")
        val documentIndex: Int,
        @field:b_2("Fields")
        val fields: List<Field>,
        @field:b_2("Status")
        val status: Int
    ) {
        data class AuditParaDetail(
            @field:b_2("AuditParas")
            val auditParas: String,
            @field:b_2("AuditParasDescription")
            val auditParasDescription: String,
            @field:b_2("ParaType")
            val paraType: String,
            @field:b_2("Remarks")
            val remarks: String
        )

        /**
         * Every value is a String, even counts such as noOfPages and versionNo, so callers must
         * parse them before arithmetic or numeric ordering.
         */
        data class AuditParaDocument(
            @field:b_2("CreatedByAppName")
            val createdByAppName: String,
            @field:b_2("CreatedDateTime")
            val createdDateTime: String,
            @field:b_2("DocumentIndex")
            val documentIndex: String,
            @field:b_2("DocumentName")
            val documentName: String,
            @field:b_2("ISIndex")
            val iSIndex: String,
            @field:b_2("NoOfPages")
            val noOfPages: String,
            @field:b_2("Owner")
            val owner: String,
            @field:b_2("OwnerDepartment")
            val ownerDepartment: String,
            @field:b_2("ParaType")
            val paraType: String,
            @field:b_2("QuerySeqId")
            val querySeqId: String,
            @field:b_2("VersionNo")
            val versionNo: String,
            @field:b_2("OfficeName")
            val officeName: String,
            @field:b_2("UserDepartment")
            val userDepartment: String,
            @field:b_2("UserDisplayName")
            val userDisplayName: String,
            @field:b_2("VolumeId")
            val volumeId: String
        )

        /**
         * indexLength and indexId are Strings as well and must be parsed before being used as
         * numbers.
         */
        data class Field(
            @field:b_2("IndexAttribute")
            val indexAttribute: String,
            @field:b_2("IndexFlag")
            val indexFlag: String,
            @field:b_2("IndexId")
            val indexId: String,
            @field:b_2("IndexLength")
            val indexLength: String,
            @field:b_2("IndexName")
            val indexName: String,
            @field:b_2("IndexType")
            val indexType: String,
            @field:b_2("IndexValue")
            val indexValue: String,
            @field:b_2("Pickable")
            val pickable: String
        )
    }
}
