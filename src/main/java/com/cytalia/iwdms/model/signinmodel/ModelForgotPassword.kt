package com.cytalia.iwdms.model.signinmodel

import a5.b_2

data class ModelForgotPassword(
    @b_2("ForgotPassword_Output")
    val forgotPasswordOutput: ForgotPasswordOutput
) {
    /**
     * The OTP arrives in this response as a plain, non-null String.
     */
    data class ForgotPasswordOutput(
        @b_2("Error")
        val error: String,
        @b_2("OTP")
        val oTP: String,
        @b_2("Status")
        val status: Int
    )
}
