/*
 * Gson model for a response wrapped under the "ExecuteAPI_Output" key. The wrapper holds a status,
 * an error and rows that each pair a department value with its "_gu" variant.
 */
package com.cytalia.iwdms.model.documentrepositorymanagementmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelCmOfficeName(
    @SerializedName("ExecuteAPI_Output")
    val executeAPIOutput: ExecuteAPIOutput
) {
    /**
     * This class and its rows implement Serializable, but the outer wrapper does not.
     */
    data class ExecuteAPIOutput(
        @SerializedName("ResultSet")
        val resultSet: List<ResultSet>,
        @SerializedName("Status")
        val status: Int,
        @SerializedName("Error")
        val error: String
    ) : Serializable {
        data class ResultSet(
            @SerializedName("UserDepartment")
            val userDepartment: String,
            @SerializedName("UserDepartment_gu")
            val userDepartmentGu: String
        ) : Serializable
    }
}
