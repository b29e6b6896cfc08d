package com.cytalia.iwdms.model.knowledgemanagementmodel

import a5.b_2
import java.io.Serializable

data class ModelKmViewRepository(
    @b_2("ResultSet")
    val resultSet: List<ResultSet>,
    @b_2("Status")
    val status: Int?,
    @b_2("Error")
    val error: String
) : Serializable {

    /**
     * Every field is nullable, so callers must handle entries lacking any value, including
     * folderIndex and name.
     */
    data class ResultSet(
        @b_2("CreatedBy")
        val createdBy: Int?,
        @b_2("CreatedDate")
        val createdDate: String?,
        @b_2("FolderIndex")
        val folderIndex: Int?,
        @b_2("FolderName")
        val folderName: String?,
        @b_2("Level")
        val level: Int?,
        @b_2("Type")
        val type: String?
    ):Serializable
}
