/*
 * Gson maps a response's "ResultSet" string array and integer "Status" into this data class.
 */
package com.cytalia.iwdms.model.assetmodel.seacrhModels

import com.google.gson.annotations.SerializedName

data class ModelAssetType (
    @SerializedName("ResultSet")
    val resultSet: ArrayList<String>? = null,
    @SerializedName("Status")
    var status: Int?
)
