package com.cytalia.iwdms.model.officenotemodel

import a5.b_2

data class ModelSeldaRenVersion(
    @b_2("NGOGetDocumentVersion_Output") val nGOGetDocumentVersionOutput: NGOGetDocumentVersionOutput
) {
    data class NGOGetDocumentVersionOutput(
        @b_2("ResultSet") val resultSet: List<ResultSet>,
        @b_2("Error") val error: String,
        @b_2("Status") val status: Int
    ) {
        /**
         * documentIndex is a String here but an Int in ModelSeldaRenDraftList.ResultSet, so
         * convert one side before matching versions to drafts.
         */
        data class ResultSet(
            @b_2("CreatedBy") val createdBy: String,
            @b_2("CreatedDate") val createdDate: String,
            @b_2("DocumentIndex") val documentIndex: String,
            @b_2("ImageIndex") val imageIndex: Int,
            @b_2("IsIndex") val isIndex: String,
            @b_2("Type") val type: String,
            @b_2("VersionNo") val versionNo: String,
            @b_2("VolIndex") val volIndex: Int
        )
    }
}
