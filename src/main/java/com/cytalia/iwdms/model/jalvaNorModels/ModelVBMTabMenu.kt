/*
 * Maps a tab-menu response whose two tab flags arrive as strings rather than booleans, alongside a
 * status and an optional error.
 */
package com.cytalia.iwdms.model.jalvaNorModels

import com.google.gson.annotations.SerializedName

data class ModelVBMTabMenu(
    @SerializedName("ShowMyGivenBookingTab")
    var showMyGivenBookingTab: String?,
    @SerializedName("ShowMyInboxTab")
    var showMyInboxTab: String?,
    @SerializedName("Status")
    var status: Int?,
    @SerializedName("Error")
    var error: String? = null
)
