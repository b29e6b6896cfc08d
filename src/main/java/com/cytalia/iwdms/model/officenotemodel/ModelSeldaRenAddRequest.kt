package com.cytalia.iwdms.model.officenotemodel

import a5.b_2

import java.io.Serializable

/**
 * Only fromProfileId and toProfileId are fixed after construction; every other field can be
 * reassigned. Being Serializable, the request can be passed whole wherever a Serializable is
 * accepted.
 */
data class ModelSeldaRenAddRequest(
    @b_2("DocumentIndex")
    var documentIndex: Int,
    @b_2("DocumentName")
    var documentName: String,
    @b_2("FromProfileId")
    val fromProfileId: String,
    @b_2("ToProfileId")
    val toProfileId: String,
    @b_2("type")
    var type: String,
    @b_2("isIndex")
    var isIndex: String,
    @b_2("UserCommentsTemplate")
    var userCommentsTemplate: String,
    @b_2("AddOrEdit")
    var addOrEdit: String,
    @b_2("UserCommentsEdit")
    var userCommentsEdit: String,
    @b_2("TemplateFlag")
    var templateFlag: String,
    @b_2("VolIndex")
    var volIndex: Int,
    @b_2("DocumentVersionNo")
    var documentVersionNo: String,
    @b_2("CreatedByAppName")
    var createdByAppName: String,
    @b_2("ImageIndex")
    var ImageIndex: Int
) : Serializable
