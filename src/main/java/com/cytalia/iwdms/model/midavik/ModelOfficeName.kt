/*
 * Gson target for a response nested under ExecuteAPI_Output, holding a ResultSet of plain strings
 * with a Status code and Error text.
 */
package com.cytalia.iwdms.model.midavik

import com.google.gson.annotations.SerializedName
data class ModelOfficeName(
    @SerializedName("ExecuteAPI_Output")
    val executeAPIOutput: ExecuteAPIOutput
) {
    data class ExecuteAPIOutput(
        @SerializedName("ResultSet")
        val resultSet: List<String>,
        @SerializedName("Status")
        val status: Int,
        @SerializedName("Error")
        val error: String
    )
}
