package com.cytalia.iwdms.model.appoitmentschedulermodel

import a5.b_2

import java.io.Serializable

data class ModelCitizenAppointmentDetail(
    @b_2("otherMember")
    val otherMember: List<OtherMember>?
) : Serializable {
    /**
     * OtherMember must stay Serializable too: serializing the outer class walks the list, and one
     * non-serializable element fails it all.
     */
    data class OtherMember(
        @b_2("name")
        val Name: String?,
        @b_2("mobileNo")
        val MobileNo: String?,
        @b_2("emailId")
        val emailId: String?
    ) : Serializable
}
