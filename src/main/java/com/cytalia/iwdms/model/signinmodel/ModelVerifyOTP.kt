/*
 * Gson reads an OTP check reply with a status number, a list of result rows and error text.
 */
package com.cytalia.iwdms.model.signinmodel

import com.google.gson.annotations.SerializedName
data class ModelVerifyOTP(
    @SerializedName("Status")
    val status: Int,
    @SerializedName("ResultSet")
    val result: List<ResultSet>,
    @SerializedName("Error")
    val error: String?
) {
    /**
     * Each row gives the verification status as text.
     */
    data class ResultSet(
        @SerializedName("OtpVerificationStatus")
        val otpVerificationStatus: String
    )
}
