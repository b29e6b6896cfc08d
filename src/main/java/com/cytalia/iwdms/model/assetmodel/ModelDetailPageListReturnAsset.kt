package com.cytalia.iwdms.model.assetmodel

import a5.b_2
import java.io.Serializable

/**
 * Every field but documentDetail may be null. documentDetail has no default and no "?", so each
 * instance must be built with a DocumentDetail.
 */
data class ModelDetailPageListReturnAsset(
    @b_2("MyAssetReturnDetail")
    var myAssetReturnDetail: List<MyAssetReturnDetail>?,
    @b_2("Error")
    var Error: String?,
    @b_2("Status")
    var status: Int?,
    @b_2("DocumentDetail")
    var documentDetail: DocumentDetail
):Serializable
{
    // Nested, not inner, so it keeps no reference to the enclosing result. Price and date values
    // stay as strings and are never parsed here.
    data class MyAssetReturnDetail(
        @b_2("AssetCateg")
        var assetCateg: String?,
        @b_2("AssetGroup")
        var assetGroup: String?,
        @b_2("AssetNum")
        var assetNum: String?,
        @b_2("AssetSubgroup")
        var assetSubgroup: String?,
        @b_2("AssetType")
        var assetType: String?,
        @b_2("assignDate")
        var assignDate: String?,
        @b_2("AssignTo")
        var assignTo: String?,
        @b_2("AssignToUser")
        var assignToUser: String?,
        @b_2("Department")
        var department: String?,
        @b_2("PurchasePrice")
        var purchasePrice: String?,
        @b_2("Referenceno")
        var referenceno: String?,
        @b_2("serialno")
        var serialno: String?,
        @b_2("Usersection")
        var usersection: String?
    ):Serializable
    data class DocumentDetail(
        @b_2("DocExt")
        var docExt: String?,
        @b_2("DocVersion")
        var DocVersion: String?,
        @b_2("DocumentName")
        var DocumentName: String?,
        @b_2("ImageIndex")
        var ImageIndex: String?
    )
}
