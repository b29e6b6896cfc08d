/*
 * Gson-mapped response carrying an integer status and a list of entries, each a description and a
 * cost string.
 */
package com.cytalia.iwdms.model.rtimodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ModelCost(
    @SerializedName("ResultSet")
    val resultSet: List<ResultSet>,
    @SerializedName("Status")
    val status: Int
):Serializable{
    /**
     * Nested entries implement Serializable too, which Java serialization of the outer object
     * requires.
     */
    data class ResultSet(
        @SerializedName("costDes")
        var costDes: String,
        @SerializedName("cost")
        var cost: String
    ):Serializable
}
