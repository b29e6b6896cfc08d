/*
 * Carries five optional filter values, each nullable and mapped by Gson to a lowercase JSON key.
 */
package com.cytalia.iwdms.model.tappalmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java serialization, since every property is
 * a String.
 */
data class ModelFilterValuePritaren(

    @SerializedName("date")
    val date: String?,

    @SerializedName("department")
    val department: String?,

    @SerializedName("priority")
    val priority: String?,

    @SerializedName("profile")
    val profile: String?,

    @SerializedName("section")
    val section: String?


):Serializable
