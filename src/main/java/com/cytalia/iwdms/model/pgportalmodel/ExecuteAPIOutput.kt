package com.cytalia.iwdms.model.pgportalmodel

import a5.b_2

import java.util.ArrayList

/**
 * ResultSet defaults to an empty list; Status stays null.
 */
data class ExecuteAPIOutput(

    @field:b_2("Status")
    var Status: Int?=null,

    @field:b_2("TrackingDetails")
    var TrackingDetails: String?=null,

    @field:b_2("ResultSet")
    var ResultSet: ArrayList<ResultSet> = arrayListOf()


    )
