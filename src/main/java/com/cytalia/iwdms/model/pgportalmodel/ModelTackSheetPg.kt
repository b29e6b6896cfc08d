/*
 * Wraps the ExecuteAPI_Output object, pre-filled with a default ExecuteAPIOutput rather than null.
 */
package com.cytalia.iwdms.model.pgportalmodel

import com.google.gson.annotations.SerializedName
data class ModelTackSheetPg(

    @SerializedName("ExecuteAPI_Output")
    var executeAPIOutput: ExecuteAPIOutput? = ExecuteAPIOutput()
)
