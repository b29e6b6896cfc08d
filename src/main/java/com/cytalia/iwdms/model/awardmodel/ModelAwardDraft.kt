/*
 * Gson maps a paged response of award drafts onto these classes: a status code and paging values
 * wrap a list of award records, and each record may carry a list of index name and value pairs.
 * Every level implements Serializable, so Java serialization can carry the whole tree. All paging
 * values except status are typed as strings.
 */
package com.cytalia.iwdms.model.awardmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelAwardDraft(
    @SerializedName("Status")
    val status: Int,
    @SerializedName("NextBatch")
    val nextBatch: String,
    @SerializedName("TotalRecords")
    val totalRecords: String,
    @SerializedName("PageNo")
    val pageNo: String,
    @SerializedName("PrevBatch")
    val prevBatch: String,
    @SerializedName("ResultSet")
    val resultSet: List<ResultSet>
)  : Serializable {
    /**
     * Only Comment and DocumentIndex are declared non-null here. The award fields and
     * dataDefFields are nullable, so callers must handle null for each of them.
     */
    data class ResultSet(
        @SerializedName("Comment")
        val comment: String,
        @SerializedName("DocumentIndex")
        val documentIndex: String,
        @SerializedName("AwardName")
        val awardName: String?,
        @SerializedName("AwardCategory")
        val awardCategory: String?,
        @SerializedName("AwardSubCategory")
        val awardSubCategory: String?,
        @SerializedName("AwardTerm")
        val awardTerm: String?,
        @SerializedName("AwardPeriod")
        val awardPeriod: String?,
        @SerializedName("ApplicantType")
        val applicantType: String?,
        @SerializedName("UserDepartment")
        val userDepartment: String?,
        @SerializedName("UserName")
        val userName: String?,
        @SerializedName("AwardReferenceNumber")
        val awardReferenceNumber: String?,
        @SerializedName("DataDefFields")
        val dataDefFields: List<DataDefFields>?
    ) : Serializable {
        /**
         * The property names keep the JSON capitalization, so Kotlin code reads them as IndexName
         * and IndexValue.
         */
        data class DataDefFields(
            @SerializedName("IndexName")
            val IndexName: String,
            @SerializedName("IndexValue")
            val IndexValue: String
        ) : Serializable
    }
}
