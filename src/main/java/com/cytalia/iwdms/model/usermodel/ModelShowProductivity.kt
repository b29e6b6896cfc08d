/*
 * Gson-mapped pair of strings read from the JSON keys Number and Type.
 */
package com.cytalia.iwdms.model.usermodel

import com.google.gson.annotations.SerializedName
data class ModelShowProductivity(

    @SerializedName("Number")
    val number: String,
    @SerializedName("Type")
    val type: String
)
