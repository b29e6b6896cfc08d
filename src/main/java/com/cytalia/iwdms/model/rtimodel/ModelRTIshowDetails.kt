/*
 * Describes the JSON body of an RTI detail response as nested Kotlin data classes. Gson fills them
 * by matching each @SerializedName key rather than the property name. The outer class holds a
 * record count, a status code and one ResultSet, and the ResultSet groups three lists for request,
 * applicant and query records. Every class implements Serializable, so the whole tree can be
 * written with Java serialization.
 */
package com.cytalia.iwdms.model.rtimodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Total_Records is kept as a String. Gson's String reading also accepts a JSON number, so
 * "Total_Records": 3 arrives as "3" and must be parsed before any arithmetic.
 */
data class ModelRTIshowDetails(
        @SerializedName("Total_Records")
        val totalRecords: String,

        @SerializedName("ResultSet")
        val resultSet: ResultSet,

        @SerializedName("Status")
        val status: Int): Serializable {
    /**
     * Each list keeps the order of its JSON array. The shown types hold no key linking an entry in
     * one list to an entry in another, so equal indexes carry no meaning across lists.
     */
    data class ResultSet(
            @SerializedName("RTIInformation")
            val rtiInformation: List<RTIInformation>,

            @SerializedName("ApplicantInformation")
            val applicantInformation: List<ApplicantInformation>,

            @SerializedName("QueryInformation")
            val queryInformation: List<QueryInformation>): Serializable {


        /**
         * Dates, payment details and the fee are all plain Strings, so any date or amount format
         * comes through exactly as the server sent it.
         */
        data class RTIInformation(
                @SerializedName("ReceivedDate")
                val receivedDate: String,

                @SerializedName("LanguageRequest")
                val languageRequest: String,


                @SerializedName("ModeOfPayment")
                val modeOfPayment: String,


                @SerializedName("Cheque_DD_PONumber")
                val chequeDDPONumber: String,


                @SerializedName("RTIRegistrationNo")
                val rtiRegistrationNo: String,

                @SerializedName("ApplicationDate")
                val applicationDate: String,


                @SerializedName("RequestNo")
                val requestNo: String,


                @SerializedName("RegistrationFeePaid")
                val registrationFeePaid: String): Serializable

        /**
         * Properties keep the capitalised JSON spelling, so Kotlin code reads them as Query or
         * QueryStatus. Gson still maps by the annotation, for example the key "Querydesc" to
         * Querydesc.
         */
        data class QueryInformation(
                @SerializedName("Query")
                val Query: String,

                @SerializedName("RTISubject")
                val RTISubject: String,
                @SerializedName("Comments")
                val Comments: String,

                @SerializedName("QueryId")
                val QueryId: String,
                @SerializedName("Reply")
                val Reply: String,
                @SerializedName("HOD")
                val HOD: String,
                @SerializedName("QueryStatus")
                val QueryStatus: String,


                @SerializedName("Querydesc")
                val Querydesc: String,

                @SerializedName("OfficeName")
                val OfficeName: String): Serializable

        /**
         * Nested types must also be Serializable: ObjectOutputStream walks into these lists and
         * throws NotSerializableException at the first element whose class is not. Phone, pin code
         * and BPL fields are Strings, which keeps any leading zeros present in the JSON text.
         */
        data class ApplicantInformation(
                @SerializedName("EmailId")
                val EmailId: String,
                @SerializedName("ComplainFrom")
                val ComplainFrom: String,

                @SerializedName("ApplicantName")
                val ApplicantName: String,
                @SerializedName("ApplicantState")
                val ApplicantState: String,

                @SerializedName("ApplicantDistrict")
                val ApplicantDistrict: String,

                @SerializedName("Nationality")
                val Nationality: String,


                @SerializedName("ApplicantFlatNo")
                val ApplicantFlatNo: String,


                @SerializedName("ApplicantLandmark")
                val ApplicantLandmark: String,

                @SerializedName("BPLIssueYear")
                val BPLIssueYear: String,


                @SerializedName("BPLCardNo")
                val BPLCardNo: String,


                @SerializedName("BelowPovertyLine")
                val BelowPovertyLine: String,

                @SerializedName("PhoneNo")
                val PhoneNo: String,


                @SerializedName("ApplicantStreet")
                val ApplicantStreet: String,


                @SerializedName("ApplicantTaluka")
                val ApplicantTaluka: String,

                @SerializedName("BPLIssuingAuthority")
                val BPLIssuingAuthority: String,


                @SerializedName("ApplicantVillage")
                val ApplicantVillage: String,

                @SerializedName("ApplicantSex")
                val ApplicantSex: String,
                @SerializedName("Pincode")
                val Pincode: String): Serializable

    }

}
