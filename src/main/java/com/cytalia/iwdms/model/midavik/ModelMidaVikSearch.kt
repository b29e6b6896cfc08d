/*
 * Gson target for a search response, with Status and TotalCount ints beside a ResultSet list whose
 * entries hold one record's string fields, each bound to its JSON key by @SerializedName.
 */
package com.cytalia.iwdms.model.midavik

import com.google.gson.annotations.SerializedName
data class ModelMidaVikSearch(
    @SerializedName("ResultSet")
    val resultSet: List<ResultSet>,
    @SerializedName("Status")
    val status: Int,
    @SerializedName("TotalCount")
    val totalCount: Int
) {
    /**
     * Distinct from ModelMidaVikTracking.ResultSet in the same package, so qualify it with the
     * outer class name when importing either.
     */
    data class ResultSet(
        @SerializedName("lawyerName")
        val lawyerName: String,
        @SerializedName("midaVikNo")
        val midaVikNo: String,
        @SerializedName("referenceFileNo")
        val referenceFileNo: String,
        @SerializedName("referenceNo")
        val referenceNo: String,
        @SerializedName("midavikStatus")
        val midavikStatus: String,
        @SerializedName("lawyerId")
        val lawyerId: String,
        @SerializedName("concernDepartment")
        val concernDepartment: String,
        @SerializedName("documentIndex")
        val documentIndex: String
    )
}
