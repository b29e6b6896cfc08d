package com.cytalia.iwdms.model.pgportalmodel

import a5.b_2

/**
 * Element type of ModelPgHome.ResultSet; each count is nullable and defaults to null.
 */
data class ModelResultSet(

    @b_2("TotalRegistered")
    var TotalRegistered: Int? = null,

    @b_2("completed")
    var completed: Int? = null,

    @b_2("Pending")
    var Pending: Int? = null
)
