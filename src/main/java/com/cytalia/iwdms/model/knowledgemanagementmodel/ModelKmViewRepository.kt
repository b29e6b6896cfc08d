/*
 * Holds a Gson-parsed repository listing: a status, an error string and a list of ResultSet
 * entries that describe folders by index, name, level, type, creator and creation date.
 */
package com.cytalia.iwdms.model.knowledgemanagementmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelKmViewRepository(
    @SerializedName("ResultSet")
    val resultSet: List<ResultSet>,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("Error")
    val error: String
) : Serializable {

    /**
     * Every field is nullable, so code that reads an entry must handle a key the JSON left out or
     * sent as null.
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
    ):Serializable
}
