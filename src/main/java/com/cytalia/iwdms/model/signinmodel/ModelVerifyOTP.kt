package com.cytalia.iwdms.model.signinmodel

import a5.b_2

/**
 * Unlike the other outputs, error is nullable here and results arrive as a list.
 */
data class ModelVerifyOTP(
    @b_2("Status")
    val status: Int,
    @b_2("ResultSet")
    val result: List<ResultSet>,
    @b_2("Error")
    val error: String?
) {
    data class ResultSet(
        @b_2("OtpVerificationStatus")
        val otpVerificationStatus: String
    )
}
