/*
 * Describes the JSON reply for fetching an appointment as Gson-annotated Kotlin classes. The outer
 * class holds six lists at the top level: documents, external, internal and other members, to-whom
 * entries and visitors. AppointmentData holds the same six list types again and is reached through
 * ExecuteAPI_Output, so a reply can fill either shape or both. The six list element types are
 * shared by both shapes. Every property is nullable, so a key missing from the reply leaves its
 * property null and callers must check before use.
 */
package com.cytalia.iwdms.model.appoitmentschedulermodel

import com.google.gson.annotations.SerializedName

data class ModelGetAppiontmentData(
    @SerializedName("Error") val error: String? = null,
    @SerializedName("DocumentData") var documentData: List<DocumentData>?,
    @SerializedName("ExternallMember") var externallMember: List<ExternallMember>?,
    @SerializedName("InternalMember") var internalMember: List<InternalMember>?,
    @SerializedName("OtherMemberData") var otherMemberData: List<OtherMemberData>?,
    @SerializedName("Status") var status: Int?,
    @SerializedName("TOWhomData") var tOWhomData: List<TOWhomData>?,
    @SerializedName("VisitorDetail") var visitorDetail: List<VisitorDetail>?,
    @SerializedName("ExecuteAPI_Output") val executeAPIOutput: ExecuteAPIOutput? = null
){
    /**
     * Carries its own status and error beside the appointment, separate from the outer ones. A
     * caller reading the nested shape should check these rather than the outer status.
     */
    data class ExecuteAPIOutput(
        @SerializedName("Status") var status: Int? = null,
        @SerializedName("Error") var error: String? = null,
        @SerializedName("AppointmentData") var appointmentData: AppointmentData? = null
    )
    /**
     * Holds the appointment header and the same six list kinds found at the outer level. The
     * Kotlin names differ, such as externalMemberDetail, but the keys match the outer ones, such
     * as ExternallMember, so the same JSON fragment fills either place. StartTime, EndTime and
     * AppointmentDate stay raw strings, and no parsing happens here.
     */
    data class AppointmentData(
        @SerializedName("Subject") var subject: String? = null,
        @SerializedName("Message") var message: String? = null,
        @SerializedName("StartTime") var startTime: String? = null,
        @SerializedName("EndTime") var endTime: String? = null,
        @SerializedName("AppointmentDate") var appointmentDate: String? = null,
        @SerializedName("AppointmentType") var appointmentType: String? = null,
        @SerializedName("ToDepartment") var toDepartment: String? = null,
        @SerializedName("ToName") var toName: String? = null,
        @SerializedName("FromDeparment") var fromDeparment: String? = null,
        @SerializedName("Comments") var comments: String? = null,
        @SerializedName("TOWhomData") var toWhomData: List<TOWhomData>? = null,
        @SerializedName("ExternallMember") var externalMemberDetail: List<ExternallMember>? = null,
        @SerializedName("DocumentData") var documentDetail: List<DocumentData>? = null,
        @SerializedName("InternalMember") var internalMemberDetail: List<InternalMember>? = null,
        @SerializedName("VisitorDetail") var visitorDetail: List<VisitorDetail>? = null,
        @SerializedName("OtherMemberData") var otherMemberDetail: List<OtherMemberData>? = null
    )
    /**
     * Unlike the other nested types, no parameter here has a default, so code that builds a
     * DocumentData must pass all five. The index and version fields are held as strings, not
     * numbers.
     */
    data class DocumentData(
        @SerializedName("DocExt") var docExt: String?,
        @SerializedName("DocVersion") var docVersion: String?,
        @SerializedName("DocumentIndex") var documentIndex: String?,
        @SerializedName("DocumentName") var documentName: String?,
        @SerializedName("ImageIndex") var imageIndex: String?
    )
    data class ExternallMember(
        @SerializedName("Designation") var designation: String? = null,
        @SerializedName("EmailId") var emailId: String? = null,
        @SerializedName("MobileNo") var mobileNo: String? = null,
        @SerializedName("OfficerName") var officerName: String? = null
    )
    /**
     * Has the same fields as ExternallMember plus OfficeName. The OfficeName and OfficerName keys
     * differ by one letter and map to separate properties.
     */
    data class InternalMember(
        @SerializedName("Designation") var designation: String? = null,
        @SerializedName("EmailId") var emailId: String? = null,
        @SerializedName("MobileNo") var mobileNo: String? = null,
        @SerializedName("OfficeName") var officeName: String? = null,
        @SerializedName("OfficerName") var officerName: String? = null
    )
    data class OtherMemberData(
        @SerializedName("EmailId") var emailId: String? = null,
        @SerializedName("MobileNo") var mobileNo: String? = null,
        @SerializedName("OfficerName") var officerName: String? = null
    )
    /**
     * Status here is a String, while the outer status and the ExecuteAPIOutput status are Int, so
     * comparing them needs a conversion. Dates and times such as anyDate, FromTime and ToTime stay
     * raw strings. The key citizenAppNo starts lowercase while its property CitizenAppNo starts
     * uppercase, and the JSON must use the lowercase form.
     */
    data class TOWhomData(
        @SerializedName("citizenAppNo") var CitizenAppNo: String? = null,
        @SerializedName("FromProfileID") var FromProfileID: String? = null,
        @SerializedName("OrganizationName") var OrganizationName: String? = null,
        @SerializedName("RemarksVenue") var RemarksVenue: String? = null,
        @SerializedName("ReferenceName") var ReferenceName: String? = null,
        @SerializedName("anyDate") var anyDate: String? = null,
        @SerializedName("anyTime") var anyTime: String? = null,
        @SerializedName("AppointmentDate") var appointmentDate: String? = null,
        @SerializedName("AppointmentType") var appointmentType: String? = null,
        @SerializedName("Department") var department: String? = null,
        @SerializedName("Designation") var designation: String? = null,
        @SerializedName("District") var district: String? = null,
        @SerializedName("OfficeType") var officeType: String? = null,
        @SerializedName("FromTime") var fromTime: String? = null,
        @SerializedName("Hod") var hod: String? = null,
        @SerializedName("MeetingModeValue") var meetingModeValue: String? = null,
        @SerializedName("MinisterFullName") var ministerFullName: String? = null,
        @SerializedName("MinisterName") var ministerName: String? = null,
        @SerializedName("OfficeName") var officeName: String? = null,
        @SerializedName("OfficerName") var officerName: String? = null,
        @SerializedName("Purpose") var purpose: String? = null,
        @SerializedName("ReferenceNumber") var referenceNumber: String? = null,
        @SerializedName("Status") var status: String? = null,
        @SerializedName("Taluka") var taluka: String? = null,
        @SerializedName("ToProfileID") var toProfileID: String? = null,
        @SerializedName("ToTime") var toTime: String? = null,
        @SerializedName("ToWhom") var toWhom: String? = null,
        @SerializedName("VisitorDepartment") var visitorDepartment: String? = null,
        @SerializedName("VisitorDesignation") var visitorDesignation: String? = null,
        @SerializedName("VisitorName") var visitorName: String? = null,
        @SerializedName("VisitorSection") var visitorSection: String? = null
    )
    /**
     * Keys here mix casing, such as Appointmentno, Mobilenumber and Visitordistrict, and must be
     * kept exactly as spelled for these fields to fill. ReferenceNumber uses the same key as the
     * one in TOWhomData.
     */
    data class VisitorDetail(
        @SerializedName("Address") var address: String? = null,
        @SerializedName("Appointmentno") var appointmentno: String? = null,
        @SerializedName("City") var city: String? = null,
        @SerializedName("Country") var country: String? = null,
        @SerializedName("Email") var email: String? = null,
        @SerializedName("Gender") var gender: String? = null,
        @SerializedName("Mobilenumber") var mobilenumber: String? = null,
        @SerializedName("State") var state: String? = null,
        @SerializedName("VehicleNo") var vehicleNo: String? = null,
        @SerializedName("VehicleType") var vehicleType: String? = null,
        @SerializedName("VisitorBy") var visitorBy: String? = null,
        @SerializedName("ReferenceNumber") var ReferenceNumber: String? = null,
        @SerializedName("VisitorId") var visitorId: String? = null,
        @SerializedName("VisitorName") var visitorName: String? = null,
        @SerializedName("Visitordistrict") var visitordistrict: String? = null,
        @SerializedName("Visitoroffice") var visitoroffice: String? = null
    )
}
