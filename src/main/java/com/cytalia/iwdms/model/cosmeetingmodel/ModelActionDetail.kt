/*
 * Describes the JSON of an action lookup as data classes that Gson fills from the keys named in
 * @SerializedName. The root wraps one NGOGetActionView, which holds a status code, a creator flag,
 * and lists of attached documents and action results. Every level implements Serializable, so the
 * whole nested tree can go through Java serialization.
 */
package com.cytalia.iwdms.model.cosmeetingmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelActionDetail(
    @SerializedName("NGOGetActionView")
    val ngoGetActionView: NGOGetActionView
) : Serializable {
    /**
     * Gson sets these non-null fields by reflection, so a key missing from the JSON leaves its
     * field null at runtime despite the declared type.
     */
    data class NGOGetActionView(
        @SerializedName("Status")
        val status: Int,
        @SerializedName("MeetingCreator")
        val meetingCreator: Boolean,
        @SerializedName("DocumentDetail")
        val documentDetail: List<DocumentDetail>,
        @SerializedName("ResultSet")
        val resultSet: List<ResultSet>
    ): Serializable {
        /**
         * Index and version values are kept as strings, not numbers.
         */
        data class DocumentDetail(
            @SerializedName("DocumentExt")
            val documentExt: String,
            @SerializedName("DocumentVersion")
            val documentVersion: String,
            @SerializedName("ImageIndex")
            val imageIndex: String,
            @SerializedName("DocumentName")
            val documentName: String,
            @SerializedName("DocumentIndex")
            val documentIndex: String
        ): Serializable

        /**
         * Both flags of an action result arrive as strings.
         */
        data class ResultSet(

            @SerializedName("PartiallyActionTaken")
            val PartiallyActionTaken: String,
            @SerializedName("ActionTaken")
            val ActionTaken: String
        ): Serializable
    }
}
