/*
 * Gson data classes for a JSON response whose root object holds one "NGO_GETPublishAward" entry
 * with a status, a total count and a list of award records. Every class implements Serializable,
 * so the whole tree can be written with Java serialization.
 */
package com.cytalia.iwdms.model.awardmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelPublishAward(
    @field:SerializedName("NGO_GETPublishAward") val award: PublishAward
) : Serializable {
    /**
     * totalCount is read as a String from the key "Total Count", which contains a space.
     */
    data class PublishAward(
        @field:SerializedName("Status") val status: Int,
        @field:SerializedName("Total Count") val totalCount: String,
        @field:SerializedName("ResultSet") val resultSet: List<ResultSet>
    ) : Serializable {
        /**
         * Gson fills fields by reflection, so a key missing from the JSON leaves that property
         * null even though it is declared non-null.
         */
        data class ResultSet(
            @field:SerializedName("awardtype") val awardtype: String,
            @field:SerializedName("awardpublishedby") val awardpublishedby: String,
            @field:SerializedName("awardcategory") val awardcategory: String,
            @field:SerializedName("lastdateofnomination") val lastdateofnomination: String,
            @field:SerializedName("awardsubcategory") val awardsubcategory: String,
            @field:SerializedName("awardindex") val awardindex: String,
            @field:SerializedName("awardperiod") val awardperiod: String,
            @field:SerializedName("applicableFor") val applicableFor: String,
            @field:SerializedName("deptAddressGu") val deptAddressGu: String,
            @field:SerializedName("awardpublisherdepartment") val awardpublisherdepartment: String,
            @field:SerializedName("deptAddress") val deptAddress: String,
            @field:SerializedName("awardname") val awardname: String,
            @field:SerializedName("publishstatus") val publishstatus: String,
            @field:SerializedName("publishedbyuser") val publishedbyuser: String
        ) : Serializable
    }
}
