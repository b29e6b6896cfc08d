/*
 * Gson reads a password-change reply whose error, option and status fields sit under one wrapper
 * key.
 */
package com.cytalia.iwdms.model.signinmodel

import com.google.gson.annotations.SerializedName
data class ModelChangePassword(
    @SerializedName("NGOChangeUserPassword_Output")
    val nGOChangeUserPasswordOutput: NGOChangeUserPasswordOutput
) {
    /**
     * Only this nested class holds the values, so callers read them through
     * nGOChangeUserPasswordOutput.
     */
    data class NGOChangeUserPasswordOutput(
        @SerializedName("Error")
        val error: String,
        @SerializedName("Option")
        val option: String,
        @SerializedName("Status")
        val status: Int
    )
}
