package com.cytalia.iwdms.model.pgportalmodel

import com.google.gson.annotations.SerializedName
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox

import java.util.ArrayList

/**
 * The First/Last work-item, value and process-instance markers and the NextBatch/PrevBatch flags
 * are all nullable and default to null. ResultSet reuses ModelPritaRenInbox.ResultSet rows and
 * defaults to an empty list.
 */
data class ModelPgInboxFilter(

    @SerializedName("Status")
    var Status: Int? = null,

    @SerializedName("LastWorkItem")
    var LastWorkItem: String? = null,

    @SerializedName("FirstWorkItem")
    var FirstWorkItem: String? = null,

    @SerializedName("LastValue1")
    var LastValue1: String? = null,

    @SerializedName("LastValue2")
    var LastValue2: String? = null,

    @SerializedName("ResultSet")
    var ResultSet: ArrayList<ModelPritaRenInbox.ResultSet> = ArrayList(),

    @SerializedName("FirstProcessInstanceId")
    var FirstProcessInstanceId: String? = null,

    @SerializedName("NextBatch")
    var NextBatch: Boolean? = null,

    @SerializedName("LastProcessInstanceId")
    var LastProcessInstanceId: String? = null,

    @SerializedName("PrevBatch")
    var PrevBatch: Boolean? = null
)
