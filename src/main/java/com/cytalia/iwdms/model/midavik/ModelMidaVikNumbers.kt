/*
 * Maps a Gson response pairing an integer status with a plain list of strings.
 */
package com.cytalia.iwdms.model.midavik

import com.google.gson.annotations.SerializedName
data class ModelMidaVikNumbers(
    @SerializedName("ResultSet")
    val resultSet: List<String>,
    @SerializedName("Status")
    val status: Int
)
