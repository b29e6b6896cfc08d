package com.cytalia.iwdms.model.cosmeetingmodel

import a5.b_2
import java.io.Serializable

/**
 * Not a data class, so instances compare by identity, unlike the nested types, which compare by
 * field values.
 */
class ModelCosActionPoints(
    @b_2("Status")
    val status: Int,
    @b_2("ResultSet")
    val resultSet: List<ResultSet>,
) : Serializable {
    /**
     * Must stay Serializable: serializing the outer object throws NotSerializableException on any
     * non-serializable element it reaches.
     */
    data class ResultSet(
        @b_2("CopySentToPara")
        val CopySentToPara: String,
        @b_2("MeetingPlaceDetails")
        val MeetingPlaceDetails: String,
        @b_2("MeetingTimeDetails")
        val MeetingTimeDetails: String,
        @b_2("MeetingRefFileNo")
        val MeetingRefFileNo: String,
        @b_2("OthersPresentPara")
        val OthersPresentPara: String,
        @b_2("TemplateActionPara")
        val TemplateActionPara: String,
        @b_2("ActionSignPara")
        val ActionSignPara: String,
        @b_2("MeetingCompletedate")
        val MeetingCompletedate: String,


        @b_2("SubjectDetail")
        val subjectDetail: List<SubjectDetail>
    ):Serializable{
        data class SubjectDetail(
          @b_2("ActionTakenBy")
          val actionTakenBy:String,
            @b_2("Subject")
            val subject:String,
        ):Serializable
    }
}
