package com.cytalia.iwdms.model.awardmodel

import a5.b_2
import java.io.Serializable

/**
 * Wrapper whose only member is the object under the key NGO_GETTracking. The nested types also
 * implement Serializable because Java serialization needs every object it reaches to be
 * serializable.
 */
data class ModelAwardTracking(
    @b_2("NGO_GETTracking")
    val tracking: TrackingData
) : Serializable {

    data class TrackingData(
        @b_2("Status")
        val status: Int,

        @b_2("ResultSet")
        val resultSet: List<ResultSet>
    ) : Serializable {

        /**
         * The key strings keep their mixed casing (AwardFileStatusField, AwardFileOwnerField). The
         * annotation values, not the property names, must match.
         */
        data class ResultSet(
            @b_2("awardCategoryFieldGu")
            val awardCategoryFieldGu: String?,

            @b_2("awardDepartmentField")
            val awardDepartmentField: String?,

            @b_2("AwardFileStatusField")
            val awardFileStatusField: String?,

            @b_2("awardDepartmentFieldGu")
            val awardDepartmentFieldGu: String?,

            @b_2("awardNameField")
            val awardNameField: String?,

            @b_2("awardRegistrationDateField")
            val awardRegistrationDateField: String?,

            @b_2("awardReferenceNumberField")
            val awardReferenceNumberField: String?,

            @b_2("awardFileNumberField")
            val awardFileNumberField: String?,

            @b_2("AwardFileOwnerField")
            val awardFileOwnerField: String?,

            @b_2("awardNameFieldGu")
            val awardNameFieldGu: String?,

            @b_2("awardCategoryField")
            val awardCategoryField: String?
        ) : Serializable
    }
}
