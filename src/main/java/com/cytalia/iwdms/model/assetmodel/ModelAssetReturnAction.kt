package com.cytalia.iwdms.model.assetmodel

import a5.b_2

/**
 * Both fields default to null, so a no-argument instance carries neither Status nor Message.
 */
data class ModelAssetReturnAction(
    @b_2("Status")
    var Status: Int? = null,
    @b_2("Message")
    var Message: String? = null,

    )
