package com.cytalia.iwdms.model.filemodel

import a5.b_2
import java.io.Serializable

/**
 * Every value must be supplied at construction, since nothing has a default or accepts null. Only
 * fromProfileId and toProfileId are read-only. Serializable requires any added field type to be
 * serializable too.
 */
data class ModelNoteAddRequest(@b_2("ProcessInstanceId")
                               var processInstanceId: String,
                               @b_2("type")
                               var type: String,
                               @b_2("FolderIndex")
                               var folderIndex: Int,
                               @b_2("FolderName")
                               var folderName: String,
                               @b_2("DocumentIndex")
                               var documentIndex: Int,
                               @b_2("LoginUserRights")
                               var loginUserRights: String,
                               @b_2("DocumentName")
                               var documentName: String,
                               @b_2("noteNumber")
                               var noteNumber: Int,
                               @b_2("FromProfileId")
                               val fromProfileId: String,
                               @b_2("ToProfileId")
                               val toProfileId: String) : Serializable {

}
