/*
 * Gson maps an advanced asset search response into a status code, a total count and a list of
 * matching assets, each a nested MyAsset record; every field is nullable without a default.
 */
package com.cytalia.iwdms.model.assetmodel.seacrhModels

import com.google.gson.annotations.SerializedName

data class ModelAssetAdvanceSearch(
    @SerializedName("MyAsset")
    var myAsset: List<MyAsset>?,
    @SerializedName("Status")
    var status: Int?,
    @SerializedName("TotalCount")
    var totalCount: Int?
) {
    /**
     * One matching asset; price and purchase date come as strings, so any parsing or formatting is
     * left to callers.
     */
    data class MyAsset(
        @SerializedName("AssetCateg")
        var assetCateg: String?,
        @SerializedName("AssetGroup")
        var assetGroup: String?,
        @SerializedName("AssetNumber")
        var assetNumber: String?,
        @SerializedName("AssetSubgroup")
        var assetSubgroup: String?,
        @SerializedName("AssetType")
        var assetType: String?,
        @SerializedName("AssignTo")
        var assignTo: String?,
        @SerializedName("Batchno")
        var batchno: String?,
        @SerializedName("Department")
        var department: String?,
        @SerializedName("hod")
        var hod: String?,
        @SerializedName("PreviousOwner")
        var previousOwner: String?,
        @SerializedName("PurchaseDate")
        var purchaseDate: String?,
        @SerializedName("PurchasePrice")
        var purchasePrice: String?,
        @SerializedName("Referenceno")
        var referenceno: String?,
        @SerializedName("Status")
        var status: String?
    )
}
