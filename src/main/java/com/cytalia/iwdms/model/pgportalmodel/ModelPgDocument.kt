/*
 * Describes one attached document as Gson reads it from JSON.
 */
package com.cytalia.iwdms.model.pgportalmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Version and index values are kept as strings, not numbers, and any field may be null.
 */
data class ModelPgDocument(
    @SerializedName("VersionNumber") var VersionNumber: String?=null,
    @SerializedName("DocumentIndex") var DocumentIndex: String?=null,
    @SerializedName("Name") var Name: String?=null,
    @SerializedName("ImageIndex") var ImageIndex: String?=null,
    @SerializedName("AppName") var AppName: String?=null
):
    Serializable
