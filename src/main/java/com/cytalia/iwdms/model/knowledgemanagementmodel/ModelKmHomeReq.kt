/*
 * Holds ten nullable string fields that Gson maps to and from capitalised JSON keys such as
 * KMTitle and CreationDateFrom; implementing Serializable lets an instance be written with Java
 * serialization.
 */
package com.cytalia.iwdms.model.knowledgemanagementmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson omits null fields by default when serializing, so any field left null drops its key from
 * the JSON. The date bounds stay plain strings, and no format is checked here.
 */
data class ModelKmHomeReq(
    @SerializedName("CreationDateFrom")
    val creationDateFrom: String?,
    @SerializedName("CreationDateTo")
    val creationDateTo: String?,
    @SerializedName("KMAuthor")
    val kMAuthor: String?,
    @SerializedName("KMDepartment")
    val kMDepartment: String?,
    @SerializedName("KMDescription")
    val kMDescription: String?,
    @SerializedName("KMKeyword")
    val kMKeyword: String?,
    @SerializedName("KMPublisher")
    val kMPublisher: String?,
    @SerializedName("KMReferenceNumber")
    val kMReferenceNumber: String?,
    @SerializedName("KMStatus")
    val kMStatus: String?,
    @SerializedName("KMTitle")
    val kMTitle: String?
) : Serializable
