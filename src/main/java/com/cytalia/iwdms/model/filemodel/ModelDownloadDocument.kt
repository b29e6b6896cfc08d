/*
 * Wraps a Gson-mapped reply whose ExecuteAPI_Output object carries Data, Error, ImageIndex and
 * Status.
 */
package com.cytalia.iwdms.model.filemodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ModelDownloadDocument(
    @SerializedName("ExecuteAPI_Output")
    val executeAPIOutput: ExecuteAPIOutput
) : Serializable {
    /**
     * Also Serializable, because serializing the outer object writes this field too.
     */
    data class ExecuteAPIOutput(
        @SerializedName("Data")
        val `data`: String,
        @SerializedName("Error")
        val error: String,
        @SerializedName("ImageIndex")
        val imageIndex: Int,
        @SerializedName("Status")
        val status: Int
    ) : Serializable
}
