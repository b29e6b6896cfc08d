/*
 * Gson builds this nested response: a wrapper, an output block with error text, rows and a status,
 * and rows that each pair a numeric profile id with a display name. Every level is Serializable.
 */
package com.cytalia.iwdms.model.usermodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelGetProfile(
    @SerializedName("ExecuteAPI_Output")
    val executeAPIOutput: ExecuteAPIOutput
):Serializable {
    data class ExecuteAPIOutput(
        @SerializedName("Error")
        val error: String,
        @SerializedName("ResultSet")
        val resultSet: List<ResultSet>,
        @SerializedName("Status")
        val status: Int
    ): Serializable {
        data class ResultSet(
            @SerializedName("ProfileId")
            val profileId: Int,
            @SerializedName("UserDisplayName")
            val userDisplayName: String
        ) : Serializable{
            // toString() returns just the userDisplayName
            override fun toString(): String {
                return userDisplayName
            }
        }
    }
}
