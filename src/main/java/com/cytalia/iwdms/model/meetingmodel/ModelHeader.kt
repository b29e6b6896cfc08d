package com.cytalia.iwdms.model.meetingmodel

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this from the JSON key "header", so renaming the property leaves parsing intact.
 */
data class ModelHeader(@SerializedName("header")
               val header: Int)
