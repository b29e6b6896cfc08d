/*
 * Gson-mapped pair of a numeric language value and a flag marking English.
 */
package com.cytalia.iwdms.model.settingmodel

import com.google.gson.annotations.SerializedName
data class ModelLanguage(
    @SerializedName("language")
    val language: Int,
    @SerializedName("isEnglish")
    val isEnglish: Boolean
)
