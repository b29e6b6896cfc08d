/*
 * Carries the fields of an audit para tracking request under the JSON keys Gson uses, and is
 * Serializable so it can be passed through Java serialization.
 */
package com.cytalia.iwdms.model.auditmodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Status here is a String, unlike the Int Status in the response classes.
 */
data class ModelAuditparaTrackingReq(
    @SerializedName("AuditParasReferenceNumber")
    val auditParasReferenceNumber: String,
    @SerializedName("AuditParasSystemNumber")
    val auditParasSystemNumber: String,
    @SerializedName("DeadlineDate")
    val deadlineDate: String,
    @SerializedName("FileNumber")
    val fileNumber: String,
    @SerializedName("Status")
    val status: String
):Serializable
