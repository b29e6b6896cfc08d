package com.cytalia.iwdms.model.assetmodel

import a5.b_2
import java.io.Serializable

/**
 * Every property defaults to null, so an instance can be built with no arguments. Being
 * Serializable, any added property must be serializable too.
 */
data class ModelAssignAssetObj(

    @b_2("Group")
    var Group: String? = null,

    @b_2("SerialNo")
    var SerialNo: String? = null,

    @b_2("purchaseDate")
    var purchaseDate: String? = null,

    @b_2("Category")
    var Category: String? = null,

    @b_2("AssignTo")
    var AssignTo: String? = null,

    @b_2("BatchNo")
    var BatchNo: String? = null,

    @b_2("PurchasePrice")
    var PurchasePrice: String? = null,

    @b_2("SubGroup")
    var SubGroup: String? = null,

    @b_2("AssetNumber")
    var AssetNumber: String? = null,

    @b_2("Type")
    var Type: String? = null,

    @b_2("Depart")
    var Depart: String? = null,

    @b_2("ReferenceNo")
    var ReferenceNo: String? = null,

    @b_2("status")
    var status: String? = null
) : Serializable
