/*
 * Holds a Gson-parsed response: a numeric Status, a TotalCount, and the AssignAsset array as
 * ModelAssetReturnDetails rows.
 */
package com.cytalia.iwdms.model.assetmodel

import com.google.gson.annotations.SerializedName

data class ModelAssetReturnDetail(
    @SerializedName("Status")
    var Status: Int? = null,
    @SerializedName("TotalCount")
    var TotalCount: Int? = null,
    @SerializedName("AssignAsset")
    var AssignAsset: ArrayList<ModelAssetReturnDetails> = arrayListOf()
)
