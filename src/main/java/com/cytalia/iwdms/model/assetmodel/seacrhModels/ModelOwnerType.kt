/*
 * Gson maps a response whose "ResultSet" is an array of objects, each parsed into the nested
 * ResultSet type, along with an integer "Status".
 */
package com.cytalia.iwdms.model.assetmodel.seacrhModels

import com.google.gson.annotations.SerializedName

data class ModelOwnerType (

    @SerializedName("ResultSet" ) var resultSet : List<ResultSet>,
    @SerializedName("Status"    ) var status    : Int?

) {

    /**
     * Each array element carries a "ProfileId" string and a "UserDisplayName" string, and either
     * may be null.
     */
    data class ResultSet (

        @SerializedName("ProfileId"       ) var profileId       : String?,
        @SerializedName("UserDisplayName" ) var userDisplayName : String?

    )

}
