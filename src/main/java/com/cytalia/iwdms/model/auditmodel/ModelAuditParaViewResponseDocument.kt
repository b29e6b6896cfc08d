/*
 * Holds an audit para document-view response in the same envelope shape: a ResultSet list plus
 * Status and Error, with Gson matching each JSON key through @SerializedName.
 */
package com.cytalia.iwdms.model.auditmodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The outer class and its rows both implement Serializable, so a whole response can go through
 * Java serialization. The nested ResultSet must stay Serializable as well, or writing the list
 * fails.
 */
data class ModelAuditParaViewResponseDocument(
    @SerializedName("ResultSet")
    val resultSet: List<ResultSet>,
    @SerializedName("Status")
    val status: Int,
    @SerializedName("Error")
    val error: String
) : Serializable {
    /**
     * Every field arrives as a string, counts such as NoOfPages and VersionNumber included, so
     * callers convert them before doing arithmetic.
     */
    data class ResultSet(
        @SerializedName("AuditPara")
        val auditPara: String,
        @SerializedName("AuditParaStatus")
        val auditParaStatus: String,
        @SerializedName("CreatedDate")
        val createdDate: String,
        @SerializedName("DocumentIndex")
        val documentIndex: String,
        @SerializedName("DocumentName")
        val documentName: String,
        @SerializedName("ImageIndex")
        val imageIndex: String,
        @SerializedName("NoOfPages")
        val noOfPages: String,
        @SerializedName("ParaType")
        val paraType: String,
        @SerializedName("VersionNumber")
        val versionNumber: String
    ):Serializable
}
