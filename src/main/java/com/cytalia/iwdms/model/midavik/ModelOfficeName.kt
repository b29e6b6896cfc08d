package com.cytalia.iwdms.model.midavik

import a5.b_2

data class ModelOfficeName(
    @b_2("ExecuteAPI_Output")
    val executeAPIOutput: ExecuteAPIOutput
) {
    /**
     * resultSet holds plain strings, not records, and every field is non-null.
     */
    data class ExecuteAPIOutput(
        @b_2("ResultSet")
        val resultSet: List<String>,
        @b_2("Status")
        val status: Int,
        @b_2("Error")
        val error: String
    )
}
