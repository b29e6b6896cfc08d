package com.cytalia.iwdms.model.filemodel

import a5.b_2

/**
 * All note-add output nests under a single top-level object, and this class holds only that
 * object.
 */
data class ModelNoteAdd(
    @b_2("NGOAddAnnotation_Output")
    val nGOAddAnnotationOutput: NGOAddAnnotationOutput
) {
    data class NGOAddAnnotationOutput(
        @b_2("AnnotationGroup")
        val annotationGroup: AnnotationGroup,
        @b_2("Error")
        val error: String,
        @b_2("Option")
        val option: String,
        @b_2("Status")
        val status: Int
    ) {
        /**
         * CreationDateTime is kept as a String, so any date parsing is left to the code that reads
         * it. AnnotGroupIndex and PageNo are Ints.
         */
        data class AnnotationGroup(
            @b_2("AccessType")
            val accessType: String,
            @b_2("AnnotGroupIndex")
            val annotGroupIndex: Int,
            @b_2("AnnotGroupName")
            val annotGroupName: String,
            @b_2("AnnotationBuffer")
            val annotationBuffer: AnnotationBuffer,
            @b_2("AnnotationType")
            val annotationType: String,
            @b_2("CreationDateTime")
            val creationDateTime: String,
            @b_2("Owner")
            val owner: String,
            @b_2("PageNo")
            val pageNo: Int
        ) {
            /**
             * Being a data class, two buffers are equal only when every field, including
             * NoteContent, matches.
             */
            data class AnnotationBuffer(
                @b_2("Author")
                val author: String,
                @b_2("AuthorDisplayName")
                val authorDisplayName: String,
                @b_2("Department")
                val department: String,
                @b_2("Designation")
                val designation: String,
                @b_2("FamilyName")
                val familyName: String,
                @b_2("NoteContent")
                val noteContent: String,
                @b_2("NoteHyperlink")
                val noteHyperlink: String,
                @b_2("NoteNo")
                val noteNo: Int,
                @b_2("PersonalName")
                val personalName: String,
                @b_2("SignatureDisplay")
                val signatureDisplay: String
            )
        }
    }
}
