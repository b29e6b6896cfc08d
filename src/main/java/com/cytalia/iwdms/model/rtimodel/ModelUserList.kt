/*
 * Maps a Gson-parsed reply whose ResultSet wraps users of the type nested in
 * ModelRTIsubjectHodList.
 */
package com.cytalia.iwdms.model.rtimodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelUserList(
    @SerializedName("ResultSet") val resultSet: ResultSet, @SerializedName("Status") val status: Int
) : Serializable {
    /**
     * userList is nullable, so a reply without UserList parses without failing.
     */
    data class ResultSet(
        @SerializedName("UserList") val userList: List<ModelRTIsubjectHodList.ResultSet.User>?
    ) : Serializable
}
