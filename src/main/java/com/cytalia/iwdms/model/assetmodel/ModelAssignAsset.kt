/*
 * Holds a Gson-parsed response with Status, TotalCount and two arrays: AssignAsset as
 * ModelGeneralAssetAssign rows and UserList as UserList rows.
 */
package com.cytalia.iwdms.model.assetmodel

import com.google.gson.annotations.SerializedName

data class ModelAssignAsset(
    @SerializedName("Status")
    var Status: Int? = null,
    @SerializedName("TotalCount")
    var TotalCount: Int? = null,
    @SerializedName("AssignAsset")
    var AssignAsset: ArrayList<ModelGeneralAssetAssign> = arrayListOf(),
    @SerializedName("UserList")
    var UserList: ArrayList<UserList> = arrayListOf()
)
