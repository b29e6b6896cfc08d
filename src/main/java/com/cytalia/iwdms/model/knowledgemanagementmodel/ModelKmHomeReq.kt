package com.cytalia.iwdms.model.knowledgemanagementmodel

import a5.b_2

import java.io.Serializable

/**
 * All filters are nullable Strings, including the dates, so no format or range is checked here;
 * Serializable requires any added field to be serializable too.
 */
data class ModelKmHomeReq(
    @b_2("CreationDateFrom")
    val creationDateFrom: String?,
    @b_2("CreationDateTo")
    val creationDateTo: String?,
    @b_2("KMAuthor")
    val kMAuthor: String?,
    @b_2("KMDepartment")
    val kMDepartment: String?,
    @b_2("KMDescription")
    val kMDescription: String?,
    @b_2("KMKeyword")
    val kMKeyword: String?,
    @b_2("KMPublisher")
    val kMPublisher: String?,
    @b_2("KMReferenceNumber")
    val kMReferenceNumber: String?,
    @b_2("KMStatus")
    val kMStatus: String?,
    @b_2("KMTitle")
    val kMTitle: String?
) : Serializable
