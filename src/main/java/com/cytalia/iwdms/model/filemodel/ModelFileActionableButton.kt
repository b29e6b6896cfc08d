/*
 * Holds one wrapped result: Gson fills the single "ExecuteAPI_Output" field from JSON into the
 * nested ExecuteAPIOutput record by the SerializedName keys, and both classes implement
 * Serializable so the whole object graph can be serialized.
 */
package com.cytalia.iwdms.model.filemodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

//MODEL CLASS FOR FILE ACTIONABLE BUTTON DATA
data class ModelFileActionableButton(
    @SerializedName("ExecuteAPI_Output")
    val executeAPIOutput: ExecuteAPIOutput
) : Serializable {
    /**
     * Nested record must itself be Serializable, because Java serialization of the outer object
     * also serializes this field.
     */
    data class ExecuteAPIOutput(
        @SerializedName("Actions")
        val actions: List<String>,
        @SerializedName("Error")
        val error: String,
        @SerializedName("LastAction")
        val lastAction: String,
        @SerializedName("LastUser")
        val lastUser: String,
        @SerializedName("RouteType")
        val routeType: String,
        @SerializedName("Status")
        val status: Int,
        @SerializedName("LastUserProfileId")
        val lastUserProfileId: String,
        @SerializedName("Type")
        val type: String
    ) : Serializable
}
