/*
 * Immutable holder of disconnect results: Status is an Int, all other fields are Strings.
 */
package com.cytalia.iwdms.model.signoutmodel

data class NGODisconnectCabinetOutput(
    val Error: String,
    val LoginUserIndex: String,
    val Option: String,
    val Status: Int,
    val UserDBId: String
)
