/*
 * Gson fills a status code, a supervisor-rights value kept as text, and an error message.
 */
package com.cytalia.iwdms.model.assetmodel

import com.google.gson.annotations.SerializedName

data class ModelShowTabs(
    @SerializedName("Status")
    var Status: Int? = null,
    @SerializedName("HasSupervisorRights")
    var HasSupervisorRights:String? = null,
    @SerializedName("Error")
    var error: String? = null
)
