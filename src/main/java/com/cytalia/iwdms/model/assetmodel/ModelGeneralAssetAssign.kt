/*
 * Holds the Gson-mapped summary for one asset kind: its category, group, subgroup and type, plus
 * purchased, available and assigned counts, all as nullable strings.
 */
package com.cytalia.iwdms.model.assetmodel

import com.google.gson.annotations.SerializedName
/**
 * Every property defaults to null, so a no-argument constructor exists and keys absent from the
 * JSON stay null.
 */
data class ModelGeneralAssetAssign(
    @SerializedName("AssetSubGroup")
    var AssetSubGroup: String? = null,

    @SerializedName("AssetType")
    var AssetType: String? = null,

    @SerializedName("TotalAssetPurchase")
    var TotalAssetPurchase: String? = null,

    @SerializedName("AssetCategeory")
    var AssetCategeory: String? = null,

    @SerializedName("AvailableAsset")
    var AvailableAsset: String? = null,

    @SerializedName("Alt")
    var Alt: String? = null,

    @SerializedName("AssignedAsset")
    var AssignedAsset: String? = null,

    @SerializedName("AssetGroup")
    var AssetGroup: String? = null,


)
