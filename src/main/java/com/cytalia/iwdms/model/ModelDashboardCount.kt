package com.cytalia.iwdms.model

import com.google.gson.annotations.SerializedName
/**
 * Every field is non-null and carries its key in a SerializedName annotation, so renaming a Kotlin property
 * leaves its key string unchanged.
 */
data class ModelDashboardCount(
    @SerializedName("Error")
    val error: String,
    @SerializedName("ResultSet")
    val resultSet: ResultSet,
    @SerializedName("Status")
    val status: Int
) {
    /**
     * All counts are kept as String, not Int, so callers must convert them before doing
     * arithmetic. The obroRex property is tagged "PG", so its name and key differ.
     */
    data class ResultSet(
        @SerializedName("BulletinList")
        val bulletinList: String,
        @SerializedName("CC")
        val cC: String,
        @SerializedName("Committee")
        val committee: String,
        @SerializedName("DAK")
        val dAK: String,
        @SerializedName("DailyMeeting")
        val dailyMeeting: String,
        @SerializedName("DoLetter")
        val doLetter: String,
        @SerializedName("File")
        val file: String,
        @SerializedName("GOI")
        val gOI: String,
        @SerializedName("LAQ")
        val lAQ: String,
        @SerializedName("LastMonthProductivity")
        val lastMonthProductivity: String,
        @SerializedName("LastWeekProductivity")
        val lastWeekProductivity: String,
        @SerializedName("VELNEZA")
        val velneZa: String,
        @SerializedName("Ministers")
        val ministers: String,
        @SerializedName("Note")
        val note: String,
        @SerializedName("PG")
        val obroRex: String,

        @SerializedName("CMOCS")
        val cMOCS: String,
        @SerializedName("PMO")
        val pMO: String,
        @SerializedName("CMO")
        val cMo: String,
        @SerializedName("PQ")
        val pQ: String,
        @SerializedName("AUDIT")
        val aUDIT: String,
        @SerializedName("RTI")
        val rTI: String,
        @SerializedName("Swagat")
        val swagat: String,
        @SerializedName("UnfiledObdatix")
        val unfiledObdatix: String,
        @SerializedName("UnfiledGOI")
        val unfiledGOI: String,
        @SerializedName("UnfiledVELNEZA")
        val unfiledVELNEZA: String,
        @SerializedName("ToDoList")
        val toDoList: String
    )
}
