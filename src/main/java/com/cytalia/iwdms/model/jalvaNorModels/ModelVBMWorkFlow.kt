/*
 * Maps a workflow response where ResultSet is a single string, not a list as in the other models.
 */
package com.cytalia.iwdms.model.jalvaNorModels

import com.google.gson.annotations.SerializedName

data class ModelVBMWorkFlow(
    @SerializedName("Status")
    var status: Int?,

    @SerializedName("ResultSet")
    var resultset:String?,

    @SerializedName("Success")
    var Success: String?,

    @SerializedName("Message")
    var Message: String?,

    @SerializedName("Error")
    var error: String?
)
