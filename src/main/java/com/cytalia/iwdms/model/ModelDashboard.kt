/*
 * Holds one dashboard tile's four values, where only the count may be null.
 */
package com.cytalia.iwdms.model

data class ModelDashboard(
    val fileName: Int,
    val fileCount: String?,
    val fileImage: Int,
    val color: String
)
