/*
 * Gson-mapped record of one entry whose six string fields are bound to the JSON keys named in the
 * annotations.
 */
package com.cytalia.iwdms.model.pgportalmodel

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so an absent key stays null and a no-argument
 * constructor exists.
 */
data class ResultSet (
	@SerializedName("SentOn")
	var SentOn : String? = null,
	@SerializedName("ActionType")
	var ActionType : String? = null,
	@SerializedName("Priority")
	var Priority : String? = null,
	@SerializedName("SentBy")
	var SentBy : String? = null,
	@SerializedName("DateTime")
	var DateTime : String? = null,
	@SerializedName("Remarks")
	var Remarks : String? = null
)
