/*
 * Gson fills this class from a response holding a status code and a list of rows, each a venue
 * entry with chair, dates, times, reference, priority and category, all kept as nullable strings.
 */
package com.cytalia.iwdms.model.venueModuleModels

import com.google.gson.annotations.SerializedName

data class venueHomeModel(
    @SerializedName("ResultSet")
    var resultSet: List<ResultSet?>?,
    @SerializedName("Status")
    var status: Int?
) {
    data class ResultSet(
        @SerializedName("ChairedBy")
        var chairedBy: String?,
        @SerializedName("FromDate")
        var fromDate: String?,
        @SerializedName("FromTime")
        var fromTime: String?,
        @SerializedName("ReferenceNumberval")
        var referenceNumberval: String?,
        @SerializedName("FolderId")
        var FolderId: String?,
        @SerializedName("ProcessinstanceId")
        var ProcessinstanceId: String?,
        @SerializedName("ToDate")
        var toDate: String?,
        @SerializedName("ToTime")
        var toTime: String?,
        @SerializedName("VBMPriority")
        var vBMPriority: String?,
        @SerializedName("VenueCategory")
        var venueCategory: String?,
        @SerializedName("VenueName")
        var venueName: String?
    )
}
