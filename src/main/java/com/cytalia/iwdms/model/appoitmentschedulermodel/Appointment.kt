package com.cytalia.iwdms.model.appoitmentschedulermodel

import a5.b_2

/**
 * Every property defaults to null, so the class can be built with no arguments; a null count means
 * not supplied, not zero.
 */
data class Appointment(
    @b_2("AppointmentDate")
    var appointmentDate: String? = null,
    @b_2("CalledFrom")
    var calledFrom: String? = null,
    @b_2("MeetingMode")
    var meetingMode: String? = null,
    @b_2("TotalAppointments")
    var totalAppointments: Int? = null,
    @b_2("TotalAppointmentsToday")
    var totalAppointmentsToday: Int? = null,
    @b_2("TotalInPerson")
    var totalInPerson: Int? = null,
    @b_2("TotalInPersonToday")
    var totalInPersonToday: Int? = null,
    @b_2("TotalPhonecall")
    var totalPhonecall: Int? = null,
    @b_2("TotalPhonecallToday")
    var totalPhonecallToday: Int? = null,
    @b_2("TotalWeb")
    var totalWeb: Int? = null,
    @b_2("TotalWebToday")
    var totalWebToday: Int? = null
)
