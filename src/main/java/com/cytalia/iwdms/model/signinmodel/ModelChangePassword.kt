package com.cytalia.iwdms.model.signinmodel

import a5.b_2

/**
 * The result always sits under one nested output object; error and option are non-null strings.
 */
data class ModelChangePassword(
    @b_2("NGOChangeUserPassword_Output")
    val nGOChangeUserPasswordOutput: NGOChangeUserPasswordOutput
) {
    data class NGOChangeUserPasswordOutput(
        @b_2("Error")
        val error: String,
        @b_2("Option")
        val option: String,
        @b_2("Status")
        val status: Int
    )
}
