/*
 * Gson fills this from a JSON response, turning its "ResultSet" array into a string list next to
 * an integer "Status".
 */
package com.cytalia.iwdms.model.assetmodel.seacrhModels

import com.google.gson.annotations.SerializedName

data class ModelAssetCategory (
    @SerializedName("ResultSet")
    val resultSet: ArrayList<String>? = null,
    @SerializedName("Status")
    var status: Int?
)
