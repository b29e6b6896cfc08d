package com.cytalia.iwdms.model.awardmodel

import a5.b_2
import java.io.Serializable

data class ModelPublishAward(
    @field:b_2("NGO_GETPublishAward") val award: PublishAward
) : Serializable {
    /**
     * Each nested type implements Serializable too, because serializing a ModelPublishAward throws
     * NotSerializableException if any object it reaches is not serializable.
     */
    data class PublishAward(
        @field:b_2("Status") val status: Int,
        @field:b_2("Total Count") val totalCount: String,
        @field:b_2("ResultSet") val resultSet: List<ResultSet>
    ) : Serializable {
        /**
         * Every field is a non-null String, including the index, period and nomination date, so no
         * number or date parsing happens in this class.
         */
        data class ResultSet(
            @field:b_2("awardtype") val awardtype: String,
            @field:b_2("awardpublishedby") val awardpublishedby: String,
            @field:b_2("awardcategory") val awardcategory: String,
            @field:b_2("lastdateofnomination") val lastdateofnomination: String,
            @field:b_2("awardsubcategory") val awardsubcategory: String,
            @field:b_2("awardindex") val awardindex: String,
            @field:b_2("awardperiod") val awardperiod: String,
            @field:b_2("applicableFor") val applicableFor: String,
            @field:b_2("deptAddressGu") val deptAddressGu: String,
            @field:b_2("awardpublisherdepartment") val awardpublisherdepartment: String,
            @field:b_2("deptAddress") val deptAddress: String,
            @field:b_2("awardname") val awardname: String,
            @field:b_2("publishstatus") val publishstatus: String,
            @field:b_2("publishedbyuser") val publishedbyuser: String
        )
    }
}
