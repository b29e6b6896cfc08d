/*
 * Gson maps the same JSON shape here: "ResultSet" becomes a nullable string list and "Status" a
 * nullable integer.
 */
package com.cytalia.iwdms.model.assetmodel.seacrhModels

import com.google.gson.annotations.SerializedName

data class ModelAssetGroup (
    @SerializedName("ResultSet")
    var resultSet: ArrayList<String>? = null,
    @SerializedName("Status")
    var status: Int?
)
