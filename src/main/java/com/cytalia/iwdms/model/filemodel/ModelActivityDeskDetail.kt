/*
 * Maps a JSON reply onto Kotlin objects through Gson. The wrapper holds one output object under
 * the key NGOGetDocumentProperty_Output, which carries a document's properties plus lists of
 * annotations, enclosures, attachments and index fields. Every class implements Serializable, so
 * the whole parsed tree can be written with Java serialization as one object. Gson fills these
 * properties by reflection without calling the constructor. A key absent from the JSON therefore
 * leaves a String or List property null and an Int property 0, despite the non-null Kotlin types.
 */
package com.cytalia.iwdms.model.filemodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson binds only this one top-level key to the property and ignores any other top-level keys in
 * the reply.
 */
data class ModelActivityDeskDetail(@SerializedName("NGOGetDocumentProperty_Output")
                           val nGOGetFolderPropertyOutput: NGOGetFolderPropertyOutput
): Serializable {
    /**
     * The Enclosures and Attachment arrays are both parsed into the same Enclosure type, so one
     * piece of code can handle either list while the two stay apart by key. DocumentSize,
     * NoOfPages and DocumentVersionNo are Strings while the indexes and Status are Int. A JSON
     * number sent for one of the String fields is still read, as text.
     */
    data class NGOGetFolderPropertyOutput(
        @SerializedName("Annotations")
        val annotations: List<Annotation>,
        @SerializedName("CreatedByAppName")
        val createdByAppName: String,
        @SerializedName("CreationDateTime")
        val creationDateTime: String,
        @SerializedName("DataDefIndex")
        val dataDefIndex: Int,
        @SerializedName("DataDefName")
        val dataDefName: String,
        @SerializedName("DocumentIndex")
        val documentIndex: Int,
        @SerializedName("DocumentName")
        val documentName: String,
        @SerializedName("DocumentSize")
        val documentSize: String,
        @SerializedName("DocumentType")
        val documentType: String,
        @SerializedName("DocumentVersionNo")
        val documentVersionNo: String,
        @SerializedName("Enclosures")
        val enclosures: List<Enclosure>,

        @SerializedName("Attachment")
        val attachment: List<Enclosure>,
        @SerializedName("Error")
        val error: String,
        @SerializedName("Fields")
        val fields: List<Field>,
        @SerializedName("FolderIndex")
        val folderIndex: Int,
        @SerializedName("FolderName")
        val folderName: String,
        @SerializedName("LoginUserRights")
        val loginUserRights: String,
        @SerializedName("NoOfDocuments")
        val noOfDocuments: Int,
        @SerializedName("NoOfPages")
        val noOfPages: String,
        @SerializedName("Owner")
        val owner: String,
        @SerializedName("OwnerIndex")
        val ownerIndex: Int,
        @SerializedName("ParentFolderIndex")
        val parentFolderIndex: Int,
        @SerializedName("Status")
        val status: Int
    ):Serializable {
        // One note on the document; its JSON key PageNumber feeds pageNo. Java serialization of
        // the outer object reaches these entries through the annotations list, so this class has
        // to stay Serializable or writing the parent throws NotSerializableException.
        data class Annotation(
            @SerializedName("AccessType")
            val accessType: String,
            @SerializedName("AnnotGroupIndex")
            val annotGroupIndex: Int,
            @SerializedName("AnnotGroupName")
            val annotGroupName: String,
            @SerializedName("AnnotationType")
            val annotationType: String,
            @SerializedName("Author")
            val author: String,
            @SerializedName("AuthorDisplayName")
            val authorDisplayName: String,
            @SerializedName("UserDisplayName")
            val userDisplayName: String,
            @SerializedName("CreationDateTime")
            val creationDateTime: String,
            @SerializedName("Department")
            val department: String,
            @SerializedName("Designation")
            val designation: String,
            @SerializedName("DocumentIndex")
            val documentIndex: Int,
            @SerializedName("FamilyName")
            val familyName: String,
            @SerializedName("LoginUserRights")
            val loginUserRights: String,
            @SerializedName("NoteContent")
            val noteContent: String,
            @SerializedName("NoteHyperlink")
            val noteHyperlink: String,
            @SerializedName("NoteNo")
            val noteNo: Int,
            @SerializedName("Operation")
            val operation: String,
            @SerializedName("Owner")
            val owner: String,
            @SerializedName("Section")
            val section: String,
            @SerializedName("PageNumber")
            val pageNo: Int,
            @SerializedName("PersonalName")
            val personalName: String,
            @SerializedName("SignatureDisplay")
            val signatureDisplay: String
        ) : Serializable {

        }

        // Shared shape for entries of both the Enclosures and Attachment arrays. Any key an entry
        // lacks stays null or 0 after parsing.
        data class Enclosure(
            @SerializedName("CreatedByAppName")
            val createdByAppName: String,
            @SerializedName("CreationDateTime")
            val creationDateTime: String,
            @SerializedName("DocumentIndex")
            val documentIndex: Int,
            @SerializedName("DocumentName")
            val documentName: String,
            @SerializedName("DocumentSize")
            val documentSize: String,
            @SerializedName("DocumentType")
            val documentType: String,
            @SerializedName("ImageIndex")
            val imageIndex: Int,
            @SerializedName("Owner")
            val owner: String,
            @SerializedName("OwnerIndex")
            val ownerIndex: Int,
            @SerializedName("ParentFolderIndex")
            val parentFolderIndex: Int
        ) : Serializable {

        }

        // One index field given as name and value. Every property, including IndexLength and
        // IndexId, is a String, so any numeric use needs explicit parsing, for example IndexLength
        // "50" to 50.
        data class Field(
            @SerializedName("IndexAttribute")
            val indexAttribute: String,
            @SerializedName("IndexFlag")
            val indexFlag: String,
            @SerializedName("IndexId")
            val indexId: String,
            @SerializedName("IndexLength")
            val indexLength: String,
            @SerializedName("IndexName")
            val indexName: String,
            @SerializedName("IndexType")
            val indexType: String,
            @SerializedName("IndexValue")
            val indexValue: String,
            @SerializedName("Pickable")
            val pickable: String
        ) : Serializable {

        }

    }
}
