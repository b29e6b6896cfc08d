/*
 * Holds a Gson-parsed response whose MyAsset array becomes ModelAssignAssetObj rows, alongside a
 * nullable Status and TotalCount.
 */
package com.cytalia.iwdms.model.assetmodel

import com.google.gson.annotations.SerializedName

data class ModelAssignAssetDetail(
    @SerializedName("Status")
    var Status: Int? = null,
    @SerializedName("MyAsset")
    var MyAsset: ArrayList<ModelAssignAssetObj> = arrayListOf(),
    @SerializedName("TotalCount")
    var TotalCount: Int? = null
)
