/*
 * Handles the appointment home response. On status 0 with a non-null result set it stores the
 * appointment list, appends detail rows, records the total count as text and posts code 1. On
 * status 11 it posts 401.
 */
package app.appointment.viewmodel

import com.cytalia.iwdms.model.appoitmentschedulermodel.Appointment
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelAppointmentHome

/**
 * Stores the appointment list, its details and the record count, then posts the view action.
 */
internal class AppointmentHomeHandler(private val viewModel: AppointmentSchedulerViewModel) :
    Function1<ModelAppointmentHome?, Unit> {
    override fun invoke(appointmentHome: ModelAppointmentHome?) {
        if (appointmentHome?.status == 0 && appointmentHome.resultSet != null) {
            this.viewModel.setLoading(false)
            if (!appointmentHome.resultSet.appointment.isNullOrEmpty()) {
                this.viewModel.appointments =
                    appointmentHome.resultSet.appointment as ArrayList<Appointment>
            }
            if (!appointmentHome.resultSet.detailData.isNullOrEmpty()) {
                // Details are appended with addAll while appointments are overwritten, so rows
                // from successive responses accumulate in appointmentDetails.
                this.viewModel.appointmentDetails.addAll(
                    appointmentHome.resultSet.detailData as ArrayList<ModelAppointmentHome.ResultSet.DetailData>
                )
            }
            // The count is kept as a string, so 25 is stored as "25".
            this.viewModel.totalRecords = appointmentHome.resultSet.totalRecords.toString()
            this.viewModel.viewAction.value = 1
            this.viewModel.viewAction.clear()
        } else if (appointmentHome?.status == 11) {
            this.viewModel.setLoading(false)
            // 401: session is no longer authorized
            this.viewModel.viewAction.value = 401
            this.viewModel.viewAction.clear()
        }
    }
}
