/*
 * Holds the Gson-parsed reply that lists users: a numeric status plus rows of full name, index,
 * user name and profile id, all nullable because Gson leaves missing keys null.
 */
package com.cytalia.iwdms.model.jalvaNorModels

import com.google.gson.annotations.SerializedName

data class ModelGetForwardUserList(
    @SerializedName("Status")
    var status: Int?,
    @SerializedName("ResultSet")
    var resultSet: List<ResultSet>?
) {
    data class ResultSet(
        @SerializedName("UserFullName")
        var userFullName: String?,
        @SerializedName("UserIndex")
        var userIndex: String?,
        @SerializedName("UserName")
        var userName: String?,
        @SerializedName("UserProfileId")
        var userProfileId: String?
    )
}
