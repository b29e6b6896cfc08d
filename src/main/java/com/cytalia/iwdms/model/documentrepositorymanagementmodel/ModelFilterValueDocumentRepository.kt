/*
 * Holds four nullable filter strings mapped by Gson, and implements Serializable so Java
 * serialization can write it.
 */
package com.cytalia.iwdms.model.documentrepositorymanagementmodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ModelFilterValueDocumentRepository(
    @SerializedName("departmantHod")
    val departmantHod: String?,
    @SerializedName("documentType")
    val documentType: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("circularSubject")
    val documentSubject: String?
) : Serializable
