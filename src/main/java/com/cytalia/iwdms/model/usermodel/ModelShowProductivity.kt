package com.cytalia.iwdms.model.usermodel

import a5.b_2

/**
 * Both values, the number included, are held as non-null strings.
 */
data class ModelShowProductivity(

    @b_2("Number")
    val number: String,
    @b_2("Type")
    val type: String
)
