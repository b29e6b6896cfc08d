package com.cytalia.iwdms.model.usermodel

import a5.b_2

/**
 * toUserIndex takes getUserIndex() as is; toProfileId cannot be null.
 */
data class ModelUserListRequest(

    @b_2("ToUserContact")
    val toUserContact: String?,
    @b_2("ToUserEmailAddress")
    val toUserEmailAddress: String?,
    @b_2("ToUserIndex")
    val toUserIndex: Any,
    @b_2("ToUserName")
    val toUserName: String?,
    @b_2("toProfileId")
    val toProfileId: Int
)
