/*
 * Describes the JSON shape of a meeting inbox response so Gson can map it. Each property takes its
 * value from the key named in its SerializedName annotation. The outer class holds the status
 * code, error text and navigation strings, plus a list of nested ResultSet rows. Nothing here
 * validates or converts any value.
 */
package com.cytalia.iwdms.model.meetingmodel

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection rather than through this constructor. A key missing from
 * the JSON therefore leaves its property null despite the non-null type, so resultSet is then null
 * rather than an empty list.
 */
data class ModelMeetingInbox(@SerializedName("Error")
val error: String,
                    @SerializedName("FirstWorkItem")
                    val firstWorkItem: String,
                    @SerializedName("LastValue1")
                    val lastValue1: String,
                    @SerializedName("LastValue2")
                    val lastValue2: String,
                    @SerializedName("LastWorkItem")
                    val lastWorkItem: String,
                    @SerializedName("NextButtonToggle")
                    val nextButtonToggle: String,
                    @SerializedName("PrevButtonToggle")
                    val prevButtonToggle: String,
                    @SerializedName("ResultSet")
                    val resultSet: List<ResultSet>,
                    @SerializedName("Status")
                    val status: Int)
 {
    /**
     * Each row is one work item. Every field, including entryDateTime, receivedOn, objectId and
     * workItemId, stays the raw JSON string, so callers must parse dates or IDs themselves if they
     * need typed values.
     */
    data class ResultSet(
        @SerializedName("CreatedBy")
        val createdBy: String,
        @SerializedName("CreatedByDesignation")
        val createdByDesignation: String,
        @SerializedName("CreatedByFullName")
        val createdByFullName: String,
        @SerializedName("EntryDateTime")
        val entryDateTime: String,
        @SerializedName("FromUser")
        val fromUser: String,
        @SerializedName("FromUserDesignation")
        val fromUserDesignation: String,
        @SerializedName("FromUserFullName")
        val fromUserFullName: String,
        @SerializedName("ObjectId")
        val objectId: String,
        @SerializedName("ObjectStatus")
        val objectStatus: String,
        @SerializedName("ObjectType")
        val objectType: String,
        @SerializedName("ProcessInstanceId")
        val processInstanceId: String,
        @SerializedName("ReadStatus")
        val readStatus: String,
        @SerializedName("ReceivedOn")
        val receivedOn: String,
        @SerializedName("Subject")
        val subject: String,
        @SerializedName("FromDepartment")
        val fromDepartment: String,
        @SerializedName("WorkItemId")
        val workItemId: String
    )
}
