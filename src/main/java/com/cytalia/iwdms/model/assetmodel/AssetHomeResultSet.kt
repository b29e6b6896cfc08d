package com.cytalia.iwdms.model.assetmodel

import com.google.gson.annotations.SerializedName

/** One row of the asset management home summary (AssetManagementHome.ResultSet). */
data class AssetHomeResultSet(
    @SerializedName("MovableAssigned")
    var MovableAssigned: String? = null,
    @SerializedName("ImmovableAssigned")
    var ImmovableAssigned: String? = null
)
