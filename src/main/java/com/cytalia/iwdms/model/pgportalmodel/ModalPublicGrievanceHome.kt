/*
 * Holds a parsed response: a nullable Status and a ResultSet list that stays empty when the JSON
 * omits that key.
 */
package com.cytalia.iwdms.model.pgportalmodel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ModalPublicGrievanceHome(

	@field:SerializedName("Status")
	var Status: Int? = null,

	@field:SerializedName("ResultSet")
	var ResultSet: ArrayList<ModelPgHomeResultSet> = arrayListOf()
)
