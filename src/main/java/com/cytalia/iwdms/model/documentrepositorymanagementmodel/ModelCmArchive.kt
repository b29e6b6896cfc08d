/*
 * Gson-mapped archive response with a status, an error string and a flat list of folder rows.
 */
package com.cytalia.iwdms.model.documentrepositorymanagementmodel

import com.google.gson.annotations.SerializedName

data class ModelCmArchive(

    @SerializedName("ResultSet")
    val resultSet: List<ResultSet>,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("Error")
    val error: String

    )  {
    /**
     * One folder row; every field is nullable, so keys missing from the JSON leave the value null
     * and callers must check each one before use.
     */
    data class ResultSet(
        @SerializedName("CreatedBy")
        val createdBy: Int?,
        @SerializedName("CreatedDate")
        val createdDate: String?,
        @SerializedName("FolderIndex")
        val folderIndex: Int?,
        @SerializedName("FolderName")
        val folderName: String?,
        @SerializedName("Level")
        val level: Int?,
        @SerializedName("Type")
        val type: String?
    )
}
