package com.cytalia.iwdms.model.documentrepositorymanagementmodel

import json.JsonKey

/**
 * This key is "ResultSet", while ModelCMPublisher uses "Resultset", so each model must keep its
 * own casing.
 */
data class ModelCmArchive(

    @JsonKey("ResultSet")
    val resultSet: List<ResultSet>,
    @JsonKey("Status")
    val status: Int?,
    @JsonKey("Error")
    val error: String

    )  {
    /**
     * Every folder field is nullable, so callers must handle missing values.
     */
    data class ResultSet(
        @JsonKey("CreatedBy")
        val createdBy: Int?,
        @JsonKey("CreatedDate")
        val createdDate: String?,
        @JsonKey("FolderIndex")
        val folderIndex: Int?,
        @JsonKey("FolderName")
        val folderName: String?,
        @JsonKey("Level")
        val level: Int?,
        @JsonKey("Type")
        val type: String?
    )
}
