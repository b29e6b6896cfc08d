package com.cytalia.iwdms.model

import a5.b_2

/**
 * Unlike ModelDashboardCount, resultSet here is a plain String rather than a nested object.
 */
data class ModelUploadDocument(
    @b_2("ResultSet")
    val resultSet: String,
    @b_2("Status")
    val status: Int
)
