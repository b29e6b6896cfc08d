/*
 * Gson fills this response with a status code, a total count, assigned assets and a user list.
 */
package com.cytalia.iwdms.model.assetmodel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ModelReturnAssetList(
    @SerializedName("Status")
    var Status: Int? = null,

    @SerializedName("TotalCount")
    var TotalCount: Int? = null,

    @SerializedName("AssignAsset")
    var AssignAsset: ArrayList<ModelGeneralAssetAssign> = ArrayList(),

    @SerializedName("UserList")
    var UserList: ArrayList<UserList> = ArrayList(),
    )
