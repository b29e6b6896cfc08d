/*
 * Wraps an asset-list response: a status, asset rows, a total count and a list of users.
 */
package com.cytalia.iwdms.model.assetmodel

import com.google.gson.annotations.SerializedName

/**
 * Absent lists default to empty, absent numbers to null.
 */
data class ModelMyAssetList(
        @SerializedName("Status")
        var Status: Int? = null,
        @SerializedName("MyAsset")
        var MyAsset: ArrayList<ModelMyAsset> = ArrayList(),
        @SerializedName("TotalCount")
        var TotalCount: Int? = null,
        @SerializedName("UserList")
        var UserList: ArrayList<UserList> = ArrayList()
)
