/*
 * Gson fills one user entry with an optional profile id and display name.
 */
package com.cytalia.iwdms.model.assetmodel

import com.google.gson.annotations.SerializedName

data class UserList(
    @SerializedName("ProfileId")
    var ProfileId:String? = null,

    @SerializedName("UserDisplayName")
    var UserDisplayName:String? = null,)
