/*
 * Wraps one asset-detail response: a status plus detail rows and document entries.
 */
package com.cytalia.iwdms.model.assetmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Absent list keys leave empty lists rather than null.
 */
data class ModelMyAssetDetail(
        @SerializedName("Status")
        var Status: Int? = null,
        @SerializedName("MyAssetDetail")
        var MyAssetDetail: ArrayList<MyAssetDetail> = ArrayList(),
        @SerializedName("DocumentDetail")
        var documentDetail: ArrayList<ModelDetailPageListReturnAsset.DocumentDetail> = ArrayList()
) : Serializable {
}
