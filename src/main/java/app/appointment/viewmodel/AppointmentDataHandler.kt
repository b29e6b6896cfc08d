/*
 * Handles the appointment-data response by copying each non-empty list section into the view model
 * and posting a view-action code for it. On status 0 it clears loading, stores external members,
 * internal members, to-whom entries, visitors, other members and documents, posting 3, 4, 6 and 5
 * for the sections that have one, then a closing 2. Status 11 posts 401. Each post is followed by
 * clear(). Any other status changes nothing and leaves the loading flag as it was.
 */
package app.appointment.viewmodel

import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelGetAppiontmentData

/**
 * Stores the member, visitor and document lists of an appointment and posts the view actions.
 */
internal class AppointmentDataHandler(private val viewModel: AppointmentSchedulerViewModel) :
    Function1<ModelGetAppiontmentData?, Unit> {
    override fun invoke(response: ModelGetAppiontmentData?) {
        // With ?., a null response compares as null against both 0 and 11, so it falls through
        // both branches.
        if (response?.status == 0) {
            viewModel.setLoading(false)
            if (response.externallMember != null && !response.externallMember.isNullOrEmpty()) {
                viewModel.externalMembers =
                    response.externallMember as java.util.ArrayList<ModelGetAppiontmentData.ExternallMember>
                // Section codes come before the closing 2. For example, a response with external
                // members, internal members and documents but no other members posts 3, 4, 5, 2.
                viewModel.viewAction.value = 3
            }
            // Like the other sections, a null internalMember is skipped.
            if (response.internalMember != null && !response.internalMember.isNullOrEmpty()) {
                viewModel.internalMembers =
                    response.internalMember as java.util.ArrayList<ModelGetAppiontmentData.InternalMember>
                viewModel.viewAction.value = 4
            }
            if (response.tOWhomData != null && !response.tOWhomData.isNullOrEmpty()) {
                // To-whom entries and visitors are stored without a code of their own.
                viewModel.toWhomList =
                    response.tOWhomData as java.util.ArrayList<ModelGetAppiontmentData.TOWhomData>
            }
            if (response.visitorDetail != null && !response.visitorDetail.isNullOrEmpty()) {
                viewModel.visitors =
                    response.visitorDetail as java.util.ArrayList<ModelGetAppiontmentData.VisitorDetail>
            }
            if (response.otherMemberData != null && !response.otherMemberData.isNullOrEmpty()) {
                viewModel.otherMembers =
                    response.otherMemberData as java.util.ArrayList<ModelGetAppiontmentData.OtherMemberData>
                viewModel.viewAction.value = 6
            }
            if (response.documentData != null && !response.documentData.isNullOrEmpty()) {
                viewModel.documentList =
                    response.documentData as java.util.ArrayList<ModelGetAppiontmentData.DocumentData>
                viewModel.viewAction.value = 5
            }
            viewModel.viewAction.value = 2
            viewModel.viewAction.clear()
        } else if (response?.status == 11) {
            viewModel.setLoading(false)
            // 401: session is no longer authorized
            viewModel.viewAction.value = 401
            viewModel.viewAction.clear()
        }
    }
}
