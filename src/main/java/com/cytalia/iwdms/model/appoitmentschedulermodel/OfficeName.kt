package com.cytalia.iwdms.model.appoitmentschedulermodel

import a5.b_2

/**
 * All fields are non-null with no defaults, so every value must be supplied when the object is
 * built.
 */
data class OfficeName(
    @b_2("ResultSet")
    val resultSet: List<String>,
    @b_2("Status")
    val status: Int,
    @b_2("Error")
    val error: String
)
