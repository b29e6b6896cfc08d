package com.cytalia.iwdms.model.assetmodel

import a5.b_2

/**
 * Every field, DateTime included, is a nullable String defaulting to null; nothing here parses or
 * checks them.
 */
data class ModelAssetHistoryList(
    @b_2("Status")
    var Status:String? = null,
    @b_2("Condition")
    var Condition:String? = null,
    @b_2("Remarks")
    var Remarks:String? = null,
    @b_2("AssetNo")
    var AssetNo:String? = null,
    @b_2("UserDisplayName")
    var UserDisplayName:String? = null,
    @b_2("DateTime")
    var DateTime:String? = null

)
