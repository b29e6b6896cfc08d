package com.cytalia.iwdms.model.filemodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/* MODEL CLASS TO EDIT NOTE */
data class ModelEditNoteRequest(
    @SerializedName("PersonalName")
    val personalName: String,
    @SerializedName("FamilyName")
    val familyName: String,
    @SerializedName("Department")
    val department: String,
    @SerializedName("Designation")
    val designation: String,
    @SerializedName("LoginUserRights")
    var loginUserRights: String,
    @SerializedName("AccessType")
    val accessType: String,
    @SerializedName("AnnotGroupIndex")
    val annotGroupIndex: Int,
    @SerializedName("AnnotGroupName")
    val annotGroupName: String,
    @SerializedName("Author")
    val author: String,
    @SerializedName("Section")
    val section: String,
    @SerializedName("AuthorDisplayName")
    val authorDisplayName: String,
    @SerializedName("DocumentIndex")
    val documentIndex: Int,
    @SerializedName("DocumentName")
    val documentName: String,
    @SerializedName("DocumentVersionNo")
    val documentVersionNo: String,
    @SerializedName("FolderIndex")
    val folderIndex: Int,
    @SerializedName("NoteContent")
    val noteContent: String,
    @SerializedName("NoteNo")
    val noteNo: Int,
    @SerializedName("PageNumber")
    val pageNumber: Int,
    @SerializedName("Type")
    val type: String
): Serializable
