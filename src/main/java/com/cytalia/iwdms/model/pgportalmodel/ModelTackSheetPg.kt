package com.cytalia.iwdms.model.pgportalmodel

import a5.b_2

/**
 * A no-argument construction yields a fresh ExecuteAPIOutput instance rather than null.
 */
data class ModelTackSheetPg(

    @b_2("ExecuteAPI_Output")
    var ExecuteAPIOutput: ExecuteAPIOutput? = ExecuteAPIOutput()
)
