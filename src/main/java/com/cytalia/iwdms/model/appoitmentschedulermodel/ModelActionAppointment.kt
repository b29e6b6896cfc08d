package com.cytalia.iwdms.model.appoitmentschedulermodel

import a5.b_2

/**
 * ResultSet is a plain String here, not a list.
 */
data class ModelActionAppointment(
    @b_2("Error")
    var error: String? = null,
    @b_2("Status")
    var status: Int? = null,
    @b_2("Success")
    var Success: String? = null,
    @b_2("ResultSet")
    var resultSet: String? = null
)
