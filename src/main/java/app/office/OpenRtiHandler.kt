/*
 * Applies an opened-RTI response to OpenRtiViewModel. On status 0 it takes the first result entry
 * as resultSet and copies each status-dropdown key into subjectNames and a display label into
 * statusNames. It then appends that entry's documents to rtiDocuments and posts event 1. Status 11
 * stops loading and posts 401, while any other status or a null response stops loading and turns
 * editing off.
 */
package app.office

import android.content.Context
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.rtimodel.ModelOpenRTI
import com.cytalia.iwdms.view.rti.ActivityOpenRTI

class OpenRtiHandler(
    private val viewModel: OpenRtiViewModel,
    rti: ActivityOpenRTI
) : Function1<ModelOpenRTI?, Unit> {

    /**
     * The activity is kept as a Context only to resolve the localized status labels.
     */
    private val context: Context = rti

    override fun invoke(rti: ModelOpenRTI?) {
        when {
            rti?.status == 0 -> {
                viewModel.isLoading.set(false)
                viewModel.isEditable.set(true)

                // isEditable is already true at this point, so a status-0 response with no entries
                // still posts event 1 with editing on but no data filled in.
                if (rti.resultSet.size > 0) {

                    viewModel.isRefreshing.set(true)
                    viewModel.resultSet = rti.resultSet[0]

                    // subjectNames and statusNames each gain one entry per item, so index i in one
                    // matches index i in the other. This method does not clear either list, so a
                    // second successful response appends after the first.
                    for (item in viewModel.resultSet.statusDropdownValue) {
                        viewModel.subjectNames.add(item)

                        // Known keys map to localized strings, while any other key, such as a new
                        // status name, is shown as its raw text.
                        when (item) {
                            "AllocateTootherdepartmentPIO" -> viewModel.statusNames.add(context.resources.getString(R.string.AllocateTootherdepartmentPIO))
                            "AllocateToAPIO" -> viewModel.statusNames.add(context.resources.getString(R.string.AllocateToAPIO))
                            "AllocateToDH" -> viewModel.statusNames.add(context.resources.getString(R.string.AllocateToDH))
                            "AllocateToCO" -> viewModel.statusNames.add(context.resources.getString(R.string.AllocateToCO))
                            "ReturnToPIO" -> viewModel.statusNames.add(context.resources.getString(R.string.ReturnToPIO))
                            "ReturnToAPIO" -> viewModel.statusNames.add(context.resources.getString(R.string.ReturnToAPIO))
                            "ReturnToDH" -> viewModel.statusNames.add(context.resources.getString(R.string.ReturnToDH))
                            "ReturnToAA" -> viewModel.statusNames.add(context.resources.getString(R.string.ReturnToAA))
                            "ReturnToCO" -> viewModel.statusNames.add(context.resources.getString(R.string.ReturnToCO))
                            "InitiateToPIO" -> viewModel.statusNames.add(context.resources.getString(R.string.InitiateToPIO))
                            "Hold" -> viewModel.statusNames.add(context.resources.getString(R.string.Hold))
                            "Complete" -> viewModel.statusNames.add(context.resources.getString(R.string.complete))
                            "Reject" -> viewModel.statusNames.add(context.resources.getString(R.string.reject))
                            else -> viewModel.statusNames.add(item)
                        }
                    }

                    if (rti.resultSet[0].rtiDocuments.size > 0)
                        viewModel.rtiDocuments.addAll(rti.resultSet[0].rtiDocuments as ArrayList<ModelOpenRTI.ResultSet.RTIdocument>)
                }

                viewModel.events.value = 1
                viewModel.events.clear()
            }
            rti?.status == 11 -> {
                viewModel.setLoading(false)
                viewModel.events.value = 401
                viewModel.events.clear()

            }
            else -> {
                viewModel.setLoading(false)
                viewModel.isEditable.set(false)
            }
        }
    }
}
