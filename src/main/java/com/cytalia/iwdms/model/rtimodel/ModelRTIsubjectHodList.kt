/*
 * Models a Gson-parsed reply listing HOD names, subjects and users, wrapped with a numeric status
 * and a message that defaults to null when the class is built from Kotlin code.
 */
package com.cytalia.iwdms.model.rtimodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelRTIsubjectHodList(
    @SerializedName("ResultSet") val resultSet: ResultSet,
    @SerializedName("Status") val status: Int,
    @SerializedName("Message") val message: String? = null
) : Serializable {
    data class ResultSet(
        @SerializedName("HODList") val hodList: List<String>,
        @SerializedName("Subject") val subjectList: List<String>,
        @SerializedName("UserList") val userList: List<User>
    ) : Serializable {
        /**
         * One user entry pairing a profile id with a display name and a user name.
         */
        data class User(
            @SerializedName("ProfileId") val profileId: String,
            @SerializedName("UserDisplayName") val userDisplayName: String,
            @SerializedName("UserName") val userName: String
        ) : Serializable
    }
}
