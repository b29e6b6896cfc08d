package com.cytalia.iwdms.model.dispatchmodel

import json.JsonKey

/**
 * Both the dispatchDetail list and each documentName may be null.
 */
data class ModelDispatch(
    @JsonKey("dispatchDetail")
    val dispatchdetail: List<DispatchDocument>?
) {
    data class DispatchDocument(
        @JsonKey("document_name")
        val documentName: String?
    )
}
