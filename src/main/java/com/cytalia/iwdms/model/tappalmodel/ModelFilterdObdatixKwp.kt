/*
 * Mutable record of a filtered item's fields, each defaulting to an empty string so it can be
 * built without arguments.
 */
package com.cytalia.iwdms.model.tappalmodel

/**
 * The first eight fields are non-nullable, while the last six are nullable but still default to
 * empty rather than null.
 */
data class ModelFilterdObdatixKwp(
    var dateOfLetter: String = "",
    var documentIndex: String = "",
    var eObdatixNumber: String = "",
    var fromDepartment: String = "",
    var letterSubject: String = "",
    var senderNameInternal: String = "",
    var senderNameExternal: String = "",
    var subject: String = "",
    var obdatixReceivedFrom: String? = "",
    var referenceNumber: String? = "",
    var toOfficeName: String? = "",
    var toUserProfileID: String? = "",
    var fromOfficeName: String? = "",
    var comment: String? = ""
)
