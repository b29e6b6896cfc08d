/*
 * Holds one filtered record as mutable string fields, each defaulting to empty, so an instance can
 * be built with no arguments and filled in field by field.
 */
package com.cytalia.iwdms.model.mpmlamodel

/**
 * The first eight fields are non-null, but the last ten accept null despite empty defaults, so
 * readers must handle null there; equality and copy cover all eighteen fields.
 */
data class ModelFilterdVelneZaKwp(
    var velneZaRefrenceNumber: String = "",
    var subject: String = "",
    var letterSubject: String = "",
    var documentIndex: String = "",
    var fromDepartment: String = "",
    var senderName: String = "",
    var mpType: String = "",
    var rajyaSabhaSenderName: String = "",


    var obdatixReceivedFrom: String? = "",
    var referenceNumber: String? = "",
    var toDepartment: String? = "",
    var toHOD: String? = "",
    var dateofReceiving: String? = "",
    var receivingMode: String? = "",
    var toUser: String? = "",
    var dateofLetter: String? = "",
    var categoryofLetter: String? = "",
    var comment: String? = "",
)
