/*
 * Gson maps a response's Status, Success and error fields here; each stays null when absent.
 */
package com.cytalia.iwdms.model.pgportalmodel

import com.google.gson.annotations.SerializedName
data class ModelPgForward(

    @SerializedName("Status")
    var status: Int? = null,

    @SerializedName("Success")
    var Success: String? = null,

    @SerializedName("error")
    var error: String? = null
)
