/*
 * Holds a grievance reply's text and the display name of its user; Serializable allows Java
 * serialization of instances.
 */
package com.cytalia.iwdms.model.pgportalmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelGrievanceReply(
        @SerializedName("Reply")
        var Reply: String? = null,

        @SerializedName("UserDisplayName")
        var UserDisplayName: String? = null
):Serializable
