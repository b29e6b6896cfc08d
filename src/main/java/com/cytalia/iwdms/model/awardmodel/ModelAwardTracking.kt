/*
 * Describes the JSON reply to an award tracking request so Gson can fill it: the top-level object
 * holds one tracking block under the key NGO_GETTracking, which carries an integer status and a
 * list of result rows. Each row is a flat record of award fields, all kept as strings.
 */
package com.cytalia.iwdms.model.awardmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelAwardTracking(
    @SerializedName("NGO_GETTracking")
    val tracking: TrackingData
) : Serializable {

    /**
     * Each nested class also implements Serializable, since Java serialization of the outer object
     * fails on any reachable field whose type is not serializable.
     */
    data class TrackingData(
        @SerializedName("Status")
        val status: Int,

        @SerializedName("ResultSet")
        val resultSet: List<ResultSet>
    ) : Serializable {

        /**
         * Gson matches these key strings case-sensitively, so the capitalized keys
         * AwardFileStatusField and AwardFileOwnerField must stay exactly as written; every field
         * is nullable to match rows that lack a key.
         */
        data class ResultSet(
            @SerializedName("awardCategoryFieldGu")
            val awardCategoryFieldGu: String?,

            @SerializedName("awardDepartmentField")
            val awardDepartmentField: String?,

            @SerializedName("AwardFileStatusField")
            val awardFileStatusField: String?,

            @SerializedName("awardDepartmentFieldGu")
            val awardDepartmentFieldGu: String?,

            @SerializedName("awardNameField")
            val awardNameField: String?,

            @SerializedName("awardRegistrationDateField")
            val awardRegistrationDateField: String?,

            @SerializedName("awardReferenceNumberField")
            val awardReferenceNumberField: String?,

            @SerializedName("awardFileNumberField")
            val awardFileNumberField: String?,

            @SerializedName("AwardFileOwnerField")
            val awardFileOwnerField: String?,

            @SerializedName("awardNameFieldGu")
            val awardNameFieldGu: String?,

            @SerializedName("awardCategoryField")
            val awardCategoryField: String?
        ) : Serializable
    }
}
