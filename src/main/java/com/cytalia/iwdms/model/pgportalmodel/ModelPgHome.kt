/*
 * Gson maps a Status code and a ResultSet list of ModelResultSet rows, empty by default.
 */
package com.cytalia.iwdms.model.pgportalmodel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ModelPgHome(

    @SerializedName("Status")
    var Status: Int? = null,

    @SerializedName("ResultSet")
    var ResultSet: ArrayList<ModelResultSet> = ArrayList()
)
