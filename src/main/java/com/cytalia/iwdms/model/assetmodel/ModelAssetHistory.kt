package com.cytalia.iwdms.model.assetmodel

import a5.b_2

import java.util.ArrayList

/**
 * ResultSet starts as an empty list and its type excludes null; Status may stay null.
 */
data class ModelAssetHistory(

    @b_2("Status")
    var Status: Int? = null,
    @b_2("ResultSet")
    var ResultSet: ArrayList<ModelAssetHistoryList> = arrayListOf()

)
