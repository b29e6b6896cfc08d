/*
 * Models a Gson-parsed JSON response whose ExecuteAPI_Output object carries an error string, a
 * status code and a list of user records. Each user record keeps its eleven fields private and
 * mutable, reads them through overrides of members declared in Titled and ChipInterface, and has a
 * public setter for each. Every level implements Serializable, so the whole tree can be passed
 * through Java serialization.
 */
package com.cytalia.iwdms.model.usermodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.materialchips.model.ChipInterface
import app.search2.Titled

data class ModelUserList(
    @SerializedName("ExecuteAPI_Output")
    val executeAPIOutput: ExecuteAPIOutput
):Serializable {
    /**
     * Envelope of the response; status and error are kept exactly as received, with no checks on
     * them here.
     */
    data class ExecuteAPIOutput(
        @SerializedName("Error")
        val error: String,
        @SerializedName("ResultSet")
        val resultSet: List<ResultSet>,
        @SerializedName("Status")
        val status: Int
    ):Serializable {
        /**
         * As a data class, equals, hashCode and toString use all eleven constructor properties, so
         * a setter call changes equality and hash even for an instance already held as a set
         * element or map key.
         */
        data class ResultSet(
            @SerializedName("Contact")
            private var contact: String,
            @SerializedName("UserSection")
            private var userSection: String,
            @SerializedName("ProfileId")
            private var profileId: Int,
            @SerializedName("EmailAddress")
            private var emailAddress: String,
            @SerializedName("FullName")
            private var fullName: String,
            @SerializedName("UserDesignation")
            private var UserDesignation: String,
            @SerializedName("UserDisplayName")
            private var userDisplayName: String,
            @SerializedName("UserDepartment")
            private var userDepartment: String,
            @SerializedName("SearchUser")
            private var searchUser: String,
            @SerializedName("UserIndex")
            private var userIndex: Int,
            @SerializedName("UserName")
            private var userName: String
        ):Serializable, Titled, ChipInterface {
            /**
             * Title reuses searchUser, so getTitle and getSearchUser always return the same text
             * and setSearchUser changes both.
             */
            override fun getTitle(): String = searchUser

            override fun getContact(): String = contact

            override fun getEmailAddress(): String = emailAddress

            override fun getFullName(): String = fullName

            override fun getProfileId(): Int = profileId

            override fun getSearchUser(): String = searchUser

            override fun getUserDepartment(): String = userDepartment

            override fun getUserDesignation(): String = UserDesignation

            override fun getUserDisplayName(): String = userDisplayName

            /**
             * Declared as Any though stored as Int, so the value comes back boxed; a stored 5 is
             * returned as an Integer object, while setUserIndex still takes a plain Int.
             */
            override fun getUserIndex(): Any = userIndex

            override fun getUserName(): String = userName

            override fun getUserSection(): String = userSection

            /**
             * Setters assign straight to the private vars without validation, so later getter
             * calls and toString reflect the new value.
             */
            fun setContact(Contact: String) {
                contact = Contact
            }

            fun setEmailAddress(EmailAddress: String) {
                emailAddress = EmailAddress
            }

            fun setFullName(fullName: String) {
                this.fullName = fullName
            }

            fun setProfileId(profileId: Int) {
                this.profileId = profileId
            }

            fun setSearchUser(SearchUser: String) {
                searchUser = SearchUser
            }

            fun setUserDepartment(userDepartment: String) {
                this.userDepartment = userDepartment
            }

            /**
             * The backing property keeps the capital U of its JSON key, while the getter and
             * setter use the usual getUserDesignation and setUserDesignation names.
             */
            fun setUserDesignation(UserDesignation: String) {
                this.UserDesignation = UserDesignation
            }

            fun setUserDisplayName(userDisplayName: String) {
                this.userDisplayName = userDisplayName
            }

            fun setUserIndex(userIndex: Int) {
                this.userIndex = userIndex
            }

            fun setUserName(userName: String) {
                this.userName = userName
            }

            fun setUserSection(userSection: String) {
                this.userSection = userSection
            }
        }
    }
}
