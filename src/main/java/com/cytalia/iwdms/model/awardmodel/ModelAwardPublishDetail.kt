/*
 * Describes the JSON reply for one published award: Gson fills the outer class from the object
 * under the key "NGO_GETViewDetail". The nested classes hold its department data, application form
 * fields, evaluation and eligibility criteria, documents and award entries. Every class implements
 * Serializable, so a parsed tree can go through Java serialization as long as each list it holds
 * is serializable too.
 */
package com.cytalia.iwdms.model.awardmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelAwardPublishDetail(
    @SerializedName("NGO_GETViewDetail")
    val detail: NGO_GETViewDetail
) : Serializable {
    /**
     * Only keyEvaluation and eligibilityCriteria are typed nullable, but Gson sets fields by
     * reflection and skips Kotlin's null checks, so any property here can still be null at runtime
     * when its key is absent from the JSON.
     */
    data class NGO_GETViewDetail(
        @SerializedName("Status")
        val status: Int,
        @SerializedName("DepartmentData")
        val departmentData: DepartmentData,
        @SerializedName("ApplicationForm")
        val applicationForm: List<ApplicationForm>,
        @SerializedName("KeyEvaluationCriteria")
        val keyEvaluation: List<KeyEvaluation>?,
        @SerializedName("EligibilityCriteria")
        val eligibilityCriteria: List<EligibilityCriteria>?,
        @SerializedName("Documents")
        val documents: List<Document>,
        @SerializedName("PublishedAwardDetail")
        val publishedAwardDetail: List<PublishedAwardDetail>
    ) : Serializable {

        /**
         * Gson matches keys case-sensitively, so this class reads the lowercase "remark" while
         * KeyEvaluation reads "Remarks". Every value, including dates and contact numbers, is kept
         * as the raw string from the reply.
         */
        data class PublishedAwardDetail(
            @SerializedName("Award_Publishedby")
            val award_Publishedby: String,
            @SerializedName("Award_Applicablefor")
            val award_Applicablefor: String,
            @SerializedName("Award_Period")
            val award_Period: String,
            @SerializedName("Email_Id")
            val email_Id: String,
            @SerializedName("Publisher_Department")
            val publisher_Department: String,
            @SerializedName("CreatedByProfileId")
            val createdByProfileId: String,
            @SerializedName("remark")
            val remarks: String,
            @SerializedName("Award_Category")
            val award_Category: String,
            @SerializedName("Award_subCategory")
            val award_subCategory: String,
            @SerializedName("Award_Contact_No")
            val award_Contact_No: String,
            @SerializedName("Award_LastDate_ofNomination")
            val award_LastDate_ofNomination: String,
            @SerializedName("Award_Term")
            val award_Term: String,
            @SerializedName("AwardPublish_Website")
            val awardPublish_Website: String,
            @SerializedName("Award_Name")
            val award_Name: String,

        ) : Serializable

        /**
         * Page counts and indexes are strings, so callers must parse them before doing arithmetic.
         */
        data class Document(
            @SerializedName("Owner")
            val owner: String,
            @SerializedName("VolIndex")
            val volIndex: String,
            @SerializedName("NoOfPages")
            val noOfPages: String,
            @SerializedName("ISIndex")
            val iSIndex: String,
            @SerializedName("CreatedByAppName")
            val createdByAppName: String,
            @SerializedName("ProfilId")
            val profilId: String,
            @SerializedName("UserDisplayName")
            val userDisplayName: String,
            @SerializedName("DocumentName")
            val documentName: String,
            @SerializedName("DocumentIndex")
            val documentIndex: String
        ) : Serializable

        /**
         * This class and ApplicationForm each wrap a single string, so their JSON arrays must hold
         * objects with that key; Gson throws on a bare string element.
         */
        data class EligibilityCriteria(
            @SerializedName("Eligibilitycriteria")
            val eligibilitycriteria: String
        ) : Serializable

        /**
         * Marks arrives as a string and must be converted before summing or comparing.
         */
        data class KeyEvaluation(
            @SerializedName("keyCriteria")
            val keyCriteria: String,
            @SerializedName("Remarks")
            val remarks: String,
            @SerializedName("Marks")
            val marks: String
        ) : Serializable

        data class ApplicationForm(
            @SerializedName("Formparameter")
            val formparameter: String
        ) : Serializable

        data class DepartmentData(
            @SerializedName("DeptAddressGu")
            val deptAddressGu: String,
            @SerializedName("Department")
            val department: String,
            @SerializedName("DeptAddress")
            val deptAddress: String
        ) : Serializable
    }
}
