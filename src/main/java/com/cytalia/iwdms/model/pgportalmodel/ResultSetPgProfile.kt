/*
 * Gson-mapped profile record with four nullable string fields read from the annotated JSON keys.
 */
package com.cytalia.iwdms.model.pgportalmodel

import com.google.gson.annotations.SerializedName

/**
 * No defaults, so Kotlin callers must pass all four values explicitly.
 */
data class ResultSetPgProfile (
	@SerializedName("ProfileId")
	var profileId : String?,
	@SerializedName("UserDisplayName")
	var userDisplayName : String?,
	@SerializedName("UserIndex")
	var UserIndex : String?,
	@SerializedName("UserName")
	var UserName : String?
)
