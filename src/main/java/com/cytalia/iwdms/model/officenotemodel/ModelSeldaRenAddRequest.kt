/*
 * Bundles an add-or-edit request whose properties Gson writes under each annotation's exact key;
 * Serializable lets the whole object go through Java serialization.
 */
package com.cytalia.iwdms.model.officenotemodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the two profile ids are val; every other property can change after construction, and flags
 * such as isIndex stay strings.
 */
data class ModelSeldaRenAddRequest(
    @SerializedName("DocumentIndex")
    var documentIndex: Int,
    @SerializedName("DocumentName")
    var documentName: String,
    @SerializedName("FromProfileId")
    val fromProfileId: String,
    @SerializedName("ToProfileId")
    val toProfileId: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("isIndex")
    var isIndex: String,
    @SerializedName("UserCommentsTemplate")
    var userCommentsTemplate: String,
    @SerializedName("AddOrEdit")
    var addOrEdit: String,
    @SerializedName("UserCommentsEdit")
    var userCommentsEdit: String,
    @SerializedName("TemplateFlag")
    var templateFlag: String,
    @SerializedName("VolIndex")
    var volIndex: Int,
    @SerializedName("DocumentVersionNo")
    var documentVersionNo: String,
    @SerializedName("CreatedByAppName")
    var createdByAppName: String,
    @SerializedName("ImageIndex")
    var ImageIndex: Int
) : Serializable
