/*
 * Gson fills this class from a response object that carries a Status code and a ResultSet list.
 */
package com.cytalia.iwdms.model.pgportalmodel

import com.google.gson.annotations.SerializedName

data class ModelGetPgProfile(
        @SerializedName("Status")
        var status: Int?,

        @SerializedName("ResultSet")
        var resultSet:List<ResultSetPgProfile>

)
