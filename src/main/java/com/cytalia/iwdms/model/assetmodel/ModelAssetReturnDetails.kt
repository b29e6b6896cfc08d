/*
 * Describes one row of the AssignAsset array; every field is a nullable string, so a key missing
 * from the JSON leaves null.
 */
package com.cytalia.iwdms.model.assetmodel

import com.google.gson.annotations.SerializedName

data class ModelAssetReturnDetails(
    @SerializedName("AssetSubGroup")
    var AssetSubGroup: String? = null,
    @SerializedName("AssetType")
    var AssetType: String? = null,
    @SerializedName("TotalAssetPurchase")
    var TotalAssetPurchase: String? = null,
    @SerializedName("AssetCategeory")
    var AssetCategeory: String? = null,
    @SerializedName("Alt")
    var Alt: String? = null,
    @SerializedName("AssignedAsset")
    var AssignedAsset: String? = null,
    @SerializedName("AssetGroup")
    var AssetGroup: String? = null
)
