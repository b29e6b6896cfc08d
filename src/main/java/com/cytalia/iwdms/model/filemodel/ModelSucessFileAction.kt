package com.cytalia.iwdms.model.filemodel

import a5.b_2

/**
 * All four fields are read-only and non-null; status is an Int, the rest Strings.
 */
data class ModelSucessFileAction(@b_2("AssignStatus")
                                 val assignStatus: String,
                                 @b_2("CompleteStatus")
                                 val completeStatus: String,
                                 @b_2("Error")
                                 val error: String,
                                 @b_2("Status")
                                 val status: Int)
