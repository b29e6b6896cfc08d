package com.cytalia.iwdms.model.pgportalmodel

import a5.b_2

/**
 * All three fields are nullable and default to null, so callers must null-check each.
 */
data class ModelPgForward(

    @b_2("Status")
    var status: Int? = null,

    @b_2("Success")
    var Success: String? = null,

    @b_2("error")
    var error: String? = null
)
