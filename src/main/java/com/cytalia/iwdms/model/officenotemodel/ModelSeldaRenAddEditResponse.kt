/*
 * Maps a JSON reply through Gson: the outer object wraps a nested status block beside its own
 * error text.
 */
package com.cytalia.iwdms.model.officenotemodel

import com.google.gson.annotations.SerializedName
data class ModelSeldaRenAddEditResponse(
    @SerializedName("AddCommentStatus")
    val addCommentStatus: AddCommentStatus,
    @SerializedName("Error")
    val error: String
) {
    /**
     * Status arrives as a number, while ResultSet comes as a plain string.
     */
    data class AddCommentStatus(
        @SerializedName("ResultSet")
        val resultSet: String,
        @SerializedName("Status")
        val status: Int,
        @SerializedName("Error")
        val error: String
    )
}
