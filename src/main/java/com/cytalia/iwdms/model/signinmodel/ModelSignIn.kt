/*
 * Holds the sign-in reply as nested Kotlin data classes that Gson fills from JSON, with each
 * property bound to its server key by @SerializedName rather than by its Kotlin name. Data nests
 * top-down: the root holds the cabinet connection result, an optional list of OTP entries and an
 * optional token. The connection result in turn holds the Cabinet session record and a Folders
 * wrapper around one Folder. These are plain value holders with no behaviour or shared state.
 */
package com.cytalia.iwdms.model.signinmodel

import com.google.gson.annotations.SerializedName
/**
 * Root of the parsed reply. Gson builds it by reflection without running this constructor, so a
 * key absent from the JSON leaves its property null even when its Kotlin type is non-null, as
 * nGOConnectCabinetOutput is. That surfaces only as a NullPointerException where the value is
 * first used. otpArray and token are declared nullable, so callers must handle null for those.
 */
data class ModelSignIn(
     @SerializedName("NGOConnectCabinet_Output")
    val nGOConnectCabinetOutput: NGOConnectCabinetOutput,

    @SerializedName("otpArray")
    val otpArray: List<OTPResponse>?,

        @SerializedName("token")
        val token: String?
)
{
        /**
         * One OTP entry from otpArray. Every field is nullable, so an entry missing any key still
         * parses. The flags stay as raw strings. Gson rejects TimeLimit with a parse error if it
         * is fractional or outside the Int range.
         */
        data class OTPResponse(
        @SerializedName("mobileFlag")
        val mobileFlag:String?,

        @SerializedName("emailFlag")
        val emailFlag:String?,

        @SerializedName("generateOTP")
        val generateOTP:String?,

        @SerializedName("TimeLimit")
        val timeLimit:Int?
    )
    /**
     * Connection result found under NGOConnectCabinet_Output. Status, LeftLoginAttempts and
     * UserDBId are read as Int, while Error, Option, Services and UserType stay as strings, so
     * interpreting each code is left to whatever reads this object.
     */
    data class NGOConnectCabinetOutput(
        @SerializedName("Cabinet")
        val cabinet: Cabinet,
        @SerializedName("Error")
        val error: String,
        @SerializedName("Folders")
        val folders: Folders,
        @SerializedName("LeftLoginAttempts")
        val leftLoginAttempts: Int,
        @SerializedName("Option")
        val option: String,
        @SerializedName("Services")
        val services: String,
        @SerializedName("Status")
        val status: Int,
        @SerializedName("UserDBId")
        val userDBId: Int,
        @SerializedName("UserType")
        val userType: String
    ) {

        /**
         * Cabinet and user record for the session. Date-time fields such as LastLoginTime arrive
         * as strings and are not parsed here. Flag fields such as IsAdmin and CabinetLockFlag are
         * strings too, so checks against them compare exact text.
         */
        data class Cabinet(
            @SerializedName("Account")
            val account: Int,
            @SerializedName("AutoPassword")
            val autoPassword: String,
            @SerializedName("BuildVersion")
            val buildVersion: String,
            @SerializedName("CabinetLockFlag")
            val cabinetLockFlag: String,
            @SerializedName("CabinetName")
            val cabinetName: String,
            @SerializedName("CabinetType")
            val cabinetType: String,
            @SerializedName("CreationDateTime")
            val creationDateTime: String,
            @SerializedName("EnableDDTFTS")
            val enableDDTFTS: String,
            @SerializedName("EnableDataSecurity")
            val enableDataSecurity: String,
            @SerializedName("FTSDatabasePath")
            val fTSDatabasePath: String,
            @SerializedName("FailureAttemptCount")
            val failureAttemptCount: Int,
            @SerializedName("FamilyName")
            val familyName: String,
            @SerializedName("ImageVolumeIndex")
            val imageVolumeIndex: Int,
            @SerializedName("IsAdmin")
            val isAdmin: String,
            @SerializedName("IsMakerCheckerEnabled")
            val isMakerCheckerEnabled: String,
            @SerializedName("LastLoginFailureTime")
            val lastLoginFailureTime: String,
            @SerializedName("LastLoginTime")
            val lastLoginTime: String,
            @SerializedName("LockByUser")
            val lockByUser: String,
            @SerializedName("LoginUserIndex")
            val loginUserIndex: Int,
            @SerializedName("MailId")
            val mailId: String,
            @SerializedName("PersonalName")
            val personalName: String,
            @SerializedName("PreferredFolderIndex")
            val preferredFolderIndex: Int,
            @SerializedName("SecurityLevel")
            val securityLevel: Int,
            @SerializedName("ThemeColor")
            val themeColor: String,
            @SerializedName("UserInbox")
            val userInbox: Int,
            @SerializedName("UserName")
            val userName: String,
            @SerializedName("UserPasswordExpire")
            val userPasswordExpire: String,
            @SerializedName("UserSentItem")
            val userSentItem: Int,
            @SerializedName("UserTrash")
            val userTrash: Int,
            @SerializedName("VersionFlag")
            val versionFlag: String
        )

        /**
         * Wraps a single Folder object, not a list. If an array arrived under the Folder key, Gson
         * would throw while parsing the whole reply because it expects an object there.
         */
        data class Folders(
            @SerializedName("Folder")
            val folder: Folder
        ) {

            // Metadata for one folder. Its index fields, such as FolderIndex, ParentFolderIndex
            // and OwnerIndex, are non-null Ints. A missing key therefore leaves them at 0, which
            // reads the same as a real index of 0.
            data class Folder(
                @SerializedName("ACL")
                val aCL: String,
                @SerializedName("ACLMoreFlag")
                val aCLMoreFlag: String,
                @SerializedName("AccessDateTime")
                val accessDateTime: String,
                @SerializedName("AccessType")
                val accessType: String,
                @SerializedName("Comment")
                val comment: String,
                @SerializedName("CreationDateTime")
                val creationDateTime: String,
                @SerializedName("DataDefIndex")
                val dataDefIndex: Int,
                @SerializedName("DeletedDateTime")
                val deletedDateTime: String,
                @SerializedName("ExpiryDateTime")
                val expiryDateTime: String,
                @SerializedName("FinalizedDateTime")
                val finalizedDateTime: String,
                @SerializedName("FinalizedFlag")
                val finalizedFlag: String,
                @SerializedName("FolderIndex")
                val folderIndex: Int,
                @SerializedName("FolderLock")
                val folderLock: String,
                @SerializedName("FolderName")
                val folderName: String,
                @SerializedName("FolderType")
                val folderType: String,
                @SerializedName("ImageVolumeIndex")
                val imageVolumeIndex: Int,
                @SerializedName("Location")
                val location: String,
                @SerializedName("NoOfDocuments")
                val noOfDocuments: Int,
                @SerializedName("NoOfSubFolders")
                val noOfSubFolders: Int,
                @SerializedName("Owner")
                val owner: String,
                @SerializedName("OwnerIndex")
                val ownerIndex: Int,
                @SerializedName("ParentFolderIndex")
                val parentFolderIndex: Int,
                @SerializedName("RevisedDateTime")
                val revisedDateTime: String,
                @SerializedName("VersionFlag")
                val versionFlag: String
            )
        }
    }
}
