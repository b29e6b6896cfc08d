package com.cytalia.iwdms.model.meetingmodel

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this from the JSON key "header", so renaming the property leaves parsing intact.
 */
data class ModelHeader(@SerializedName("header")
               val header: Int)
{
    /** A header row that shows a text of its own instead of a string resource. */
    var title: String? = null
    var isAgenda: Boolean = false

    constructor(isAgenda: Boolean, title: String) : this(0) {
        this.isAgenda = isAgenda
        this.title = title
    }
}
