/*
 * Carries Gson-parsed Boolean flags for showing the forward and reply buttons and for enabling
 * replies to citizen or department.
 */
package com.cytalia.iwdms.model.pgportalmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each flag is nullable, so null means the key was absent rather than false.
 */
data class ModelActionBtn(

	@field:SerializedName("ForwardBtnShow")
	var forwardBtnShow: Boolean? = null,

	@field:SerializedName("ReplyToCitizenEnable")
	var ReplyToCitizenEnable: Boolean? = null,

	@field:SerializedName("ReplyBtnShow")
	var replyBtnShow: Boolean? = null,

	@field:SerializedName("ReplyToDeptEnable")
	var ReplyToDeptEnable: Boolean? = null
) : Serializable
