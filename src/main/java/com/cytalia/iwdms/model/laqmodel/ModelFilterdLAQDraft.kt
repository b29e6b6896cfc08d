/*
 * Holds one LAQ draft record as a flat set of mutable text properties: locale, reference numbers,
 * dates, priority, owner and creator profile IDs, department, minister, MLA, constituency, office
 * and registration details, and a document index.
 */
package com.cytalia.iwdms.model.laqmodel

/**
 * Every property is a String with a default, so an instance can be built with no arguments and
 * filled in field by field. Being a data class, equality, hashCode, toString and copy cover all
 * these properties.
 */
data class ModelFilterdLAQDraft(
    var  LAQLocale: String ="",
    var  AssemblyReferenceNo: String= "",
    var  QuestionType: String="",
    var  ReceivedDate: String="",
    var  DeadlineDate: String="",
    var  Priority: String="",
    var  laqOwner: String="",
    var  LaqOwnerProfileId: String="",
    var  InstructionNotes: String="",
    var  FileNumber: String="",
    var  RegistrationUserReferenceNo: String="",
    var  ToDepartment: String="",
    var  MLAName: String="",
    var  MinisterName: String="",
    var  AssemblyQuerystatus: String="",
    var  FormType: String="",
    var  IsLaqRegistered: String="",
    var  LAQRegisteredFileNo: String="",
    var  AssetoRegReferenceNo: String="",
    var  AssemblyNumber_quesBy: String="",
    var  ConstituencyName_quesBy: String="",
    var  AssemblyNumber_ansBy: String="",
    var  ConstituencyName_ansBy: String="",
    var MinisterDept: String="",
    var initiatedByDepartment:String="",
    var createdbyProfileId:String="",
    var  HOD: String="",
    var  officeName: String="",
    var  officeDistrict: String="",
    var  officeTaluka: String="",
    var createdUnderType:String="",
    var userSection: String="",
    var userDepartment:String="",

    var ministerNameProfileId: String="",

    var documentIndex:String=""
)
