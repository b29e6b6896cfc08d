package com.cytalia.iwdms.model.documentrepositorymanagementmodel

import json.JsonKey
import java.io.Serializable

/**
 * Search filters for circulars, all nullable, so any filter can be left out. The creation date
 * range is two plain strings, and no date format is enforced here.
 */
data class ModelCmHomeReq(

    @JsonKey("circularDepartment")
    val circularDepartment: String?,
    @JsonKey("circularDescription")
    val circularDescription: String?,
    @JsonKey("circularDocumentType")
    val circularDocumentType: String?,
    @JsonKey("circularKeyword")
    val circularKeyword: String?,
    @JsonKey("circularNumber")
    val circularNumber: String?,
    @JsonKey("circularPublisher")
    val circularPublisher: String?,
    @JsonKey("circularStatus")
    val circularStatus: String?,
    @JsonKey("circularSubject")
    val circularSubject: String?,
    @JsonKey("creationDateFrom")
    val creationDateFrom: String?,
    @JsonKey("creationDateTo")
    val creationDateTo: String?
    )  : Serializable
