package com.cytalia.iwdms.model.laqmodel

import a5.b_2
import java.io.Serializable

/**
 * Serializable, so it can go through Java serialization. All five fields are non-null Strings.
 */
data class ModelLaqTrackingReq(
    @b_2("RegUserRefNo")
    val RegUserRefNo: String,
    @b_2("RefNumber")
    val RefNumber: String,
    @b_2("DeadlineDate")
    val deadlineDate: String,
    @b_2("FileNumber")
    val fileNumber: String,
    @b_2("SearchStatus")
    val SearchStatus: String,
):Serializable
