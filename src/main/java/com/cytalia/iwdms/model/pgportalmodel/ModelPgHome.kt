package com.cytalia.iwdms.model.pgportalmodel

import a5.b_2

import java.util.ArrayList

/**
 * Status may be null, but ResultSet defaults to an empty list and is never null unless reassigned.
 */
data class ModelPgHome(

    @b_2("Status")
    var Status: Int? = null,

    @b_2("ResultSet")
    var ResultSet: ArrayList<ModelResultSet> = ArrayList()
)
