/*
 * Gson-mapped response holding an optional list of dispatch documents, each carrying only a
 * nullable document name.
 */
package com.cytalia.iwdms.model.dispatchmodel

import com.google.gson.annotations.SerializedName

data class ModelDispatch(
    @SerializedName("dispatchDetail")
    val dispatchdetail: List<DispatchDocument>?
) {
    data class DispatchDocument(
        @SerializedName("document_name")
        val documentName: String?
    )
}
