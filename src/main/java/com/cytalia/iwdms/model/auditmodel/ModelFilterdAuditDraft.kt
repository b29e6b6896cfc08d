/*
 * Holds one audit draft record as a flat set of mutable string fields, with dates and priority
 * kept as raw text and nothing parsed or validated.
 */
package com.cytalia.iwdms.model.auditmodel

/**
 * Every property defaults to an empty string, so an instance can be built with no arguments, and
 * equality and copy cover all fields.
 */
data class ModelFilterdAuditDraft(
    var AuditParaReferenceNumber: String = "",
    var documentIndex: String = "",
    var AuditParaSystemNumber: String = "",
    var subject: String = "",
    var AuditDate: String = "",
    var Description: String = "",
    var ReceivedDate: String = "",
    var DeadlineDate: String = "",
    var Priority: String = "",
    var AuditDepartmentOffice: String = "",
    var AuditAddress: String = "",
    var ContactNumber: String = "",
    var Email: String = "",
    var Status: String = "",
    var FileNumber: String = "",
    var AuditOwner: String = "",
    var Locale: String = "",
    var Department: String = "",
    var RegistrationDateTime: String = "",
    var FinancialYear: String = "",
    var LinkedAuditPara: String = "",
    var LinkedFinancialYear: String = "",
    var LinkedAuditParaReferenceNumber : String =""
)
