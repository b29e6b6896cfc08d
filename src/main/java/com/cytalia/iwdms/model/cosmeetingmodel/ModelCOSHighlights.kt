/*
 * Maps a JSON reply through Gson annotations into nested Serializable data classes: a status code
 * and a result set of secretary entries, departments, a date span and a level.
 */
package com.cytalia.iwdms.model.cosmeetingmodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ModelCOSHighlights(
    @SerializedName("Status")
    val status: Int,
    @SerializedName("ResultSet")
    val resultSet: ResultSet
):Serializable{
    /**
     * The three lists are nullable, so a missing or null JSON key leaves them null rather than
     * empty.
     */
    data class ResultSet(
        @SerializedName("MeetingSecretary")
        val meetingSecretary: List<MeetingSecretary>?,
        @SerializedName("GalvoRiaSecretary")
        val galvoRiaSecretary: List<MeetingSecretary>?,
        @SerializedName("DepartmentLists")
        val departmentLists: List<String>?,
        @SerializedName("DateSpan")
        val DateSpan: String,
        @SerializedName("CurrentLevel")
        val currentLevel: Int
    ):Serializable{
        /**
         * Both secretary lists share this entry type; only the department may be null.
         */
        data class MeetingSecretary(
            @SerializedName("Description")
            val description: String,
            @SerializedName("Title")
            val title: String,
            @SerializedName("Department")
            val department: String?
        ):Serializable
    }
}
