package com.cytalia.iwdms.model.officenotemodel

import a5.b_2

/**
 * The response carries an error string at two levels: this top-level one and another inside
 * AddCommentStatus.
 */
data class ModelSeldaRenAddEditResponse(
    @b_2("AddCommentStatus")
    val addCommentStatus: AddCommentStatus,
    @b_2("Error")
    val error: String
) {
    data class AddCommentStatus(
        @b_2("ResultSet")
        val resultSet: String,
        @b_2("Status")
        val status: Int,
        @b_2("Error")
        val error: String
    )
}
