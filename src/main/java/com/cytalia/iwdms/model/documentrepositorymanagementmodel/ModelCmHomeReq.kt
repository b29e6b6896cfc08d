/*
 * Serializable search request for circulars, holding ten optional text filters: department,
 * description, document type, keyword, number, publisher, status, subject and a creation date
 * range.
 */
package com.cytalia.iwdms.model.documentrepositorymanagementmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every filter, including both date bounds, is a nullable String, so dates travel as plain text
 * and unset filters stay null, which Gson's default settings leave out of the JSON.
 */
data class ModelCmHomeReq(

    @SerializedName("circularDepartment")
    val circularDepartment: String?,
    @SerializedName("circularDescription")
    val circularDescription: String?,
    @SerializedName("circularDocumentType")
    val circularDocumentType: String?,
    @SerializedName("circularKeyword")
    val circularKeyword: String?,
    @SerializedName("circularNumber")
    val circularNumber: String?,
    @SerializedName("circularPublisher")
    val circularPublisher: String?,
    @SerializedName("circularStatus")
    val circularStatus: String?,
    @SerializedName("circularSubject")
    val circularSubject: String?,
    @SerializedName("creationDateFrom")
    val creationDateFrom: String?,
    @SerializedName("creationDateTo")
    val creationDateTo: String?
    )  : Serializable
