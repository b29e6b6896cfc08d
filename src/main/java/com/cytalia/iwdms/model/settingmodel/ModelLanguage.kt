package com.cytalia.iwdms.model.settingmodel

import a5.b_2

/**
 * Nothing here keeps language consistent with isEnglish; both values are stored independently.
 */
data class ModelLanguage(
    @b_2("language")
    val language: Int,
    @b_2("isEnglish")
    val isEnglish: Boolean
)
