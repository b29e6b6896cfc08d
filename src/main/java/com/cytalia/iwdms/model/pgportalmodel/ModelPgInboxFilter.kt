package com.cytalia.iwdms.model.pgportalmodel

import a5.b_2

import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox

import java.util.ArrayList

/**
 * The First/Last work-item, value and process-instance markers and the NextBatch/PrevBatch flags
 * are all nullable and default to null. ResultSet reuses ModelPritaRenInbox.ResultSet rows and
 * defaults to an empty list.
 */
data class ModelPgInboxFilter(

    @b_2("Status")
    var Status: Int? = null,

    @b_2("LastWorkItem")
    var LastWorkItem: String? = null,

    @b_2("FirstWorkItem")
    var FirstWorkItem: String? = null,

    @b_2("LastValue1")
    var LastValue1: String? = null,

    @b_2("LastValue2")
    var LastValue2: String? = null,

    @b_2("ResultSet")
    var ResultSet: ArrayList<ModelPritaRenInbox.ResultSet> = ArrayList(),

    @b_2("FirstProcessInstanceId")
    var FirstProcessInstanceId: String? = null,

    @b_2("NextBatch")
    var NextBatch: Boolean? = null,

    @b_2("LastProcessInstanceId")
    var LastProcessInstanceId: String? = null,

    @b_2("PrevBatch")
    var PrevBatch: Boolean? = null
)
