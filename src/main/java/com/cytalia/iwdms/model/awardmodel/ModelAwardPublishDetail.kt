package com.cytalia.iwdms.model.awardmodel

import a5.b_2
import java.io.Serializable

/**
 * Every nested type also implements Serializable, because Java serialization of this object walks
 * the whole graph and throws NotSerializableException at the first member type that does not.
 */
data class ModelAwardPublishDetail(
    @b_2("NGO_GETViewDetail")
    val detail: NGO_GETViewDetail
) : Serializable {
    /**
     * Only keyEvaluation and eligibilityCriteria may be null. Callers must handle null there,
     * while the other lists are declared non-null but may still be empty.
     */
    data class NGO_GETViewDetail(
        @b_2("Status")
        val status: Int,
        @b_2("DepartmentData")
        val departmentData: DepartmentData,
        @b_2("ApplicationForm")
        val applicationForm: List<ApplicationForm>,
        @b_2("KeyEvaluationCriteria")
        val keyEvaluation: List<KeyEvaluation>?,
        @b_2("EligibilityCriteria")
        val eligibilityCriteria: List<EligibilityCriteria>?,
        @b_2("Documents")
        val documents: List<Document>,
        @b_2("PublishedAwardDetail")
        val publishedAwardDetail: List<PublishedAwardDetail>
    ) : Serializable {

        /**
         * Every field is a String, including the contact number, period and last nomination date.
         * Nothing here parses or checks them, so callers must convert them before comparing dates.
         */
        data class PublishedAwardDetail(
            @b_2("Award_Publishedby")
            val award_Publishedby: String,
            @b_2("Award_Applicablefor")
            val award_Applicablefor: String,
            @b_2("Award_Period")
            val award_Period: String,
            @b_2("Email_Id")
            val email_Id: String,
            @b_2("Publisher_Department")
            val publisher_Department: String,
            @b_2("CreatedByProfileId")
            val createdByProfileId: String,
            @b_2("remark")
            val remarks: String,
            @b_2("Award_Category")
            val award_Category: String,
            @b_2("Award_subCategory")
            val award_subCategory: String,
            @b_2("Award_Contact_No")
            val award_Contact_No: String,
            @b_2("Award_LastDate_ofNomination")
            val award_LastDate_ofNomination: String,
            @b_2("Award_Term")
            val award_Term: String,
            @b_2("AwardPublish_Website")
            val awardPublish_Website: String,
            @b_2("Award_Name")
            val award_Name: String,

        ) : Serializable

        /**
         * noOfPages and the index fields are Strings, not numbers, so any arithmetic needs an
         * explicit parse that can fail.
         */
        data class Document(
            @b_2("Owner")
            val owner: String,
            @b_2("VolIndex")
            val volIndex: String,
            @b_2("NoOfPages")
            val noOfPages: String,
            @b_2("ISIndex")
            val iSIndex: String,
            @b_2("CreatedByAppName")
            val createdByAppName: String,
            @b_2("ProfilId")
            val profilId: String,
            @b_2("UserDisplayName")
            val userDisplayName: String,
            @b_2("DocumentName")
            val documentName: String,
            @b_2("DocumentIndex")
            val documentIndex: String
        ) : Serializable

        data class EligibilityCriteria(
            @b_2("Eligibilitycriteria")
            val eligibilitycriteria: String
        ) : Serializable

        /**
         * marks is a String, so summing marks requires parsing each entry first.
         */
        data class KeyEvaluation(
            @b_2("keyCriteria")
            val keyCriteria: String,
            @b_2("Remarks")
            val remarks: String,
            @b_2("Marks")
            val marks: String
        ) : Serializable

        data class ApplicationForm(
            @b_2("Formparameter")
            val formparameter: String
        ) : Serializable

        data class DepartmentData(
            @b_2("DeptAddressGu")
            val deptAddressGu: String,
            @b_2("Department")
            val department: String,
            @b_2("DeptAddress")
            val deptAddress: String
        ) : Serializable
    }
}
