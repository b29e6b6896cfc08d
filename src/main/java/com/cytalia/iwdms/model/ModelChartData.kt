/*
 * Describes a chart response for Gson: a top-level object with "Error", "ResultSet" and "Status"
 * whose result set holds two dashboard graph groups. Each group maps three series to six period
 * buckets. Every JSON key is bound through @SerializedName, so renaming a Kotlin property leaves
 * the wire format unchanged, but editing an annotation string breaks matching. All fields are
 * declared non-null, yet Gson fills them reflectively, so a key missing from the response leaves
 * null in a field the compiler treats as non-null.
 */
package com.cytalia.iwdms.model

import com.google.gson.annotations.SerializedName
/**
 * Status arrives as a number and Error as a string; nothing here relates the two, so callers
 * decide which one signals failure.
 */
data class ModelChartData(
    @SerializedName("Error")
    val error: String,
    @SerializedName("ResultSet")
    val resultSet: ResultSet,
    @SerializedName("Status")
    val status: Int
) {
    /**
     * Both groups are required properties, but a response lacking either key still deserializes,
     * with that property left null.
     */
    data class ResultSet(
        @SerializedName("DashboardGraphData1")
        val dashboardGraphData1: DashboardGraphData1,
        @SerializedName("DashboardGraphData2")
        val dashboardGraphData2: DashboardGraphData2
    ) {
        /**
         * The three series come from the keys "e-Obdatix", "GOI" and "VELNEZA"; the hyphen cannot
         * appear in a Kotlin identifier, hence the annotation.
         */
        data class DashboardGraphData1(
            @SerializedName("e-Obdatix")
            val eObdatix: EObdatix,
            @SerializedName("GOI")
            val gOI: GOI,
            @SerializedName("VELNEZA")
            val velneZa: VELNEZA
        ) {
            /**
             * Period keys begin with digits, which Kotlin identifiers cannot, so each one is
             * mapped by annotation; values stay strings, and any numeric parsing is left to
             * whoever reads this model.
             */
            data class EObdatix(
                @SerializedName("15Day")
                val fifteenDay : String,
                @SerializedName("30Day")
                val thirtyDay : String,
                @SerializedName("7Day")
                val sevenDay : String,
                @SerializedName("3Months")
                val thireeMonths : String,
                @SerializedName("6Months")
                val sixMonths : String,
                @SerializedName("1Year")
                val year : String,
            )

            /**
             * Uses the same six period keys as EObdatix; a change to the period set must be
             * repeated in all six period classes here.
             */
            data class GOI(
                @SerializedName("15Day")
                val fifteenDay : String,
                @SerializedName("30Day")
                val thirtyDay : String,
                @SerializedName("7Day")
                val sevenDay : String,
                @SerializedName("3Months")
                val thireeMonths : String,
                @SerializedName("6Months")
                val sixMonths : String,
                @SerializedName("1Year")
                val year : String,
            )

            data class VELNEZA(
                @SerializedName("15Day")
                val fifteenDay : String,
                @SerializedName("30Day")
                val thirtyDay : String,
                @SerializedName("7Day")
                val sevenDay : String,
                @SerializedName("3Months")
                val thireeMonths : String,
                @SerializedName("6Months")
                val sixMonths : String,
                @SerializedName("1Year")
                val year : String,
            )
        }

        /**
         * This GOI and VELNEZA are separate types from those in DashboardGraphData1 with identical
         * fields, so neither can be assigned to the other or compared equal; copy the values field
         * by field.
         */
        data class DashboardGraphData2(
            @SerializedName("e-File")
            val eFile: EFile,
            @SerializedName("GOI")
            val gOI: GOI,
            @SerializedName("VELNEZA")
            val velneZa: VELNEZA
        ) {
            /**
             * "e-File" holds the place that "e-Obdatix" holds in the first group, so code reading
             * both groups cannot share one accessor for that series.
             */
            data class EFile(
                @SerializedName("15Day")
                val fifteenDay : String,
                @SerializedName("30Day")
                val thirtyDay : String,
                @SerializedName("7Day")
                val sevenDay : String,
                @SerializedName("3Months")
                val thireeMonths : String,
                @SerializedName("6Months")
                val sixMonths : String,
                @SerializedName("1Year")
                val year : String,
            )

            /**
             * Nested inside DashboardGraphData2, so references must be qualified to select this
             * GOI rather than the one in DashboardGraphData1.
             */
            data class GOI(
                @SerializedName("15Day")
                val fifteenDay : String,
                @SerializedName("30Day")
                val thirtyDay : String,
                @SerializedName("7Day")
                val sevenDay : String,
                @SerializedName("3Months")
                val thireeMonths : String,
                @SerializedName("6Months")
                val sixMonths : String,
                @SerializedName("1Year")
                val year : String,
            )

            /**
             * Generated data-class equality compares all six strings, so two period snapshots are
             * equal only when every bucket matches exactly.
             */
            data class VELNEZA(
                @SerializedName("15Day")
                val fifteenDay : String,
                @SerializedName("30Day")
                val thirtyDay : String,
                @SerializedName("7Day")
                val sevenDay : String,
                @SerializedName("3Months")
                val thireeMonths : String,
                @SerializedName("6Months")
                val sixMonths : String,
                @SerializedName("1Year")
                val year : String,
            )
        }
    }
}
