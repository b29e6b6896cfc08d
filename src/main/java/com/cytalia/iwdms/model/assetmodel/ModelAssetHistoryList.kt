/*
 * Holds one asset history entry whose fields are all nullable text, including the date-time, which
 * stays unparsed.
 */
package com.cytalia.iwdms.model.assetmodel

import com.google.gson.annotations.SerializedName
data class ModelAssetHistoryList(
    @SerializedName("Status")
    var Status:String? = null,
    @SerializedName("Condition")
    var Condition:String? = null,
    @SerializedName("Remarks")
    var Remarks:String? = null,
    @SerializedName("AssetNo")
    var AssetNo:String? = null,
    @SerializedName("UserDisplayName")
    var UserDisplayName:String? = null,
    @SerializedName("DateTime")
    var DateTime:String? = null

)
