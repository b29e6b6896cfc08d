/*
 * Models, as Gson-mapped classes, the JSON reply describing one case: a status code, the case's
 * index fields, and optional sections for documents, hearings, lawyers, legal opinions and lawyer
 * payments. Gson fills the outer class from one wrapper key, then each nested class from its own
 * JSON object. Every class implements Serializable, so a parsed reply can go through Java
 * serialization as one object graph. Dates, counts and amounts stay as text.
 */
package com.cytalia.iwdms.model.midavik

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * This is not a data class, so two parsed replies compare by identity, not by content.
 */
class ModelMidaVikDetailHearing (@SerializedName("NGOGetDocumentProperty_Output") val output: Output):
    Serializable {
    /**
     * Gson sets properties by reflection without checking Kotlin nullability. A missing "CaseData"
     * key therefore leaves fields null at runtime despite its non-null type, and a missing
     * "Status" leaves status at 0. The other sections are declared nullable, and readers must
     * handle null for them.
     */
    data class Output(
        @SerializedName("Status") val status: Int,
        @SerializedName("CaseData") val fields: List<Field>,
        @SerializedName("DocumentData") val documents: List<Document>?,
        @SerializedName("HearingData") val hearingData: List<HearingData>?,
        @SerializedName("LawyerData") val lawyerData: List<LawyerData>?,
        @SerializedName("LegalData") val legalOpinionData: List<LegalOpinionData>?,
        @SerializedName("LawyerPaymentData") val lawyerPaymentData: LawyerPaymentData?
    ) : Serializable {
        /**
         * Holds one index entry of the case. Every attribute arrives as a String, including length
         * and flags, so numeric use needs conversion first.
         */
        data class Field(
            @SerializedName("IndexAttribute") val indexAttribute: String,
            @SerializedName("IndexFlag") val indexFlag: String,
            @SerializedName("IndexId") val indexId: String,
            @SerializedName("IndexLength") val indexLength: String,
            @SerializedName("IndexName") val indexName: String,
            @SerializedName("IndexType") val indexType: String,
            @SerializedName("IndexValue") val indexValue: String,
            @SerializedName("Pickable") val pickable: String,
        ) : Serializable

        /**
         * Property names do not follow the JSON keys. "Owner" fills UserDisplayName, "OwnerTwo"
         * fills Owner, "DocumentType" fills CreatedByAppName and "UniqueId" fills DocumentIndex,
         * so trace values by the annotation.
         */
        data class Document(
            @SerializedName("OwnerTwo") val Owner: String?,
            @SerializedName("NoofPages") val NoOfPages: String?,
            @SerializedName("ImageIndex") val ISIndex: String?,
            @SerializedName("DocumentType") val CreatedByAppName: String?,
            @SerializedName("Department") val OwnerDepartment: String?,
            @SerializedName("Owner") val UserDisplayName: String?,
            @SerializedName("UniqueId") val DocumentIndex: String?,
            @SerializedName("DocumentName") val DocumentName: String?
        ) : Serializable
        /**
         * These keys start in lowercase, unlike those of Field and Document, and Gson matches keys
         * case-sensitively. caseDocument reuses Document, so nested entries keep Document's
         * capitalised keys.
         */
        data class HearingData(

            @SerializedName("documentType") val documentType: String?,
            @SerializedName("caseStatus") val caseStatus: String?,
            @SerializedName("hearingDate") val hearingDate: String?,
            @SerializedName("noofpages") val noofpages: String?,
            @SerializedName("documentName") val documentName: String?,
            @SerializedName("nextHearingDate") val nextHearingDate: String?,
            @SerializedName("hearingDone") val hearingDone: String?,

            @SerializedName("midaVikNo") val midaVikNo: String?,
            @SerializedName("createddatetime") val createddatetime: String?,
            @SerializedName("uniqueId") val uniqueId: String?,
            @SerializedName("remarks") val remarks: String?,

            @SerializedName("responseDocumentCount") val responseDocumentCount: String?,
            @SerializedName("imageIndex") val imageIndex: String?,
            @SerializedName("caseDocument") val caseDocument: List<Document>,


            ) : Serializable

        /**
         * Every lawyer attribute is an optional String, including age and contact number.
         * "CreatedBy" is the only capitalised key here.
         */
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

        ) : Serializable

        /**
         * This class shares the key "CreatedBy", with the same capitalisation, with LawyerData.
         */
        data class LegalOpinionData(

            @SerializedName("legalOpinionFor") val legalOpinionFor: String?,
            @SerializedName("CreatedBy") val CreatedBy: String?,
            @SerializedName("legalOpinionReply") val legalOpinionReply: String?,
            @SerializedName("legalOpinionReferenceNo") val legalOpinionReferenceNo: String?,


        ) : Serializable

        /**
         * Payments arrive as an object wrapping an array, in the form {"paymentinfoArray": [...]},
         * not as a bare array.
         */
        data class LawyerPaymentData(
            @SerializedName("paymentinfoArray") val paymentinfoArray: List<PaymentData>
        ) : Serializable {
            /**
             * Amounts and dates stay as raw strings, so summing or sorting bills needs parsing
             * first.
             */
            data class PaymentData(
                @SerializedName("BillAmount") val BillAmount: String?,
                @SerializedName("Remarks") val Remarks: String?,
                @SerializedName("InvoiceNo") val InvoiceNo: String?,
                @SerializedName("InvoiceDate") val InvoiceDate: String?,
                @SerializedName("BillDate") val BillDate: String?,
                @SerializedName("HearingDate") val HearingDate: String?
            ) : Serializable
        }
    }
}
