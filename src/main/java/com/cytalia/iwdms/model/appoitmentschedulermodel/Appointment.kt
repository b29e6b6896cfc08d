/*
 * Holds appointment counts read by Gson, split by meeting mode into in-person, phone-call and web
 * totals, each with a separate figure for today. The date, meeting mode and called-from values
 * stay strings, and Serializable lets the whole object pass through Java serialization.
 */
package com.cytalia.iwdms.model.appoitmentschedulermodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable
/**
 * Every property defaults to null, so Kotlin also emits a no-argument constructor; keys missing
 * from the JSON stay null rather than zero.
 */
data class Appointment(
    @SerializedName("AppointmentDate")
    var appointmentDate: String? = null,
    @SerializedName("CalledFrom")
    var calledFrom: String? = null,
    @SerializedName("MeetingMode")
    var meetingMode: String? = null,
    @SerializedName("TotalAppointments")
    var totalAppointments: Int? = null,
    @SerializedName("TotalAppointmentsToday")
    var totalAppointmentsToday: Int? = null,
    @SerializedName("TotalInPerson")
    var totalInPerson: Int? = null,
    @SerializedName("TotalInPersonToday")
    var totalInPersonToday: Int? = null,
    @SerializedName("TotalPhonecall")
    var totalPhonecall: Int? = null,
    @SerializedName("TotalPhonecallToday")
    var totalPhonecallToday: Int? = null,
    @SerializedName("TotalWeb")
    var totalWeb: Int? = null,
    @SerializedName("TotalWebToday")
    var totalWebToday: Int? = null
) : Serializable
