/*
 * Holds the Gson-mapped response for an asset return detail page: a list of returned asset rows,
 * an error text, a numeric status and one attached document record. The two nested classes carry
 * the row and document fields. Every class here implements Serializable, so the whole response can
 * be passed on with Java serialization.
 */
package com.cytalia.iwdms.model.assetmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * JSON keys come from the annotations, not the Kotlin names, so a property such as Error can be
 * renamed without changing the JSON as long as its annotation stays.
 */
data class ModelDetailPageListReturnAsset(
    @SerializedName("MyAssetReturnDetail")
    var myAssetReturnDetail: List<MyAssetReturnDetail>?,
    @SerializedName("Error")
    var Error: String?,
    @SerializedName("Status")
    var status: Int?,
    @SerializedName("DocumentDetail")
    var documentDetail: DocumentDetail
):Serializable
{
    // One returned asset row. Every value, purchasePrice and assignDate included, is a nullable
    // String, so callers parse numbers and dates themselves. Key casing varies ("assignDate",
    // "serialno" beside "AssetNum") and must match the server exactly.
    data class MyAssetReturnDetail(
        @SerializedName("AssetCateg")
        var assetCateg: String?,
        @SerializedName("AssetGroup")
        var assetGroup: String?,
        @SerializedName("AssetNum")
        var assetNum: String?,
        @SerializedName("AssetSubgroup")
        var assetSubgroup: String?,
        @SerializedName("AssetType")
        var assetType: String?,
        @SerializedName("assignDate")
        var assignDate: String?,
        @SerializedName("AssignTo")
        var assignTo: String?,
        @SerializedName("AssignToUser")
        var assignToUser: String?,
        @SerializedName("Department")
        var department: String?,
        @SerializedName("PurchasePrice")
        var purchasePrice: String?,
        @SerializedName("Referenceno")
        var referenceno: String?,
        @SerializedName("serialno")
        var serialno: String?,
        @SerializedName("Usersection")
        var usersection: String?
    ):Serializable
    // Document metadata for the page, where ImageIndex and DocVersion are also kept as strings.
    data class DocumentDetail(
        @SerializedName("DocExt")
        var docExt: String?,
        @SerializedName("DocVersion")
        var DocVersion: String?,
        @SerializedName("DocumentName")
        var DocumentName: String?,
        @SerializedName("ImageIndex")
        var ImageIndex: String?
    ):Serializable
}
