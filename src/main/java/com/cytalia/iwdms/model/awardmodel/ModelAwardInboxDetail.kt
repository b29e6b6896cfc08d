/*
 * Maps the JSON reply of a document-property lookup for an award inbox item into nested Kotlin
 * classes through Gson. The outer class only wraps the NGOGetDocumentProperty_Output object.
 * Detail holds a status code, the folder and document indices, and lists of fields, form entries,
 * participants, evaluations, eligibility criteria and documents. Every class is Serializable, so a
 * parsed tree can be stored or passed whole by Java serialization.
 */
package com.cytalia.iwdms.model.awardmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelAwardInboxDetail(
    @SerializedName("NGOGetDocumentProperty_Output")
    val detail: Detail
) : Serializable {
    /**
     * The last two lists reuse nested types from ModelAwardPublishDetail, so changing those types
     * also changes how this reply parses.
     */
    data class Detail(
        @SerializedName("Status")
        val status: Int,
        @SerializedName("FolderIndex")
        val folderIndex: Int,
        @SerializedName("DocumentIndex")
        val documentIndex: Int,
        @SerializedName("Fields")
        val fields: List<Field>,
        @SerializedName("applicationForm")
        val applicationForm: List<ApplicationForm>,
        @SerializedName("ParticipantDetail")
        val participantDetail: List<ParticipantDetail>,
        @SerializedName("keyEvaluation")
        val keyEvaluation: List<KeyEvaluation>,
        @SerializedName("eligibilityCriteria")
        val eligibilityCriteria: List<ModelAwardPublishDetail.NGO_GETViewDetail.EligibilityCriteria>,
        @SerializedName("AwardDocument")
        val documents: List<ModelAwardPublishDetail.NGO_GETViewDetail.Document>
    ): Serializable {
        /**
         * Generic name/value pair in which both sides are kept as strings.
         */
        data class Field(
            @SerializedName("IndexName")
            val indexName: String,
            @SerializedName("IndexValue")
            val indexValue: String
        ): Serializable
        data class ApplicationForm(
            @SerializedName("Formparameter")
            val formparameter: String,
            @SerializedName("Remarks")
            val remarks: String
        ): Serializable
        /**
         * Property names differ from their JSON keys: organization reads Participantoccupation and
         * designation reads Participantcontactnumber. Keep the annotations as they are when
         * renaming the Kotlin side.
         */
        data class ParticipantDetail(
            @SerializedName("ParticipantName")
            val name: String,
            @SerializedName("Participantoccupation")
            val organization: String,
            @SerializedName("Participantcontactnumber")
            val designation: String,
            @SerializedName("ParticipantemailId")
            val emailId: String
        ): Serializable
        /**
         * The marks arrive as strings, and data is the only nullable list in this model, so
         * callers must handle it being absent.
         */
        data class KeyEvaluation(
            @SerializedName("TotalMarks")
            val totalMarks: String,
            @SerializedName("TotalAsMarks")
            val totalAsMarks: String,
            @SerializedName("Data")
            val data: List<Data>?
        ): Serializable {
            /**
             * regiId is filled from AwardRegistrationId. All values, including numeric ones such
             * as marks and remarkslength, are strings and must be parsed before any arithmetic.
             */
            data class Data(
                @SerializedName("AssessorRemarks")
                val assessorRemarks: String,
                @SerializedName("Candidaterating")
                val candidaterating: String,
                @SerializedName("Candidateremarks")
                val candidateremarks: String,
                @SerializedName("Criteriadetails")
                val criteriadetails: String,
                @SerializedName("Id")
                val id: String,
                @SerializedName("AwardRegistrationId")
                val regiId: String,
                @SerializedName("AssessorName")
                val assessorName: String,
                @SerializedName("AssessorMarks")
                val assessorMarks: String,
                @SerializedName("Marks")
                val marks: String,
                @SerializedName("Remarkslength")
                val remarkslength: String
            ): Serializable
        }
    }
}
