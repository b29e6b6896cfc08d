/*
 * Maps a recipient's contact, email, index, name and profile id to the JSON keys given; only the
 * three strings accept null.
 */
package com.cytalia.iwdms.model.usermodel

import com.google.gson.annotations.SerializedName
data class ModelUserListRequest(

    @SerializedName("ToUserContact")
    val toUserContact: String?,
    @SerializedName("ToUserEmailAddress")
    val toUserEmailAddress: String?,
    @SerializedName("ToUserIndex")
    val toUserIndex: Any,
    @SerializedName("ToUserName")
    val toUserName: String?,
    @SerializedName("toProfileId")
    val toProfileId: Int
)
