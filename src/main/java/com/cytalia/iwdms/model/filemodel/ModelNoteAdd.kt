/*
 * Maps the JSON reply of an add-annotation call onto nested Gson data classes. The root holds one
 * output block with status, error and option text plus one annotation group, whose buffer carries
 * the note text and author details. Gson matches fields by their SerializedName keys, so property
 * names may change but those strings must match the JSON exactly.
 */
package com.cytalia.iwdms.model.filemodel

import com.google.gson.annotations.SerializedName
/**
 * Root of the reply; every other field is reached through the single NGOAddAnnotation_Output key.
 */
data class ModelNoteAdd(
    @SerializedName("NGOAddAnnotation_Output")
    val nGOAddAnnotationOutput: NGOAddAnnotationOutput
) {
    data class NGOAddAnnotationOutput(
        @SerializedName("AnnotationGroup")
        val annotationGroup: AnnotationGroup,
        @SerializedName("Error")
        val error: String,
        @SerializedName("Option")
        val option: String,
        @SerializedName("Status")
        val status: Int
    ) {
        /**
         * One annotation group on page pageNo; annotationBuffer must arrive as a nested JSON
         * object, not a string.
         */
        data class AnnotationGroup(
            @SerializedName("AccessType")
            val accessType: String,
            @SerializedName("AnnotGroupIndex")
            val annotGroupIndex: Int,
            @SerializedName("AnnotGroupName")
            val annotGroupName: String,
            @SerializedName("AnnotationBuffer")
            val annotationBuffer: AnnotationBuffer,
            @SerializedName("AnnotationType")
            val annotationType: String,
            @SerializedName("CreationDateTime")
            val creationDateTime: String,
            @SerializedName("Owner")
            val owner: String,
            @SerializedName("PageNo")
            val pageNo: Int
        ) {
            /**
             * Note body and author fields; a non-integer NoteNo value makes Gson fail while
             * parsing.
             */
            data class AnnotationBuffer(
                @SerializedName("Author")
                val author: String,
                @SerializedName("AuthorDisplayName")
                val authorDisplayName: String,
                @SerializedName("Department")
                val department: String,
                @SerializedName("Designation")
                val designation: String,
                @SerializedName("FamilyName")
                val familyName: String,
                @SerializedName("NoteContent")
                val noteContent: String,
                @SerializedName("NoteHyperlink")
                val noteHyperlink: String,
                @SerializedName("NoteNo")
                val noteNo: Int,
                @SerializedName("PersonalName")
                val personalName: String,
                @SerializedName("SignatureDisplay")
                val signatureDisplay: String
            )
        }
    }
}
