/*
 * Holds the parsed response for one open booking's details, filled by Gson from JSON keys named in
 * the @SerializedName annotations. The outer object carries a numeric Status and a ResultSet with
 * the booking's fields. The ResultSet holds a list of attached document entries.
 */
package com.cytalia.iwdms.model.jalvaNorModels

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property binds to the capitalised JSON key above it, so renaming a Kotlin property is safe
 * but changing the annotation string breaks parsing. All types here implement Serializable, so the
 * whole tree can go through Java serialization; any new nested type must do the same.
 */
data class ModelOpenBookingDetails(
    @SerializedName("ResultSet")
    var resultSet: ResultSet?,
    @SerializedName("Status")
    var status: Int?
) : Serializable {
    /**
     * Both levels use the key "Status", but each is read only at its own nesting level: the outer
     * one as Int and this one as String. Dates, times and the person count arrive as raw strings
     * and are not converted here.
     */
    data class ResultSet(
        @SerializedName("Action")
        var action: String? = null,
        @SerializedName("ActionButton")
        var actionButton: List<String>?,
        @SerializedName("ApplicationFor")
        var applicationFor: String?,
        @SerializedName("ChairedBy")
        var chairedBy: String?,
        @SerializedName("CheckDistrictRadio")
        var checkDistrictRadio: String?,
        @SerializedName("CheckStateRadio")
        var checkStateRadio: String?,
        @SerializedName("CheckTalukaRadio")
        var checkTalukaRadio: String?,
        @SerializedName("ContactNumber")
        var contactNumber: String?,
        @SerializedName("Description")
        var description: String?,
        @SerializedName("Designation")
        var designation: String?,
        @SerializedName("District")
        var district: String?,
        @SerializedName("DistrictOffice")
        var districtOffice: String?,
        @SerializedName("FromDate")
        var fromDate: String?,
        @SerializedName("FromDepartment")
        var fromDepartment: String?,
        @SerializedName("FromTime")
        var fromTime: String?,
        @SerializedName("NoOfPerson")
        var noOfPerson: String?,
        @SerializedName("Priority")
        var priority: String?,
        @SerializedName("ReferenceNumber")
        var referenceNumber: String?,
        @SerializedName("Status")
        var status: String?,
        @SerializedName("Subject")
        var subject: String?,
        @SerializedName("Taluka")
        var taluka: String?,
        @SerializedName("ToDate")
        var toDate: String?,
        @SerializedName("ToTime")
        var toTime: String?,
        @SerializedName("VBMDocuments")
        var vBMDocuments: MutableList<VBMDocument?>,
        @SerializedName("VenueCareTaker")
        var venueCareTaker: String?,
        @SerializedName("VenueCategory")
        var venueCategory: String?,
        @SerializedName("VenueName")
        var venueName: String?,
        @SerializedName("ViewRemarks")
        var viewRemarks: String?
    ) : Serializable {
        // One attached file's metadata, kept as strings exactly as the JSON supplies them.
        data class VBMDocument(
            @SerializedName("DocumentExt")
            var documentExt: String?,
            @SerializedName("DocumentIndex")
            var documentIndex: String?,
            @SerializedName("ImageIndex")
            var imageIndex: String?,
            @SerializedName("DocumentName")
            var documentName: String?,
            @SerializedName("DocumentVersion")
            var documentVersion: String?
        ) : Serializable
    }
}
