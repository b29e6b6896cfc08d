/*
 * Holds nullable TotalRegistered, completed and Pending counts; ModelPgHome deserializes its
 * ResultSet rows into this type.
 */
package com.cytalia.iwdms.model.pgportalmodel

import com.google.gson.annotations.SerializedName
data class ModelResultSet(

    @SerializedName("TotalRegistered")
    var TotalRegistered: Int? = null,

    @SerializedName("completed")
    var completed: Int? = null,

    @SerializedName("Pending")
    var Pending: Int? = null
)
