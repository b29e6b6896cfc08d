/*
 * Gson reads a forgot-password reply whose error text, OTP and integer status sit inside one
 * wrapper object.
 */
package com.cytalia.iwdms.model.signinmodel

import com.google.gson.annotations.SerializedName
data class ModelForgotPassword(
    @SerializedName("ForgotPassword_Output")
    val forgotPasswordOutput: ForgotPasswordOutput
) {
    data class ForgotPasswordOutput(
        @SerializedName("Error")
        val error: String,
        @SerializedName("OTP")
        val oTP: String,
        @SerializedName("Status")
        val status: Int
    )
}
