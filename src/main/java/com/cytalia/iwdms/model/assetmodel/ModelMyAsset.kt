/*
 * Holds one asset record parsed from JSON by Gson, keeping every value, dates included, as a
 * nullable string.
 */
package com.cytalia.iwdms.model.assetmodel

import com.google.gson.annotations.SerializedName

data class ModelMyAsset(
        @SerializedName("Serialno")
        var Serialno: String? = null,
        @SerializedName("AssetCategeory")
        var AssetCategeory: String? = null,
        @SerializedName("AssignTo")
        var AssignTo: String? = null,
        @SerializedName("WarrantyDate")
        var WarrantyDate: String? = null,
        @SerializedName("Reference")
        var Reference: String? = null,
        @SerializedName("Fullname")
        var Fullname: String? = null,
        @SerializedName("Reqfrom")
        var Reqfrom: String? = null,
        @SerializedName("AssetNumber")
        var AssetNumber: String? = null,
        @SerializedName("ReferNumber")
        var ReferNumber: String? = null,
        @SerializedName("AssetSubGroup")
        var AssetSubGroup: String? = null,
        @SerializedName("AssetType")
        var AssetType: String? = null,
        @SerializedName("Department")
        var Department: String? = null,
        @SerializedName("AssignDate")
        var AssignDate: String? = null,
        @SerializedName("Usersection")
        var Usersection: String? = null,
        @SerializedName("AssetGroup")
        var AssetGroup: String? = null
)
