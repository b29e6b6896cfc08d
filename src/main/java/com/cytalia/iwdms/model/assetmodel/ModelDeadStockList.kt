/*
 * Wraps a list response: a status code, a total count, the asset rows and a UserList collection,
 * with both lists empty when their keys are absent.
 */
package com.cytalia.iwdms.model.assetmodel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ModelDeadStockList(

    @SerializedName("Status")
    var Status: Int? = null,

    @SerializedName("TotalCount")
    var TotalCount: Int? = null,

    @SerializedName("AssignAsset")
    var AssignAsset: ArrayList<ModelDeadStockAsset> = ArrayList(),

    @SerializedName("UserList")
    var UserList: ArrayList<UserList> = ArrayList()

)
