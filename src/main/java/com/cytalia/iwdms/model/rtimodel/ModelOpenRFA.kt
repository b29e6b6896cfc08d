/*
 * Gson turns a JSON reply holding a "ResultSet" array and an integer "Status" into ModelOpenRFA,
 * with one nested ResultSet per array element. Both classes implement Serializable, so a parsed
 * reply can be written out whole with Java serialization.
 */
package com.cytalia.iwdms.model.rtimodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills these fields reflectively, so a key missing from the JSON leaves its property null
 * even though the Kotlin type is non-null. Of all the fields in both classes, only rtiDocuments is
 * declared nullable.
 */
data class ModelOpenRFA(
    @SerializedName("ResultSet") val resultSet: List<ResultSet>,
    @SerializedName("Status") val status: Int
) : Serializable {
    data class ResultSet(
        @SerializedName("RequestNo") val requestNo: String,
        @SerializedName("AppealNumber") val appealNumber: String,
        @SerializedName("AAFileNumber") val aaFileNumber: String,
        @SerializedName("AppealLetternum") val appealLetternum: String,
        @SerializedName("AppealRegDate") val appealRegDate: String,
        @SerializedName("AppealLetterDate") val appealLetterDate: String,
        @SerializedName("PrevAaComments") val prevAaComments: String,
        @SerializedName("AAComments") val aaComments: String,
        @SerializedName("RFAFinalDecision") val rfaFinalDecision: String,
        @SerializedName("QueryId") val QueryId: String,
        @SerializedName("CurrentComments") val CurrentComments: String,
        @SerializedName("Query") val Query: String,
        @SerializedName("Querydesc") val Querydesc: String,
        @SerializedName("RTISubject") val RTISubject: String,
        @SerializedName("FinalReply") val FinalReply: String,
        @SerializedName("CitizenRFAComments") val CitizenRFAComments: String,
        @SerializedName("ApproveStatus") val ApproveStatus: String,
        @SerializedName("PioUserName") val PioUserName: String,
        @SerializedName("rfaIntimateComments") val intimateComments: String,
        @SerializedName("appealRFAReasonNotAvailable") val cmntAvail: String,
        @SerializedName("reasonforlateappeal") val rsonLateAppeal: String,
        @SerializedName("QueryRtiTime") val queryRtiTime: String,
        @SerializedName("rtiDocuments") val rtiDocuments: List<ModelOpenRTI.ResultSet.RTIdocument>?
    ) : Serializable
}
