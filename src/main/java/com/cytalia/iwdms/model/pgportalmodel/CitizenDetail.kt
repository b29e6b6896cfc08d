package com.cytalia.iwdms.model.pgportalmodel

import a5.b_2

import java.io.Serializable

/**
 * Every field is a nullable String defaulting to null, so a no-argument constructor exists and an
 * absent value stays null rather than empty. All fields are Strings, so Java serialization of an
 * instance covers every value.
 */
data class CitizenDetail(
    @b_2("StreetName")
    var StreetName: String? = null,
    @b_2("Email")
    var Email: String? = null,
    @b_2("FlatHouseNo")
    var FlatHouseNo: String? = null,
    @b_2("Village")
    var Village: String? = null,
    @b_2("Landmark")
    var Landmark: String? = null,
    @b_2("ReferenceNumber")
    var ReferenceNumber: String? = null,
    @b_2("CitizenId")
    var CitizenId: String? = null,
    @b_2("ApplicationMode")
    var ApplicationMode: String? = null,
    @b_2("Gender")
    var Gender: String? = null,
    @b_2("Taluka")
    var Taluka: String? = null,
    @b_2("GrievanceDesc")
    var GrievanceDesc: String? = null,
    @b_2("CitizenName")
    var CitizenName: String? = null,
    @b_2("InitiateToUser")
    var InitiateToUser: String? = null,
    @b_2("MobileNumber")
    var MobileNumber: String? = null,
    @b_2("State")
    var State: String? = null,
    @b_2("Country")
    var Country: String? = null,
    @b_2("District")
    var District: String? = null,
    @b_2("Pincode")
    var Pincode: String? = null,
    @b_2("GrievanceRelief")
    var GrievanceRelief: String? = null
) : Serializable
