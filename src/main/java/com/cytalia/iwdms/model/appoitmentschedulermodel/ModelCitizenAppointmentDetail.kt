/*
 * Maps a citizen appointment's other members from JSON through Gson, each with a name, mobile
 * number and email that may all be null.
 */
package com.cytalia.iwdms.model.appoitmentschedulermodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelCitizenAppointmentDetail(
    @SerializedName("otherMember")
    val otherMember: List<OtherMember>?
) : Serializable {
    /**
     * The SerializedName annotations bind the capitalized Name and MobileNo properties to the
     * lowercase JSON keys.
     */
    data class OtherMember(
        @SerializedName("name")
        val Name: String?,
        @SerializedName("mobileNo")
        val MobileNo: String?,
        @SerializedName("emailId")
        val emailId: String?
    ) : Serializable
}
