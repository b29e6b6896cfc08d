/*
 * Holds a user's master-data response: an error text, a status code and a ResultSet of plain
 * strings, read by Gson through SerializedName keys.
 */
package com.cytalia.iwdms.model.filemodel

import com.google.gson.annotations.SerializedName

data class ModelMasterDataForUser(
    @SerializedName("ExecuteAPI_Output")
    val executeAPIOutput: ExecuteAPIOutput
) {
    data class ExecuteAPIOutput(
        @SerializedName("Error")
        val error: String,
        @SerializedName("ResultSet")
        val resultSet: List<String>,
        @SerializedName("Status")
        val status: Int
    )
}
