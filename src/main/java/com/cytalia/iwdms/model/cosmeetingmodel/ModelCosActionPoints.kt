/*
 * Maps a JSON response through Gson: a status code plus meeting records, each holding text fields
 * and a nested list of subject rows. Every level implements Serializable because serializing the
 * outer object walks into each record and row, and fails on any nested class without it.
 */
package com.cytalia.iwdms.model.cosmeetingmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ModelCosActionPoints(
    @SerializedName("Status")
    val status: Int,
    @SerializedName("ResultSet")
    val resultSet: List<ResultSet>,
) : Serializable {
    data class ResultSet(
        @SerializedName("CopySentToPara")
        val CopySentToPara: String,
        @SerializedName("MeetingPlaceDetails")
        val MeetingPlaceDetails: String,
        @SerializedName("MeetingTimeDetails")
        val MeetingTimeDetails: String,
        @SerializedName("MeetingRefFileNo")
        val MeetingRefFileNo: String,
        @SerializedName("OthersPresentPara")
        val OthersPresentPara: String,
        @SerializedName("TemplateActionPara")
        val TemplateActionPara: String,
        @SerializedName("ActionSignPara")
        val ActionSignPara: String,
        @SerializedName("MeetingCompletedate")
        val MeetingCompletedate: String,


        @SerializedName("SubjectDetail")
        val subjectDetail: List<SubjectDetail>
    ):Serializable{
        /**
         * One row pairs a subject with the text naming who takes action on it.
         */
        data class SubjectDetail(
          @SerializedName("ActionTakenBy")
          val actionTakenBy:String,
            @SerializedName("Subject")
            val subject:String,
        ):Serializable
    }
}
