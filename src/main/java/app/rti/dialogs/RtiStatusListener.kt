/*
 * Turns a status spinner selection into view model state and into the visibility and enabled state
 * of the screen's layouts, spinners and action button. Every selection first hides the APIO
 * layout. A real row then stores subjectNames[position] as selectedStatus and runs several
 * independent checks in sequence. These cover the allocation targets, Hold, the return and
 * complete statuses, and the details layout. The checks do not exclude one another, so a later
 * block can overwrite the actionLevel or button state set by an earlier one, and their order
 * matters.
 */
package app.rti.dialogs

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.rti.ActivityOpenRTI

class RtiStatusListener(val activity: ActivityOpenRTI) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.hideKeyboard()
        (parent!!.getChildAt(0) as TextView).setTextColor(
            ContextCompat.getColor(activity.mContext, R.color.black)
        )
        // The APIO layout is shown again only by the AllocateToAPIO branch below.
        activity.bindingObj.apioLayout.setVisibility(View.GONE)

        // Position 0 is the placeholder entry. It clears the status, hides the other-department
        // layout and skips every rule below.
        if (position == 0) {
            activity.viewModel.selectedStatus.set("")
            activity.bindingObj.otherDepartmentLayout.visibility = View.GONE
            return
        }

        activity.viewModel.selectedStatus.set(
            activity.viewModel.subjectNames.get(position)
        )

        // Allocation to another department opens that layout, enables the office, department,
        // section and user spinners and clears the chosen user. When detailsShownFlag is
        // non-blank, rtiStatus is also cleared and the office spinner is moved back to row 0.
        if (activity.viewModel.selectedStatus.get()!! == "AllocateTootherdepartmentPIO") {
            activity.viewModel.actionLevel.set("UnderPIO")
            activity.bindingObj.otherDepartmentLayout.visibility = View.VISIBLE
            val hasRfa = activity.detailsShownFlag.trim().let { it.isNotEmpty() }
            if (hasRfa) {
                activity.viewModel.rtiStatus = ""
                activity.bindingObj.officeSpinner.setSelection(0)
            }
            activity.bindingObj.officeSpinner.isEnabled = true
            activity.bindingObj.departmentSpinner.isEnabled = true
            activity.bindingObj.sectionSpinner.isEnabled = true
            activity.bindingObj.userSpinner.isEnabled = true
            activity.viewModel.userNameObs.set("")
            activity.bindingObj.selectedUserLayout.visibility = View.GONE
        } else if (activity.viewModel.selectedStatus.get()!! == "AllocateToAPIO") {
            activity.bindingObj.apioLayout.visibility = View.VISIBLE
            activity.viewModel.actionLevel.set("UnderPIO")
            activity.pendingAction = "allocate"
            activity.pendingSubject = ""
            activity.applyButtonStates()
        } else {
            activity.viewModel.actionLevel.set("")
        }

        // Any status other than Hold clears holdReasonObs. Hold overrides the actionLevel cleared
        // in the final else above. For example, "Hold" first sets actionLevel to "" and then here
        // to "UnderPIO".
        if (activity.viewModel.selectedStatus.get()!! != "Hold") {
            activity.viewModel.holdReasonObs.set("")
        } else {
            activity.viewModel.actionLevel.set("UnderPIO")
            activity.applyButtonStates()
        }

        // The action button is enabled only for these five statuses and is disabled for every
        // other one. This runs after any earlier applyButtonStates call.
        if (activity.viewModel.selectedStatus.get()!! == "ReturnToCO" ||
            activity.viewModel.selectedStatus.get()!! == "ReturnToDH" ||
            activity.viewModel.selectedStatus.get()!! == "ReturnToAPIO" ||
            activity.viewModel.selectedStatus.get()!! == "ReturnToPIO" ||
            activity.viewModel.selectedStatus.get()!! == "Complete"
        ) {
            activity.bindingObj.actionButton.isEnabled = true
            // The three return-to statuses send the item back to its sender. resultSet's
            // fromProfileId and fromUserName become assignedProfileId and department, the `!!`
            // throws if either is null, and the user spinner is locked. ReturnToCO and Complete
            // skip this.
            if (activity.viewModel.selectedStatus.get()!! == "ReturnToPIO" ||
                activity.viewModel.selectedStatus.get()!! == "ReturnToDH" ||
                activity.viewModel.selectedStatus.get()!! == "ReturnToAPIO"
            ) {
                activity.pendingSubject = ""
                activity.viewModel.assignedProfileId = activity.viewModel.resultSet.fromProfileId!!
                activity.viewModel.department = activity.viewModel.resultSet.fromUserName!!
                activity.bindingObj.userSpinner.isEnabled = false
                activity.refreshHoldState()
            }
        } else {
            activity.bindingObj.actionButton.isEnabled = false
        }

        // AllocateToDH and AllocateToCO set the same pending action as AllocateToAPIO but leave
        // the APIO layout hidden.
        if (activity.viewModel.selectedStatus.get()!! == "AllocateToDH" ||
            activity.viewModel.selectedStatus.get()!! == "AllocateToCO"
        ) {
            activity.pendingAction = "allocate"
            activity.pendingSubject = ""
            activity.applyButtonStates()
        }

        // The details layout is toggled only when statusSelectionEnabled is non-blank. It is
        // hidden for other-department allocation and shown for every other status; when the flag
        // is blank, its visibility is left unchanged.
        val hasRfaProcess = activity.statusSelectionEnabled.trim().isNotEmpty()
        if (hasRfaProcess) {
            if (activity.viewModel.selectedStatus.get()!! != "AllocateTootherdepartmentPIO") {
                activity.bindingObj.detailsLayout.visibility = View.VISIBLE
            } else {
                activity.bindingObj.detailsLayout.visibility = View.GONE
            }
        }
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {
        throw NotImplementedError()
    }
}
