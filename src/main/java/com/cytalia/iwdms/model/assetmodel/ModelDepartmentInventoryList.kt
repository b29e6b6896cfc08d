/*
 * Holds a Gson-mapped department inventory response: the outer class carries a status code, total
 * count, user list and nullable rows of asset records. Both classes are Serializable.
 */
package com.cytalia.iwdms.model.assetmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only userArray is declared non-null and as a mutable ArrayList; every other field accepts null.
 */
data class ModelDepartmentInventoryList(
    @SerializedName("ResultSet")
    var resultSet: List<ResultSet?>?,
    @SerializedName("Status")
    var status: Int?,
    @SerializedName("TotalCount")
    var totalCount: Int?,
    @SerializedName("UserArray")
    var userArray: ArrayList<UserList>
) : Serializable {
    /**
     * Each annotation key must match the JSON exactly, including spellings such as AssetCategeory
     * and lowercase hod. Renaming a property is harmless, but editing a key breaks its mapping.
     * Status is a String here but an Int on the outer class.
     */
    data class ResultSet(
        @SerializedName("AssetCategeory")
        var assetCategeory: String?,
        @SerializedName("AssetGroup")
        var assetGroup: String?,
        @SerializedName("AssetNum")
        var assetNum: String?,
        @SerializedName("AssetSubGroup")
        var assetSubGroup: String?,
        @SerializedName("AssetType")
        var assetType: String?,
        @SerializedName("CurrentProfileId")
        var currentProfileId: String?,
        @SerializedName("Currentowner")
        var currentowner: String?,
        @SerializedName("hod")
        var hod: String?,
        @SerializedName("OwnerDepartment")
        var ownerDepartment: String?,
        @SerializedName("PurchasePrice")
        var purchasePrice: String?,
        @SerializedName("referenceno")
        var referenceno: String?,
        @SerializedName("Status")
        var status: String?
    ) : Serializable
}
