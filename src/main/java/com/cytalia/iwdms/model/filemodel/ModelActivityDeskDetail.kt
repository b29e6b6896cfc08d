package com.cytalia.iwdms.model.filemodel

import a5.b_2
import java.io.Serializable

/**
 * The property name says Folder but its tag string says Document. Change the tag string, not the
 * Kotlin name, if the incoming key changes.
 */
data class ModelActivityDeskDetail(@b_2("NGOGetDocumentProperty_Output")
                           val nGOGetFolderPropertyOutput: NGOGetFolderPropertyOutput
): Serializable {
    /**
     * Java serialization of the outer object also serializes every field. So each nested class
     * here must implement Serializable too, and the list values held at runtime must be
     * serializable, or writing fails with NotSerializableException. Every property is non-null,
     * and sizes, page counts and version numbers are kept as String.
     */
    data class NGOGetFolderPropertyOutput(
        @b_2("Annotations")
        val annotations: List<Annotation>,
        @b_2("CreatedByAppName")
        val createdByAppName: String,
        @b_2("CreationDateTime")
        val creationDateTime: String,
        @b_2("DataDefIndex")
        val dataDefIndex: Int,
        @b_2("DataDefName")
        val dataDefName: String,
        @b_2("DocumentIndex")
        val documentIndex: Int,
        @b_2("DocumentName")
        val documentName: String,
        @b_2("DocumentSize")
        val documentSize: String,
        @b_2("DocumentType")
        val documentType: String,
        @b_2("DocumentVersionNo")
        val documentVersionNo: String,
        @b_2("Enclosures")
        val enclosures: List<Enclosure>,

        @b_2("Attachment")
        val attachment: List<Enclosure>,
        @b_2("Error")
        val error: String,
        @b_2("Fields")
        val fields: List<Field>,
        @b_2("FolderIndex")
        val folderIndex: Int,
        @b_2("FolderName")
        val folderName: String,
        @b_2("LoginUserRights")
        val loginUserRights: String,
        @b_2("NoOfDocuments")
        val noOfDocuments: Int,
        @b_2("NoOfPages")
        val noOfPages: String,
        @b_2("Owner")
        val owner: String,
        @b_2("OwnerIndex")
        val ownerIndex: Int,
        @b_2("ParentFolderIndex")
        val parentFolderIndex: Int,
        @b_2("Status")
        val status: Int
    ):Serializable {
        /**
         * The property is named pageNo but tagged "PageNumber". Renaming it does not change the
         * tag. As a data class, equals and hashCode compare every listed field.
         */
        data class Annotation(
            @b_2("AccessType")
            val accessType: String,
            @b_2("AnnotGroupIndex")
            val annotGroupIndex: Int,
            @b_2("AnnotGroupName")
            val annotGroupName: String,
            @b_2("AnnotationType")
            val annotationType: String,
            @b_2("Author")
            val author: String,
            @b_2("AuthorDisplayName")
            val authorDisplayName: String,
            @b_2("UserDisplayName")
            val userDisplayName: String,
            @b_2("CreationDateTime")
            val creationDateTime: String,
            @b_2("Department")
            val department: String,
            @b_2("Designation")
            val designation: String,
            @b_2("DocumentIndex")
            val documentIndex: Int,
            @b_2("FamilyName")
            val familyName: String,
            @b_2("LoginUserRights")
            val loginUserRights: String,
            @b_2("NoteContent")
            val noteContent: String,
            @b_2("NoteHyperlink")
            val noteHyperlink: String,
            @b_2("NoteNo")
            val noteNo: Int,
            @b_2("Operation")
            val operation: String,
            @b_2("Owner")
            val owner: String,
            @b_2("Section")
            val section: String,
            @b_2("PageNumber")
            val pageNo: Int,
            @b_2("PersonalName")
            val personalName: String,
            @b_2("SignatureDisplay")
            val signatureDisplay: String
        ) : Serializable {

        }

        /**
         * Both the enclosures list and the attachment list use this type, so a field added here
         * shows up in both.
         */
        data class Enclosure(
            @b_2("CreatedByAppName")
            val createdByAppName: String,
            @b_2("CreationDateTime")
            val creationDateTime: String,
            @b_2("DocumentIndex")
            val documentIndex: Int,
            @b_2("DocumentName")
            val documentName: String,
            @b_2("DocumentSize")
            val documentSize: String,
            @b_2("DocumentType")
            val documentType: String,
            @b_2("ImageIndex")
            val imageIndex: Int,
            @b_2("Owner")
            val owner: String,
            @b_2("OwnerIndex")
            val ownerIndex: Int,
            @b_2("ParentFolderIndex")
            val parentFolderIndex: Int
        ) : Serializable {

        }

        /**
         * Every value here is a String, including IndexId and IndexLength. Callers must parse any
         * numbers themselves.
         */
        data class Field(
            @b_2("IndexAttribute")
            val indexAttribute: String,
            @b_2("IndexFlag")
            val indexFlag: String,
            @b_2("IndexId")
            val indexId: String,
            @b_2("IndexLength")
            val indexLength: String,
            @b_2("IndexName")
            val indexName: String,
            @b_2("IndexType")
            val indexType: String,
            @b_2("IndexValue")
            val indexValue: String,
            @b_2("Pickable")
            val pickable: String
        ) : Serializable {

        }

    }
}
