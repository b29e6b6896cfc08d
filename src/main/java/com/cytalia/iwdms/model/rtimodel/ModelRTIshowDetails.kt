package com.cytalia.iwdms.model.rtimodel

import a5.b_2
import java.io.Serializable

/**
 * Serializable, so every type held in a field, including the nested classes below, must also be
 * Serializable, or writing an instance throws NotSerializableException.
 */
data class ModelRTIshowDetails(
        @b_2("Total_Records")
        val totalRecords: String,

        @b_2("ResultSet")
        val resultSet: ResultSet,

        @b_2("Status")
        val status: Int): Serializable {
    /**
     * Nothing here links entries across the three lists, and each list may be empty.
     */
    data class ResultSet(
            @b_2("RTIInformation")
            val rtiInformation: List<RTIInformation>,

            @b_2("ApplicantInformation")
            val applicantInformation: List<ApplicantInformation>,

            @b_2("QueryInformation")
            val queryInformation: List<QueryInformation>): Serializable {


        /**
         * Dates and fee values are plain Strings with no enforced format; any date or amount use
         * must parse them.
         */
        data class RTIInformation(
                @b_2("ReceivedDate")
                val receivedDate: String,

                @b_2("LanguageRequest")
                val languageRequest: String,


                @b_2("ModeOfPayment")
                val modeOfPayment: String,


                @b_2("Cheque_DD_PONumber")
                val chequeDDPONumber: String,


                @b_2("RTIRegistrationNo")
                val rtiRegistrationNo: String,

                @b_2("ApplicationDate")
                val applicationDate: String,


                @b_2("RequestNo")
                val requestNo: String,


                @b_2("RegistrationFeePaid")
                val registrationFeePaid: String): Serializable

        /**
         * Renaming a property changes its getter and copy() parameter but leaves the annotation
         * string as it is.
         */
        data class QueryInformation(
                @b_2("Query")
                val Query: String,

                @b_2("RTISubject")
                val RTISubject: String,
                @b_2("Comments")
                val Comments: String,

                @b_2("QueryId")
                val QueryId: String,
                @b_2("Reply")
                val Reply: String,
                @b_2("HOD")
                val HOD: String,
                @b_2("QueryStatus")
                val QueryStatus: String,


                @b_2("Querydesc")
                val Querydesc: String,

                @b_2("OfficeName")
                val OfficeName: String): Serializable

        /**
         * The generated toString() prints every field, so logging an instance prints the email,
         * phone and card numbers.
         */
        data class ApplicantInformation(
                @b_2("EmailId")
                val EmailId: String,
                @b_2("ComplainFrom")
                val ComplainFrom: String,

                @b_2("ApplicantName")
                val ApplicantName: String,
                @b_2("ApplicantState")
                val ApplicantState: String,

                @b_2("ApplicantDistrict")
                val ApplicantDistrict: String,

                @b_2("Nationality")
                val Nationality: String,


                @b_2("ApplicantFlatNo")
                val ApplicantFlatNo: String,


                @b_2("ApplicantLandmark")
                val ApplicantLandmark: String,

                @b_2("BPLIssueYear")
                val BPLIssueYear: String,


                @b_2("BPLCardNo")
                val BPLCardNo: String,


                @b_2("BelowPovertyLine")
                val BelowPovertyLine: String,

                @b_2("PhoneNo")
                val PhoneNo: String,


                @b_2("ApplicantStreet")
                val ApplicantStreet: String,


                @b_2("ApplicantTaluka")
                val ApplicantTaluka: String,

                @b_2("BPLIssuingAuthority")
                val BPLIssuingAuthority: String,


                @b_2("ApplicantVillage")
                val ApplicantVillage: String,

                @b_2("ApplicantSex")
                val ApplicantSex: String,
                @b_2("Pincode")
                val Pincode: String): Serializable

    }

}
