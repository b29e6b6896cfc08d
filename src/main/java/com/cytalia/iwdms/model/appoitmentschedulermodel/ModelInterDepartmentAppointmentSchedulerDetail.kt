package com.cytalia.iwdms.model.appoitmentschedulermodel

import a5.b_2

import java.io.Serializable

/**
 * Every field, nested ones included, defaults to null, so an empty instance is valid and readers
 * must null-check at each level.
 */
data class ModelInterDepartmentAppointmentSchedulerDetail(
    @b_2("otherMember")
    val otherMember: List<OtherMember>? = null
) : Serializable {
    data class OtherMember(
        @b_2("Department")
        val department: String? = null,
        @b_2("designation")
        val designation: String? = null,
        @b_2("emailId")
        val emailId: String? = null,
        @b_2("officeName")
        val officeName: String? = null
    ) : Serializable
}
