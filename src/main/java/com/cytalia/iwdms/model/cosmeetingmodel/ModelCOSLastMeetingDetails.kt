/*
 * Models a Gson-parsed response: a status number plus a list of meeting records, each carrying its
 * own list of agenda items. Gson matches JSON keys to fields by the SerializedName strings, not by
 * property names, so changing a key string silently leaves that field unfilled. Every class
 * implements Serializable, so the whole nested tree can be Java-serialized only while each nested
 * type keeps that interface.
 */
package com.cytalia.iwdms.model.cosmeetingmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills fields by reflection, so properties declared non-null, such as resultSet, can still
 * hold null at runtime when the key is missing from the JSON.
 */
data class ModelCOSLastMeetingDetails(
    @SerializedName("Status")
    val status: Int,
    @SerializedName("ResultSet")
    val resultSet: List<ResultSet>
) : Serializable {
    /**
     * Date and time values such as heldDateTime, startTime and endTime stay as raw strings;
     * nothing here parses or validates them.
     */
    data class ResultSet(
        @SerializedName("AgendaDetail")
        val agendaDetail: List<AgendaDetail>,
        @SerializedName("Date")
        val date: String,
        @SerializedName("ReceivedOn")
        val receivedOn: String,
        @SerializedName("Day")
        val day: String,
        @SerializedName("Month")
        val month: String,
        @SerializedName("HeldDateTime")
        val heldDateTime: String,
        @SerializedName("EndTime")
        val endTime: String,
        @SerializedName("RefrenceFileNo")
        val refrenceFileNo: String,
        @SerializedName("ReferenceNo")
        val referenceNo: String,
        @SerializedName("NotePara")
        val notePara: String,
        @SerializedName("SignPara")
        val signPara: String,
        @SerializedName("VenueName")
        val venueName: String,
        @SerializedName("Subject")
        val subject: String,
        @SerializedName("StartTime")
        val startTime: String,
        @SerializedName("UserDepartment")
        val userDepartment: String
    ) : Serializable {
        /**
         * Key matching is case-sensitive, so "Reference_No" here and "ReferenceNo" in the parent
         * record are distinct JSON keys.
         */
        data class AgendaDetail(
            @SerializedName("Reference_No")
            val Reference_No: String,
            @SerializedName("Department")
            val department: String,
            @SerializedName("UserDesignation")
            val userDesignation: String,
            @SerializedName("UserName")
            val userName: String,
            @SerializedName("AgendaUserDepartment")
            val agendaUserDepartment: String,
            @SerializedName("Id")
            val id: String,
            @SerializedName("GalvoriaRefNo")
            val galvoriaRefNo: String,
            @SerializedName("Discussion")
            val discussion: String,
            @SerializedName("Subject")
            val subject: String,
            @SerializedName("Remark")
            val remark: String
        ):Serializable
    }
}
