/*
 * Maps an API response's Status, TrackingDetails and ResultSet keys through Gson; resultSet starts
 * as an empty list rather than null.
 */
package com.cytalia.iwdms.model.pgportalmodel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ExecuteAPIOutput(

    @field:SerializedName("Status")
    var status: Int?=null,

    @field:SerializedName("TrackingDetails")
    var TrackingDetails: String?=null,

    @field:SerializedName("ResultSet")
    var resultSet: ArrayList<ResultSet> = arrayListOf()


    )
