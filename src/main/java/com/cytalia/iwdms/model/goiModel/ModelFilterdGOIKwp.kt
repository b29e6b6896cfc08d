/*
 * Gathers the text fields of one filtered record into a mutable value object that has no JSON key
 * annotations.
 */
package com.cytalia.iwdms.model.goiModel

/**
 * Every parameter defaults to an empty string, so an instance can be built with no arguments. Only
 * the last nine may hold null.
 */
data class ModelFilterdGOIKwp(
    var goiPmoRefrenceNumber: String = "",
    var subject: String = "",
    var letterSubject: String = "",
    var documentIndex: String = "",
    var fromDepartment: String = "",
    var senderName: String = "",
    var obdatixReceivedFrom: String? = "",
    var referenceNumber: String? = "",
    var toDepartment: String? = "",
    var toHOD: String? = "",
    var dateofReceiving: String? = "",
    var receivingMode: String? = "",
    var toUser: String? = "",
    var dateofLetter: String? = "",
    var comment: String? = ""
)
