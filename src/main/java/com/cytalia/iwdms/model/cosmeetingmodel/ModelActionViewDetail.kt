/*
 * Maps the JSON of an action view to Gson data classes: a status code plus one ResultSet holding
 * action entries, their documents, and the meeting's subject and invite lists. Each level
 * implements Serializable, so every nested type, including the reused document type, must stay
 * Serializable for the whole object to serialize.
 */
package com.cytalia.iwdms.model.cosmeetingmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelActionViewDetail(
    @SerializedName("Status")
    val status: Int,

    @SerializedName("ResultSet")
    val resultSet: ResultSet

): Serializable {
    /**
     * Subject and the invite lists are declared in the body, not the constructor, so this data
     * class's equals, hashCode, toString and copy ignore them; Gson still sets them through field
     * reflection.
     */
    data class ResultSet(

        @SerializedName("ActionDetail")
        val actionDetail: List<ActionDetail>,

        @SerializedName("DocumentDetail")
        val documentDetail: List<ModelGalvoRiaDetail.Detail.AgendaDetail.Document>,
    ): Serializable {
        // The meeting's subject and who was invited, read by the meeting detail tabs.
        @SerializedName("Subject")
        val subject: String? = null

        /**
         * Stays null when the JSON has no such key, so readers must expect null rather than an
         * empty list.
         */
        @SerializedName("Invites")
        val invites: List<String>? = null

        /**
         * Like invites, this stays null when the key is absent.
         */
        @SerializedName("SpecialInvites")
        val specialInvites: List<String>? = null

        /**
         * All dates and times here stay raw strings; nothing in this class parses them.
         */
        data class ActionDetail(

            @SerializedName("Action")
            val action: String,

            @SerializedName("PartiallyAction")
            val partiallyAction: String,

            @SerializedName("PartiallyActionDate")
            val  partiallyActionDate: String,

            @SerializedName("StartTime")
            val startTime: String,

            @SerializedName("ActionTakenDate")
            val actionTakenDate: String,

            @SerializedName("SubmittedBy")
            val submittedBy: String,

            @SerializedName("ActiontTaken")
            val actiontTaken: String,

            @SerializedName("Subject")
            val subject: String,

            @SerializedName("CompletedDate")
            val completedDate: String,
        ): Serializable
    }

}
