/*
 * Describes the JSON shape of a response as Kotlin classes that Gson fills by reflection: a
 * top-level object holding an integer status and a "ResultSet" array. Each element of that array
 * carries request fields plus nested lists of documents, cost lines and hold or cost transaction
 * flags. Every JSON key is bound through @SerializedName, so property names can change freely
 * while the annotation strings must match the payload exactly. All classes implement Serializable,
 * so the whole tree can be written through Java serialization as one object graph.
 */
package com.cytalia.iwdms.model.rtimodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson does not run Kotlin's null checks when it sets these fields, so a property typed as
 * non-null, such as resultSet, can still hold null at runtime if the key is absent from the JSON.
 */
data class ModelOpenRTI(
    @SerializedName("ResultSet")
    val resultSet: List<ResultSet>,
    @SerializedName("Status")
    val status: Int
) : Serializable {
    /**
     * One entry of the result array. Scalars arrive as strings except savedQueryStatus. The
     * nullable fields make absence explicit, while the non-null ones still depend on the server
     * sending them. Serializing a ResultSet also serializes the elements of each list, so writing
     * succeeds only if every element type is itself Serializable, including the user type borrowed
     * from ModelRTIsubjectHodList.
     */
    data class ResultSet(
        @SerializedName("ApproveStatus")
        val approveStatus: String,
        @SerializedName("QueryStatus")
        val queryStatus: String,
        @SerializedName("RtiTimer")
        val rtiTimer: String,
        @SerializedName("PrevOfficename")
        val prevOfficename: String,
        @SerializedName("QueryRtiTime")
        val queryRtiTime: String,
        @SerializedName("PioReceivedDate")
        val pioReceivedDate: String,
        @SerializedName("SavedQueryStatus")
        val savedQueryStatus: Int?,
        @SerializedName("HoldStatus")
        val holdStatus: String?,
        @SerializedName("CostStatus")
        val costStatus: String?,
        @SerializedName("AaComments")
        val aaComments: String?,
        @SerializedName("StopRtiTimer")
        val stopRtiTimer: String?,
        @SerializedName("ToUserName")
        val toUserName: String?,
        @SerializedName("Type")
        val type: String?,
        @SerializedName("ReceivedDate")
        val receivedDate: String,
        @SerializedName("RequestNo")
        val requestNo: String,
        @SerializedName("AaFileNumber")
        val aaFileNumber: String,
        @SerializedName("RtiRequestNo")
        val rtiRequestNo: String,
        @SerializedName("QueryId")
        val queryId: String,
        @SerializedName("Query")
        val query: String,
        @SerializedName("Querydesc")
        val querydesc: String,
        @SerializedName("Reply")
        val reply: String,
        @SerializedName("CurrentReply")
        val currentReply: String,
        @SerializedName("Comments")
        val comments: String,
        @SerializedName("CurrentComments")
        val currentComments: String,
        @SerializedName("TotalCost")
        val totalCost: String?,
        @SerializedName("PrevCreatedUnderType")
        val prevCreatedUnderType: String?,
        @SerializedName("RTISubject")
        val rtiSubject: String?,
        @SerializedName("OfficeName")
        val officeName: String?,
        @SerializedName("ToProfileId")
        val toProfileId: String?,
        @SerializedName("District")
        val district: String?,
        @SerializedName("Taluka")
        val taluka: String?,
        @SerializedName("HOD")
        val hod: String?,
        @SerializedName("FullUserName")
        val fullUserName: String?,
        @SerializedName("FromProfileId")
        val fromProfileId: String?,
        @SerializedName("FromUserName")
        val fromUserName: String?,
        @SerializedName("Department")
        val department: String?,
        @SerializedName("WIStatus")
        val workItemStatus: String?,
        @SerializedName("ActionableButton")
        val actionableButton: List<String>?,
        @SerializedName("StatusDropdownValue")
        val statusDropdownValue: List<String>,
        @SerializedName("rtiDocuments")
        val rtiDocuments: List<RTIdocument>,
        @SerializedName("CostDetails")
        val costDetails: List<CostDetails>?,
        @SerializedName("UserList")
        val userList: List<ModelRTIsubjectHodList.ResultSet.User>?,
        @SerializedName("HoldTransactionStatus")
        val holdTransactionStatus: List<HoldTransactionStatus>?,
        @SerializedName("CostTransactionStatus")
        val costTransactionStatus: List<CostTransactionStatus>?
    ): Serializable{
        // Holds four button flags as raw strings; the class does not interpret them, so comparing
        // them against the server's values is left to whoever reads them.
        data class HoldTransactionStatus(
            @SerializedName("HoldIntimateButtonShow")
            val holdIntimateButtonShow: String,
            @SerializedName("CitizenVisitedButtonShow")
            val citizenVisitedButtonShow: String,
            @SerializedName("SaveButtonShow")
            val saveButtonShow: String,
            @SerializedName("CitizenNotVisitedButtonShow")
            val citizenNotVisitedButtonShow: String
        ): Serializable

        // Metadata for one attached document; counts and indexes such as noOfPages and
        // documentIndex stay strings, so any arithmetic or lookup by number needs explicit parsing
        // first.
        data class RTIdocument(
            @SerializedName("DocumentName")
            val documentName: String,
            @SerializedName("CreatedByAppName")
            val createdByAppName: String,
            @SerializedName("OfficeName")
            val officeName: String,
            @SerializedName("AddedBy")
            val addedBy: String,
            @SerializedName("NoOfPages")
            val noOfPages: String,
            @SerializedName("QuerySeqId")
            val querySeqId: String,
            @SerializedName("DocumentIndex")
            val documentIndex: String,
            @SerializedName("ImageIndex")
            val imageIndex: String
        ): Serializable

        // A single cost line; amount is a string, so summing several lines means converting each
        // value before adding.
        data class CostDetails(
            @SerializedName("Amount")
            val amount: String,
            @SerializedName("CostDescription")
            val costDescription: String
        ): Serializable
        // totalPayableAmount is the only Int in this class, so a non-numeric value under that key
        // makes Gson parsing fail, whereas the other three fields accept any JSON string.
        data class CostTransactionStatus(
            @SerializedName("TotalPayableAmount")
            val totalPayableAmount: Int,
            @SerializedName("Status")
            val status: String,
            @SerializedName("TotalPayableShow")
            val totalPayableShow: String,
            @SerializedName("TotalPayIntimateShow")
            val totalPayIntimateShow: String
        ): Serializable

    }
}
