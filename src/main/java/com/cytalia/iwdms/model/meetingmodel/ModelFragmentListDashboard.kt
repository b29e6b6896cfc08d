/*
 * Data class pairing two Int values, name and image, compared by value.
 */
package com.cytalia.iwdms.model.meetingmodel

data class ModelFragmentListDashboard(
val name: Int,
val image: Int)
