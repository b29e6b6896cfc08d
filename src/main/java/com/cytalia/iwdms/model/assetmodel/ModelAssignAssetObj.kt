/*
 * Holds one asset-assignment record that Gson reads from or writes to JSON, with each property
 * bound to the exact key in its SerializedName. It implements Serializable, so the whole object
 * can go through Java serialization.
 */
package com.cytalia.iwdms.model.assetmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a nullable String defaulting to null, so absent keys stay null, and values such
 * as PurchasePrice and purchaseDate arrive as text.
 */
data class ModelAssignAssetObj(

    @SerializedName("Group")
    var Group: String? = null,

    @SerializedName("SerialNo")
    var SerialNo: String? = null,

    @SerializedName("purchaseDate")
    var purchaseDate: String? = null,

    @SerializedName("Category")
    var Category: String? = null,

    @SerializedName("AssignTo")
    var AssignTo: String? = null,

    @SerializedName("BatchNo")
    var BatchNo: String? = null,

    @SerializedName("PurchasePrice")
    var PurchasePrice: String? = null,

    @SerializedName("SubGroup")
    var SubGroup: String? = null,

    @SerializedName("AssetNumber")
    var AssetNumber: String? = null,

    @SerializedName("Type")
    var Type: String? = null,

    @SerializedName("Depart")
    var Depart: String? = null,

    @SerializedName("ReferenceNo")
    var ReferenceNo: String? = null,

    @SerializedName("status")
    var status: String? = null
) : Serializable
