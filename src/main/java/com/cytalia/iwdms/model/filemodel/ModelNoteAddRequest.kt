/*
 * Holds the data for a note-add request and can be written with Java serialization. Gson reads and
 * writes each property under the JSON key in its SerializedName annotation, not under its Kotlin
 * name.
 */
package com.cytalia.iwdms.model.filemodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * None of the ten parameters has a default, so every value must be supplied. Keys mix capitalised
 * and lower-case forms, and JSON must match each one exactly. The two profile ids are read-only
 * after construction, while the other eight can be reassigned.
 */
data class ModelNoteAddRequest(@SerializedName("ProcessInstanceId")
                               var processInstanceId: String,
                               @SerializedName("type")
                               var type: String,
                               @SerializedName("FolderIndex")
                               var folderIndex: Int,
                               @SerializedName("FolderName")
                               var folderName: String,
                               @SerializedName("DocumentIndex")
                               var documentIndex: Int,
                               @SerializedName("LoginUserRights")
                               var loginUserRights: String,
                               @SerializedName("DocumentName")
                               var documentName: String,
                               @SerializedName("noteNumber")
                               var noteNumber: Int,
                               @SerializedName("FromProfileId")
                               val fromProfileId: String,
                               @SerializedName("ToProfileId")
                               val toProfileId: String) : Serializable {

}
