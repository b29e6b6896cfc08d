/*
 * Maps the other members of an inter-department appointment from JSON through Gson, each giving a
 * department, designation, email and office name.
 */
package com.cytalia.iwdms.model.appoitmentschedulermodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelInterDepartmentAppointmentSchedulerDetail(
    @SerializedName("otherMember")
    val otherMember: List<OtherMember>? = null
) : Serializable {
    /**
     * Every field defaults to null, so an entry built without arguments is valid; note the JSON
     * key Department is capitalized.
     */
    data class OtherMember(
        @SerializedName("Department")
        val department: String? = null,
        @SerializedName("designation")
        val designation: String? = null,
        @SerializedName("emailId")
        val emailId: String? = null,
        @SerializedName("officeName")
        val officeName: String? = null
    ) : Serializable
}
