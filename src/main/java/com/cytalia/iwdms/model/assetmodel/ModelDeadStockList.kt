package com.cytalia.iwdms.model.assetmodel

import a5.b_2
import java.util.ArrayList

/**
 * Both lists start empty and cannot be null; Status and TotalCount may be null.
 */
data class ModelDeadStockList(

    @b_2("Status")
    var Status: Int? = null,

    @b_2("TotalCount")
    var TotalCount: Int? = null,

    @b_2("AssignAsset")
    var AssignAsset: ArrayList<ModelDeadStockAsset> = ArrayList(),

    @b_2("UserList")
    var UserList: ArrayList<UserList> = ArrayList()

)
