/*
 * Gson target pairing a status code with a list of strings, empty rather than null when ResultSet
 * is absent.
 */
package com.cytalia.iwdms.model.pgportalmodel

import com.google.gson.annotations.SerializedName

data class ModelDepartmentList(
    @SerializedName("Status")
    var Status: Int? = null,
    @SerializedName("ResultSet")
    var ResultSet: ArrayList<String> = arrayListOf()
)
