/*
 * Maps a document-property JSON response onto nested Gson data classes with no logic of their own.
 * Gson matches each property to the key in its SerializedName, so a Kotlin property can be renamed
 * freely, but each key string must match the response exactly, including its case. Data flows one
 * way: the root wraps Output, which holds the index fields, an uploaded-document list and the
 * lawyer, legal-opinion and payment sections.
 */
package com.cytalia.iwdms.model.midavik

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The response body must have the top-level key NGOGetDocumentProperty_Output; Gson reads
 * everything else from inside that object into output.
 */
data class ModelMidaVikDetail(
    @SerializedName("NGOGetDocumentProperty_Output")
    val output: Output
) {
    /**
     * Status, DocumentIndex and ImageIndex are typed Int here, while Document has its own
     * DocumentIndex typed String. The documents, lawyerData, legalOpinionData and
     * lawyerPaymentData properties are declared nullable, so reads of them need null handling.
     * Only paymentinfoArray, nested under lawyerPaymentData, is typed as a non-null list.
     */
    data class Output(
        @SerializedName("Status")
        val status: Int,

        @SerializedName("DocumentIndex")
        val DocumentIndex: Int,
        @SerializedName("ImageIndex")
        val ImageIndex: Int,
        @SerializedName("Fields")
        val fields: List<Field>,

        @SerializedName("UploadedDocumentList")
        val documents: List<Document>?,

        @SerializedName("LawyerData")
        val lawyerData: LawyerData?,

        @SerializedName("LegalOpinionData")
        val legalOpinionData: LegalOpinionData?,

        @SerializedName("LawyerPaymentData")
        val lawyerPaymentData: LawyerPaymentData?
    ) {
        /**
         * Every attribute is held as a String, including IndexLength and IndexId, so any numeric
         * use needs parsing by the caller.
         */
        data class Field(
            @SerializedName("IndexAttribute") val indexAttribute: String,
            @SerializedName("IndexFlag") val indexFlag: String,
            @SerializedName("IndexId") val indexId: String,
            @SerializedName("IndexLength") val indexLength: String,
            @SerializedName("IndexName") val indexName: String,
            @SerializedName("IndexType") val indexType: String,
            @SerializedName("IndexValue") val indexValue: String,
            @SerializedName("Pickable") val pickable: String
        )

        /**
         * Of all these classes, only Document implements Serializable, so its instances can go
         * through Java serialization while Output cannot. Any property added here must itself be
         * serializable.
         */
        data class Document(
            @SerializedName("Owner")
            val Owner: String?,
            @SerializedName("NoOfPages")
            val NoOfPages: String?,
            @SerializedName("ISIndex")
            val ISIndex: String?,
            @SerializedName("CreatedByAppName")
            val CreatedByAppName: String?,
            @SerializedName("OwnerDepartment")
            val OwnerDepartment: String?,
            @SerializedName("UserDisplayName")
            val UserDisplayName: String?,
            @SerializedName("DocumentIndex")
            val DocumentIndex: String?,
            @SerializedName("DocumentName")
            val DocumentName: String?
        ) : Serializable

        // ------------------------ Lawyer Section ----------------------
        data class LawyerData(
            @SerializedName("lawyerAddress") val lawyerAddress: String?,
            @SerializedName("lawyerName") val lawyerName: String?,
            @SerializedName("CreatedBy") val CreatedBy: String?,
            @SerializedName("lawyerCaseResult") val lawyerCaseResult: String?,
            @SerializedName("lawyerRemarks") val lawyerRemarks: String?,
            @SerializedName("lawyerReferenceNo") val lawyerReferenceNo: String?,
            @SerializedName("lawyeremailId") val lawyeremailId: String?,
            @SerializedName("lawyerDetails") val lawyerDetails: String?,
            @SerializedName("pannumber") val pannumber: String?,
            @SerializedName("lawyerAge") val lawyerAge: String?,
            @SerializedName("lawyerType") val lawyerType: String?,
            @SerializedName("lawyercontactNumber") val lawyercontactNumber: String?,
            @SerializedName("lawyerId") val lawyerId: String?,
            @SerializedName("lawyerDistrict") val lawyerDistrict: String?,
            @SerializedName("lawyerState") val lawyerState: String?
        )

        // --------------------- Legal Opinion Section ------------------
        data class LegalOpinionData(
            @SerializedName("legalOpinionFor") val legalOpinionFor: String?,
            @SerializedName("CreatedBy") val CreatedBy: String?,
            @SerializedName("legalOpinionReply") val legalOpinionReply: String?,
            @SerializedName("legalOpinionReferenceNo") val legalOpinionReferenceNo: String?
        )

        // ------------------ Lawyer Payment Section -------------------
        data class LawyerPaymentData(
            @SerializedName("paymentinfoArray") val paymentinfoArray: List<PaymentData>
        ) {
            // Amounts and dates stay as raw nullable strings, so any formatting or arithmetic on
            // them is left to the code that reads them.
            data class PaymentData(
                @SerializedName("BillAmount") val BillAmount: String?,
                @SerializedName("Remarks") val Remarks: String?,
                @SerializedName("InvoiceNo") val InvoiceNo: String?,
                @SerializedName("InvoiceDate") val InvoiceDate: String?,
                @SerializedName("BillDate") val BillDate: String?,
                @SerializedName("HearingDate") val HearingDate: String?
            )
        }
    }
}
