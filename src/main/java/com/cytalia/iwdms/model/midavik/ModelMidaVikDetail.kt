package com.cytalia.iwdms.model.midavik

import a5.b_2

import java.io.Serializable

data class ModelMidaVikDetail(
    @b_2("NGOGetDocumentProperty_Output")
    val output: Output
) {
    /**
     * Status, the two indexes and fields are non-nullable. The document list and the lawyer, legal
     * opinion and payment sections are nullable, so every reader must handle them being null.
     */
    data class Output(
        @b_2("Status")
        val status: Int,

        @b_2("DocumentIndex")
        val DocumentIndex: Int,
        @b_2("ImageIndex")
        val ImageIndex: Int,
        @b_2("Fields")
        val fields: List<Field>,

        @b_2("UploadedDocumentList")
        val documents: List<Document>?,

        @b_2("LawyerData")
        val lawyerData: LawyerData?,

        @b_2("LegalOpinionData")
        val legalOpinionData: LegalOpinionData?,

        @b_2("LawyerPaymentData")
        val lawyerPaymentData: LawyerPaymentData?
    ) {
        /**
         * Every attribute, including IndexId and IndexLength, is held as a non-null String. Any
         * numeric use needs parsing by the caller.
         */
        data class Field(
            @b_2("IndexAttribute") val indexAttribute: String,
            @b_2("IndexFlag") val indexFlag: String,
            @b_2("IndexId") val indexId: String,
            @b_2("IndexLength") val indexLength: String,
            @b_2("IndexName") val indexName: String,
            @b_2("IndexType") val indexType: String,
            @b_2("IndexValue") val indexValue: String,
            @b_2("Pickable") val pickable: String
        )

        /**
         * Document is the only nested type here that implements Serializable. Its DocumentIndex is
         * a nullable String, whereas Output.DocumentIndex is an Int, so comparing the two needs a
         * conversion.
         */
        data class Document(
            @b_2("Owner")
            val Owner: String?,
            @b_2("NoOfPages")
            val NoOfPages: String?,
            @b_2("ISIndex")
            val ISIndex: String?,
            @b_2("CreatedByAppName")
            val CreatedByAppName: String?,
            @b_2("OwnerDepartment")
            val OwnerDepartment: String?,
            @b_2("UserDisplayName")
            val UserDisplayName: String?,
            @b_2("DocumentIndex")
            val DocumentIndex: String?,
            @b_2("DocumentName")
            val DocumentName: String?
        ) : Serializable

        // ------------------------ Lawyer Section ----------------------
        data class LawyerData(
            @b_2("lawyerAddress") val lawyerAddress: String?,
            @b_2("lawyerName") val lawyerName: String?,
            @b_2("CreatedBy") val CreatedBy: String?,
            @b_2("lawyerCaseResult") val lawyerCaseResult: String?,
            @b_2("lawyerRemarks") val lawyerRemarks: String?,
            @b_2("lawyerReferenceNo") val lawyerReferenceNo: String?,
            @b_2("lawyeremailId") val lawyeremailId: String?,
            @b_2("lawyerDetails") val lawyerDetails: String?,
            @b_2("pannumber") val pannumber: String?,
            @b_2("lawyerAge") val lawyerAge: String?,
            @b_2("lawyerType") val lawyerType: String?,
            @b_2("lawyercontactNumber") val lawyercontactNumber: String?,
            @b_2("lawyerId") val lawyerId: String?,
            @b_2("lawyerDistrict") val lawyerDistrict: String?,
            @b_2("lawyerState") val lawyerState: String?
        )

        // --------------------- Legal Opinion Section ------------------
        data class LegalOpinionData(
            @b_2("legalOpinionFor") val legalOpinionFor: String?,
            @b_2("CreatedBy") val CreatedBy: String?,
            @b_2("legalOpinionReply") val legalOpinionReply: String?,
            @b_2("legalOpinionReferenceNo") val legalOpinionReferenceNo: String?
        )

        // ------------------ Lawyer Payment Section -------------------
        data class LawyerPaymentData(
            @b_2("paymentinfoArray") val paymentinfoArray: List<PaymentData>
        ) {
            /**
             * Amounts and dates are nullable text with no format enforced here. The enclosing
             * paymentinfoArray itself is non-nullable.
             */
            data class PaymentData(
                @b_2("BillAmount") val BillAmount: String?,
                @b_2("Remarks") val Remarks: String?,
                @b_2("InvoiceNo") val InvoiceNo: String?,
                @b_2("InvoiceDate") val InvoiceDate: String?,
                @b_2("BillDate") val BillDate: String?,
                @b_2("HearingDate") val HearingDate: String?
            )
        }
    }
}
