/*
 * Unwraps a user-status update reply through Gson in three nested levels: an output wrapper, then
 * a status and result set, then the update status and user name.
 */
package com.cytalia.iwdms.model.userprofile

import com.google.gson.annotations.SerializedName

data class ModelUpdateUser(
    @SerializedName("updateUserStatus_Output")
    val updateUserStatusOutput: UpdateUserStatusOutput?
) {
    data class UpdateUserStatusOutput(
        @SerializedName("Resultset")
        val resultset: Resultset?,
        @SerializedName("Status")
        val status: Int?
    ) {
        /**
         * This key is spelled "Resultset", unlike "ResultSet" in the other replies, and Gson
         * matches it exactly.
         */
        data class Resultset(
            @SerializedName("UpdateStatus")
            val updateStatus: String?,
            @SerializedName("UserName")
            val userName: String?
        )
    }
}
