/*
 * Gson builds this three-level response: a wrapper, an output block with a status, error text and
 * rows, and rows that each hold a department name. Every level implements Serializable, so the
 * whole object can go through Java serialization.
 */
package com.cytalia.iwdms.model.usermodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelGetOfficeName(
    @SerializedName("ExecuteAPI_Output")
    val executeAPIOutput: ExecuteAPIOutput
):Serializable {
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
            val userDepartment: String
        ) : Serializable{
            // toString() returns just the userDepartment
            override fun toString(): String {
                return userDepartment
            }
        }
    }
}
