/*
 * Carries one row of asset counts for a group, subgroup, category and type, mapped by Gson. Keys
 * such as AssetCategeory must match the JSON spelling exactly.
 */
package com.cytalia.iwdms.model.assetmodel

import com.google.gson.annotations.SerializedName
/**
 * Counts are stored as nullable Strings, so any arithmetic on them needs parsing first.
 */
data class ModelDeadStockAsset(

    @SerializedName("AssetSubGroup")
    var AssetSubGroup: String? = null,

    @SerializedName("AssetType")
    var AssetType: String? = null,

    @SerializedName("TotalAssetPurchase")
    var TotalAssetPurchase: String? = null,

    @SerializedName("ScrapedAsset")
    var ScrapedAsset: String? = null,

    @SerializedName("AssetCategeory")
    var AssetCategeory: String? = null,

    @SerializedName("AvailableAsset")
    var AvailableAsset: String? = null,

    @SerializedName("Alt")
    var Alt: String? = null,

    @SerializedName("AssignedAsset")
    var AssignedAsset: String? = null,

    @SerializedName("AssetGroup")
    var AssetGroup: String? = null

)
