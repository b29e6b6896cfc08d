/*
 * Describes, as nested data classes, the JSON body of a user-profile API call so that Gson can map
 * it through the @SerializedName keys. The top-level object holds one ExecuteAPI_Output, which
 * carries an integer Status and a ResultSet. The ResultSet has the user's details, flag strings
 * and a list of profiles. Every level implements java.io.Serializable, so the whole tree can be
 * written with Java serialization, for example into an Android Bundle.
 */
package com.cytalia.iwdms.model.userprofile

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection, so Kotlin's non-null types are not checked against
 * the JSON. A key that is missing from the response is not caught at parse time.
 */
data class ModelUserProfile(
    @SerializedName("ExecuteAPI_Output")
    val executeAPIOutput: ExecuteAPIOutput
):java.io.Serializable {
    data class ExecuteAPIOutput(
        @SerializedName("ResultSet")
        val resultSet: ResultSet,
        @SerializedName("Status")
        val status: Int
    ):java.io.Serializable {
        /**
         * The flags ending in Enable are kept as raw Strings, not Booleans, so callers must
         * compare text values themselves. The key spelling varies in case, as in "CCEnable" versus
         * "cmenable", and each annotation must match the response exactly.
         */
        data class ResultSet(
            @SerializedName("CCEnable")
            val cCEnable: String,
            @SerializedName("CNMEEnable")
            val cNMEEnable: String,
            @SerializedName("Contact")
            val contact: String,
            @SerializedName("DakEnable")
            val dakEnable: String,
            @SerializedName("auditparaenable")
            val auditparaenable: String,
            @SerializedName("EmailAddress")
            val emailAddress: String,
            @SerializedName("EmailEnable")
            val emailEnable: String,
            @SerializedName("FileEnable")
            val fileEnable: String,
            @SerializedName("cmenable")
            val cmenable: String,
            @SerializedName("FullName")
            val fullName: String,
            @SerializedName("GOIEnable")
            val gOIEnable: String,
            @SerializedName("cosmeetingenable")
            val cosmeetingenable: String,
            @SerializedName("KMEnable")
            val kMEnable: String,
            @SerializedName("VELNEZAEnable")
            val velneZaEnable: String,
            @SerializedName("laqenable")
            val laqenable: String,
            @SerializedName("SeldaRenEnable")
            val seldaRenEnable: String,
            @SerializedName("PQEnable")
            val pQEnable: String,
            @SerializedName("PreferredLanguage")
            val preferredLanguage: String,
            @SerializedName("RTIEnable")
            val rTIEnable: String,
            @SerializedName("pgenable")
            val pgenable: String,
            @SerializedName("vbmenable")
            val vbmenable: String,
            @SerializedName("asenable")
            val asenable: String,
            @SerializedName("amenable")
            val amenable: String,
            @SerializedName("SMSEnable")
            val sMSEnable: String,
            @SerializedName("awardenable")
            val awardenable: String,
            @SerializedName("UserActive")
            val userActive: String,
            @SerializedName("UserIndex")
            val userIndex: Int,
            @SerializedName("UserName")
            val userName: String,
            @SerializedName("UserProfiles")
            val userProfiles: List<UserProfile>
        ):java.io.Serializable {
            // This class must stay Serializable because Java serialization of the parent walks
            // userProfiles. A non-serializable element would make writing the whole object fail
            // with NotSerializableException.
            data class UserProfile(
                @SerializedName("CurrentActive")
                val currentActive: String,
                @SerializedName("ProfileId")
                val profileId: String,
                @SerializedName("UserDepartment")
                val userDepartment: String,
                @SerializedName("UserDesignation")
                val userDesignation: String,
                @SerializedName("UserDisplayName")
                val userDisplayName: String,
                @SerializedName("UserSection")
                val userSection: String
            ):java.io.Serializable
        }
    }
}
