/*
 * Holds the Gson-mapped result of a group-list call: an outer wrapper around an output object that
 * carries an error text, a status code and a list of result strings. The nested ResultSet type
 * models one group as a name plus a numeric id, so that it can be passed where Titled or
 * ChipInterface values are expected. Every name-style getter and setter reads or writes the single
 * groupName field. The setters can therefore be swapped for one another, and the last one called
 * decides what all the name getters return.
 */
package com.cytalia.iwdms.model.usermodel

import com.google.gson.annotations.SerializedName
import app.search2.Titled
import java.io.Serializable
import com.materialchips.model.ChipInterface

/**
 * The only property is read from the JSON key "ExecuteAPI_Output". It is non-null in Kotlin, but
 * Gson fills it by reflection, so a missing key can still leave it null at runtime.
 */
data class ModelGroupList(
    @SerializedName("ExecuteAPI_Output")
    val executeAPIOutput: ExecuteAPIOutput
): Serializable {

    /**
     * Error is nullable, so callers should handle a response that has a status but no error text.
     */
    data class ExecuteAPIOutput(
        @SerializedName("Error")
        val error: String?,
        @SerializedName("ResultSet")
        val resultSet: List<String>,
        @SerializedName("Status")
        val status: Int
    ):Serializable {
        // A group exposes its name through every user-facing accessor.
        data class ResultSet(
            @SerializedName("groupName")
            private var groupName: String,
            @SerializedName("id")
            private var id: Int
        ):Serializable, Titled, ChipInterface {
            override fun getSearchUser(): String = groupName
            /**
             * This setter overwrites groupName. After setSearchUser("Finance"), getTitle,
             * getFullName and the other name getters also return "Finance".
             */
            fun setSearchUser(SearchUser: String) {
                groupName = SearchUser
            }
            fun setUserIndex(i: Int) {
                groupName = "$i"
            }
            override fun getUserIndex(): Any {

                return 0
            }
            override fun getUserName(): String = groupName
            fun setUserName(userName: String) {
                groupName = userName
            }

            override fun getUserDisplayName(): String = groupName
            fun setUserDisplayName(userDisplayName: String) {
                groupName = userDisplayName
            }
            override fun getEmailAddress(): String = groupName
            fun setEmailAddress(EmailAddress: String) {
                groupName = EmailAddress
            }
            override fun getFullName(): String = groupName
            fun setFullName(fullName: String) {
                groupName = fullName
            }

            override fun getContact(): String = groupName
            fun setContact(Contact: String) {
                groupName = Contact
            }

            override fun getUserDesignation(): String = groupName
            fun setUserDesignation(UserDesignation: String) {
                groupName = UserDesignation
            }
            override fun getUserDepartment(): String = groupName
            fun setUserDepartment(userDepartment: String) {
                groupName = userDepartment
            }
            override fun getUserSection(): String = groupName
            fun setUserSection(userSection: String) {
                groupName = userSection
            }

            /**
             * The title comes from the same groupName value used as the search key, so the
             * displayed text and the matched text stay identical.
             */
            override fun getTitle(): String {
                return groupName
            }
            /**
             * The return type is nullable, but the value comes from the non-null id field, so this
             * method never returns null.
             */
            override fun getProfileId(): Int? {
                return id

            }
            /**
             * This changes only id and leaves every name accessor unaffected.
             */
            fun setProfileId(id:Int){
                this.id=id
            }
        }
    }
}
