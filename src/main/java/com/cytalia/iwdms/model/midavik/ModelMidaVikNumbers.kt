package com.cytalia.iwdms.model.midavik

import a5.b_2

/**
 * Each ResultSet entry is a bare String, not a nested object.
 */
data class ModelMidaVikNumbers(
    @b_2("ResultSet")
    val resultSet: List<String>,
    @b_2("Status")
    val status: Int
)
