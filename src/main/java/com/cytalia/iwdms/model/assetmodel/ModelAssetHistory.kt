/*
 * Maps an asset history response: a nullable status plus history entries that default to empty.
 */
package com.cytalia.iwdms.model.assetmodel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ModelAssetHistory(

    @SerializedName("Status")
    var Status: Int? = null,
    @SerializedName("ResultSet")
    var ResultSet: ArrayList<ModelAssetHistoryList> = arrayListOf()

)
