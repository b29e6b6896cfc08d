package com.cytalia.iwdms.model.signinmodel

import a5.b_2

/**
 * Top-level sign-in result. Only the cabinet output is non-null; otpArray and token are nullable,
 * so callers must check for null before using either.
 */
data class ModelSignIn(
     @b_2("NGOConnectCabinet_Output")
    val nGOConnectCabinetOutput: NGOConnectCabinetOutput,

    @b_2("otpArray")
    val otpArray: List<OTPResponse>?,

        @b_2("token")
        val token: String?
)
{
        /**
         * One OTP entry. Every field is nullable, and the flags are kept as strings rather than
         * booleans, so any check on them has to compare text.
         */
        data class OTPResponse(
        @b_2("mobileFlag")
        val mobileFlag:String?,

        @b_2("emailFlag")
        val emailFlag:String?,

        @b_2("generateOTP")
        val generateOTP:String?,

        @b_2("TimeLimit")
        val timeLimit:Int?
    )
    /**
     * Cabinet connection result. Status, LeftLoginAttempts and UserDBId are plain Ints with no
     * range enforced here; Error, Option and Services stay as raw strings.
     */
    data class NGOConnectCabinetOutput(
        @b_2("Cabinet")
        val cabinet: Cabinet,
        @b_2("Error")
        val error: String,
        @b_2("Folders")
        val folders: Folders,
        @b_2("LeftLoginAttempts")
        val leftLoginAttempts: Int,
        @b_2("Option")
        val option: String,
        @b_2("Services")
        val services: String,
        @b_2("Status")
        val status: Int,
        @b_2("UserDBId")
        val userDBId: Int,
        @b_2("UserType")
        val userType: String
    ) {

        /**
         * Cabinet and user details. All date-time fields are held as String, so ordering or
         * arithmetic on them needs parsing first. ImageVolumeIndex, CreationDateTime and
         * VersionFlag also appear on Folder as separate values; changing one class does not change
         * the other.
         */
        data class Cabinet(
            @b_2("Account")
            val account: Int,
            @b_2("AutoPassword")
            val autoPassword: String,
            @b_2("BuildVersion")
            val buildVersion: String,
            @b_2("CabinetLockFlag")
            val cabinetLockFlag: String,
            @b_2("CabinetName")
            val cabinetName: String,
            @b_2("CabinetType")
            val cabinetType: String,
            @b_2("CreationDateTime")
            val creationDateTime: String,
            @b_2("EnableDDTFTS")
            val enableDDTFTS: String,
            @b_2("EnableDataSecurity")
            val enableDataSecurity: String,
            @b_2("FTSDatabasePath")
            val fTSDatabasePath: String,
            @b_2("FailureAttemptCount")
            val failureAttemptCount: Int,
            @b_2("FamilyName")
            val familyName: String,
            @b_2("ImageVolumeIndex")
            val imageVolumeIndex: Int,
            @b_2("IsAdmin")
            val isAdmin: String,
            @b_2("IsMakerCheckerEnabled")
            val isMakerCheckerEnabled: String,
            @b_2("LastLoginFailureTime")
            val lastLoginFailureTime: String,
            @b_2("LastLoginTime")
            val lastLoginTime: String,
            @b_2("LockByUser")
            val lockByUser: String,
            @b_2("LoginUserIndex")
            val loginUserIndex: Int,
            @b_2("MailId")
            val mailId: String,
            @b_2("PersonalName")
            val personalName: String,
            @b_2("PreferredFolderIndex")
            val preferredFolderIndex: Int,
            @b_2("SecurityLevel")
            val securityLevel: Int,
            @b_2("ThemeColor")
            val themeColor: String,
            @b_2("UserInbox")
            val userInbox: Int,
            @b_2("UserName")
            val userName: String,
            @b_2("UserPasswordExpire")
            val userPasswordExpire: String,
            @b_2("UserSentItem")
            val userSentItem: Int,
            @b_2("UserTrash")
            val userTrash: Int,
            @b_2("VersionFlag")
            val versionFlag: String
        )

        /**
         * Holds a single Folder, not a list, so code reading this has one folder to work with.
         */
        data class Folders(
            @b_2("Folder")
            val folder: Folder
        ) {

            // Folder metadata. NoOfDocuments and NoOfSubFolders are Int counts, and flags such as
            // FinalizedFlag and FolderLock stay as strings.
            data class Folder(
                @b_2("ACL")
                val aCL: String,
                @b_2("ACLMoreFlag")
                val aCLMoreFlag: String,
                @b_2("AccessDateTime")
                val accessDateTime: String,
                @b_2("AccessType")
                val accessType: String,
                @b_2("Comment")
                val comment: String,
                @b_2("CreationDateTime")
                val creationDateTime: String,
                @b_2("DataDefIndex")
                val dataDefIndex: Int,
                @b_2("DeletedDateTime")
                val deletedDateTime: String,
                @b_2("ExpiryDateTime")
                val expiryDateTime: String,
                @b_2("FinalizedDateTime")
                val finalizedDateTime: String,
                @b_2("FinalizedFlag")
                val finalizedFlag: String,
                @b_2("FolderIndex")
                val folderIndex: Int,
                @b_2("FolderLock")
                val folderLock: String,
                @b_2("FolderName")
                val folderName: String,
                @b_2("FolderType")
                val folderType: String,
                @b_2("ImageVolumeIndex")
                val imageVolumeIndex: Int,
                @b_2("Location")
                val location: String,
                @b_2("NoOfDocuments")
                val noOfDocuments: Int,
                @b_2("NoOfSubFolders")
                val noOfSubFolders: Int,
                @b_2("Owner")
                val owner: String,
                @b_2("OwnerIndex")
                val ownerIndex: Int,
                @b_2("ParentFolderIndex")
                val parentFolderIndex: Int,
                @b_2("RevisedDateTime")
                val revisedDateTime: String,
                @b_2("VersionFlag")
                val versionFlag: String
            )
        }
    }
}
