/*
 * Holds one name and value pair, both plain strings, compared field by field.
 */
package com.cytalia.iwdms.model.workdeskmodel

data class ModelPritarenSpinner(
    val name: String,
    val value: String
)
