/*
 * Gson maps nullable TotalRegistered, completed and Pending counts; key matching is
 * case-sensitive, hence lowercase completed.
 */
package com.cytalia.iwdms.model.pgportalmodel

import com.google.gson.annotations.SerializedName
data class ModelPgHomeResultSet(

    @SerializedName("TotalRegistered")
    var TotalRegistered: Int? = null,

    @SerializedName("completed")
    var completed: Int? = null,

    @SerializedName("Pending")
    var Pending: Int? = null
)
