package com.cytalia.iwdms.model

import a5.b_2

/**
 * Every field is non-null and carries its key in a b_2 annotation, so renaming a Kotlin property
 * leaves its key string unchanged.
 */
data class ModelDashboardCount(
    @b_2("Error")
    val error: String,
    @b_2("ResultSet")
    val resultSet: ResultSet,
    @b_2("Status")
    val status: Int
) {
    /**
     * All counts are kept as String, not Int, so callers must convert them before doing
     * arithmetic. The obroRex property is tagged "PG", so its name and key differ.
     */
    data class ResultSet(
        @b_2("BulletinList")
        val bulletinList: String,
        @b_2("CC")
        val cC: String,
        @b_2("Committee")
        val committee: String,
        @b_2("DAK")
        val dAK: String,
        @b_2("DailyMeeting")
        val dailyMeeting: String,
        @b_2("DoLetter")
        val doLetter: String,
        @b_2("File")
        val file: String,
        @b_2("GOI")
        val gOI: String,
        @b_2("LAQ")
        val lAQ: String,
        @b_2("LastMonthProductivity")
        val lastMonthProductivity: String,
        @b_2("LastWeekProductivity")
        val lastWeekProductivity: String,
        @b_2("VELNEZA")
        val velneZa: String,
        @b_2("Ministers")
        val ministers: String,
        @b_2("Note")
        val note: String,
        @b_2("PG")
        val obroRex: String,

        @b_2("CMOCS")
        val cMOCS: String,
        @b_2("PMO")
        val pMO: String,
        @b_2("CMO")
        val cMo: String,
        @b_2("PQ")
        val pQ: String,
        @b_2("AUDIT")
        val aUDIT: String,
        @b_2("RTI")
        val rTI: String,
        @b_2("Swagat")
        val swagat: String,
        @b_2("UnfiledObdatix")
        val unfiledObdatix: String,
        @b_2("UnfiledGOI")
        val unfiledGOI: String,
        @b_2("UnfiledVELNEZA")
        val unfiledVELNEZA: String,
        @b_2("ToDoList")
        val toDoList: String
    )
}
