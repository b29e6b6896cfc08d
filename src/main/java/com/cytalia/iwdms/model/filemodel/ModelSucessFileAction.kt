/*
 * Holds the result of a file action as Gson parses it from JSON, with each read-only property
 * bound to the key in its annotation.
 */
package com.cytalia.iwdms.model.filemodel

import com.google.gson.annotations.SerializedName
/**
 * Status is numeric, while the other three fields are text.
 */
data class ModelSucessFileAction(@SerializedName("AssignStatus")
                                 val assignStatus: String,
                                 @SerializedName("CompleteStatus")
                                 val completeStatus: String,
                                 @SerializedName("Error")
                                 val error: String,
                                 @SerializedName("Status")
                                 val status: Int)
