/*
 * Holds a Gson-mapped "Field" JSON array of index name and value pairs.
 */
package com.cytalia.iwdms.model.documentrepositorymanagementmodel

import com.google.gson.annotations.SerializedName

data class ModelDocumentRepositoryManagementProperties(
    @SerializedName("Field")
    val field: List<Field>
) {
    /**
     * Each entry pairs one index name with its value, both non-null strings.
     */
    data class Field(
        @SerializedName("IndexName")
        val indexName: String,
        @SerializedName("IndexValue")
        val indexValue: String
    )
}
