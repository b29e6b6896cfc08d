package com.cytalia.iwdms.model

import a5.b_2

/**
 * The generated equals, hashCode and copy cover error, resultSet and status, and compare the
 * nested classes by value.
 */
data class ModelChartData(
    @b_2("Error")
    val error: String,
    @b_2("ResultSet")
    val resultSet: ResultSet,
    @b_2("Status")
    val status: Int
) {
    data class ResultSet(
        @b_2("DashboardGraphData1")
        val dashboardGraphData1: DashboardGraphData1,
        @b_2("DashboardGraphData2")
        val dashboardGraphData2: DashboardGraphData2
    ) {
        data class DashboardGraphData1(
            @b_2("e-Obdatix")
            val eObdatix: EObdatix,
            @b_2("GOI")
            val gOI: GOI,
            @b_2("VELNEZA")
            val velneZa: VELNEZA
        ) {
            /**
             * Destructuring follows the declaration order (fifteenDay, thirtyDay, sevenDay,
             * thireeMonths, sixMonths, year), not period length, so component3() is sevenDay, not
             * the third-longest period.
             */
            data class EObdatix(
                @b_2("15Day")
                val fifteenDay : String,
                @b_2("30Day")
                val thirtyDay : String,
                @b_2("7Day")
                val sevenDay : String,
                @b_2("3Months")
                val thireeMonths : String,
                @b_2("6Months")
                val sixMonths : String,
                @b_2("1Year")
                val year : String,
            )

            data class GOI(
                @b_2("15Day")
                val fifteenDay : String,
                @b_2("30Day")
                val thirtyDay : String,
                @b_2("7Day")
                val sevenDay : String,
                @b_2("3Months")
                val thireeMonths : String,
                @b_2("6Months")
                val sixMonths : String,
                @b_2("1Year")
                val year : String,
            )

            data class VELNEZA(
                @b_2("15Day")
                val fifteenDay : String,
                @b_2("30Day")
                val thirtyDay : String,
                @b_2("7Day")
                val sevenDay : String,
                @b_2("3Months")
                val thireeMonths : String,
                @b_2("6Months")
                val sixMonths : String,
                @b_2("1Year")
                val year : String,
            )
        }

        /**
         * This GOI and VELNEZA are separate types from those in DashboardGraphData1 with identical
         * fields, so neither can be assigned to the other or compared equal; copy the values field
         * by field.
         */
        data class DashboardGraphData2(
            @b_2("e-File")
            val eFile: EFile,
            @b_2("GOI")
            val gOI: GOI,
            @b_2("VELNEZA")
            val velneZa: VELNEZA
        ) {
            /**
             * Counts are held as String, so parse them before summing or charting; none can be
             * null from Kotlin callers.
             */
            data class EFile(
                @b_2("15Day")
                val fifteenDay : String,
                @b_2("30Day")
                val thirtyDay : String,
                @b_2("7Day")
                val sevenDay : String,
                @b_2("3Months")
                val thireeMonths : String,
                @b_2("6Months")
                val sixMonths : String,
                @b_2("1Year")
                val year : String,
            )

            data class GOI(
                @b_2("15Day")
                val fifteenDay : String,
                @b_2("30Day")
                val thirtyDay : String,
                @b_2("7Day")
                val sevenDay : String,
                @b_2("3Months")
                val thireeMonths : String,
                @b_2("6Months")
                val sixMonths : String,
                @b_2("1Year")
                val year : String,
            )

            data class VELNEZA(
                @b_2("15Day")
                val fifteenDay : String,
                @b_2("30Day")
                val thirtyDay : String,
                @b_2("7Day")
                val sevenDay : String,
                @b_2("3Months")
                val thireeMonths : String,
                @b_2("6Months")
                val sixMonths : String,
                @b_2("1Year")
                val year : String,
            )
        }
    }
}
