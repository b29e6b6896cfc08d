package com.cytalia.iwdms.model.pgportalmodel

import a5.b_2

/**
 * Same fields and labels as ModelResultSet, including the lowercase "completed"; every count is
 * nullable.
 */
data class ModelPgHomeResultSet(

    @b_2("TotalRegistered")
    var TotalRegistered: Int? = null,

    @b_2("completed")
    var completed: Int? = null,

    @b_2("Pending")
    var Pending: Int? = null
)
