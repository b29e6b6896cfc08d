/*
 * Holds one citizen's record as Gson reads it from JSON. Each property maps to the JSON key with
 * the same spelling, and implementing Serializable lets a whole instance be written and restored
 * through Java serialization.
 */
package com.cytalia.iwdms.model.pgportalmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a mutable, nullable String that defaults to null, so a key missing from the
 * JSON leaves its field null and callers must null-check each one before use; calling
 * CitizenDetail() with no arguments gives an all-null record.
 */
data class CitizenDetail(
    @SerializedName("StreetName")
    var StreetName: String? = null,
    @SerializedName("Email")
    var Email: String? = null,
    @SerializedName("FlatHouseNo")
    var FlatHouseNo: String? = null,
    @SerializedName("Village")
    var Village: String? = null,
    @SerializedName("Landmark")
    var Landmark: String? = null,
    @SerializedName("ReferenceNumber")
    var ReferenceNumber: String? = null,
    @SerializedName("CitizenId")
    var CitizenId: String? = null,
    @SerializedName("ApplicationMode")
    var ApplicationMode: String? = null,
    @SerializedName("Gender")
    var Gender: String? = null,
    @SerializedName("Taluka")
    var Taluka: String? = null,
    @SerializedName("GrievanceDesc")
    var GrievanceDesc: String? = null,
    @SerializedName("CitizenName")
    var CitizenName: String? = null,
    @SerializedName("InitiateToUser")
    var InitiateToUser: String? = null,
    @SerializedName("MobileNumber")
    var MobileNumber: String? = null,
    @SerializedName("State")
    var State: String? = null,
    @SerializedName("Country")
    var Country: String? = null,
    @SerializedName("District")
    var District: String? = null,
    @SerializedName("Pincode")
    var Pincode: String? = null,
    @SerializedName("GrievanceRelief")
    var GrievanceRelief: String? = null
) : Serializable
