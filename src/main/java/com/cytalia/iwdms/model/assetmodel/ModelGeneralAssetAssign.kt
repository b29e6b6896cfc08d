package com.cytalia.iwdms.model.assetmodel

import a5.b_2

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor, and any
 * field may be left unset.
 */
data class ModelGeneralAssetAssign(
    @b_2("AssetSubGroup")
    var AssetSubGroup: String? = null,

    @b_2("AssetType")
    var AssetType: String? = null,

    @b_2("TotalAssetPurchase")
    var TotalAssetPurchase: String? = null,

    @b_2("AssetCategeory")
    var AssetCategeory: String? = null,

    @b_2("AvailableAsset")
    var AvailableAsset: String? = null,

    @b_2("Alt")
    var Alt: String? = null,

    @b_2("AssignedAsset")
    var AssignedAsset: String? = null,

    @b_2("AssetGroup")
    var AssetGroup: String? = null,


)
