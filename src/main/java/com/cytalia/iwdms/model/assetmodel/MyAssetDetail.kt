/*
 * Holds one asset's details as read from JSON, with each JSON key mapped by Gson to the property
 * of the same spelling. Every value, dates and phone numbers included, stays a plain nullable
 * string, so any parsing or formatting has to happen where the values are used.
 */
package com.cytalia.iwdms.model.assetmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, so a key missing from the JSON leaves its property null rather
 * than failing. Gson matches keys case-sensitively, so the lower-case keys such as
 * "condemnationOrderno" must come in exactly that spelling. The data class bases equals, hashCode
 * and copy on all properties. Implementing Serializable lets the whole object go through Java
 * serialization.
 */
data class MyAssetDetail(
    @SerializedName("MyAsset")
    var MyAsset:String?=null,

    @SerializedName("WarrantyDate")
    var WarrantyDate:String?=null,

    @SerializedName("AssetNo")

    var AssetNo:String?=null,
    @SerializedName("AssetSubgroupGu")

    var AssetSubgroupGu:String?=null,
    @SerializedName("AssetGroupGu")

    var AssetGroupGu:String?=null,
    @SerializedName("ReferNum")

    var ReferNum:String?=null,
    @SerializedName("AssetSubgroup")

    var AssetSubgroup:String?=null,
    @SerializedName("AssetDesc")

    var AssetDesc:String?=null,

    @SerializedName("Department")

    var Department:String?=null,
    @SerializedName("HOD")

    var HOD:String?=null,
    @SerializedName("SupportPhone")

    var SupportPhone:String?=null,
    @SerializedName("AssetCategGu")

    var AssetCategGu:String?=null,
    @SerializedName("AssetRemarks")

    var AssetRemarks:String?=null,
    @SerializedName("ReturnDate")

    var ReturnDate:String?=null,

    @SerializedName("AssetOwner")
    var AssetOwner:String?=null,

    @SerializedName("SerialNo")

    var SerialNo:String?=null,
    @SerializedName("SupportEmail")

    var SupportEmail:String?=null,
    @SerializedName("Section")

    var Section:String?=null,
    @SerializedName("AssetName")

    var AssetName:String?=null,

    @SerializedName("AssetType")
    var AssetType:String?=null,

    @SerializedName("AssetPrev")
    var AssetPrev:String?=null,

    @SerializedName("AssignDate")

    var AssignDate:String?=null,

    @SerializedName("PurchaseDate")
    var PurchaseDate:String?=null,

    @SerializedName("AssetCateg")
    var AssetCateg:String?=null,

    @SerializedName("AssetCurrentOwner")
    var AssetCurrentOwner:String?=null,

    @SerializedName("AssetGroup")
    var AssetGroup:String?=null,

    @SerializedName("SupportAddress")
    var SupportAddress:String?=null,

    @SerializedName("condemnationOrderno")
    var condemnationOrderno:String?=null,

    @SerializedName("condemnationRemarks")
    var condemnationRemarks:String?=null,

    @SerializedName("tendorNumber")
    var tendorNumber:String?=null,

    @SerializedName("vendorName")
    var vendorName:String?=null,

    @SerializedName("workPurchaseOrder")
    var workPurchaseOrder:String?=null
) : Serializable
