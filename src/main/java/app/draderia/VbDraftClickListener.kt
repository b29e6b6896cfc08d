/*
 * Handles two kinds of clicks on the drafts screen, chosen by the mode given at construction. Mode
 * 0 opens the date filter and waits for its result. Any other mode asks the view model for the
 * next page of drafts, and in the non-approved state it also posts a ViewUpdateTask to the
 * recycler view.
 */
package app.draderia;

import android.content.Intent;
import android.view.View;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.jalvanor.ActivityVBMDraft;
import com.cytalia.iwdms.view.jalvanor.ActivtiyDateFilter;

import app.obrorex.handlers.ViewUpdateTask;

import kotlin.jvm.internal.Ref;

class VbDraftClickListener(val activity: ActivityVBMDraft, val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The filter screen's search button sets the result that this launcher receives.
                activity.activityLauncher.launch(
                    Intent(
                        activity.context,
                        ActivtiyDateFilter::class.java
                    )
                )
                activity.overridePendingTransition(R.anim.pull_from_bottom, R.anim.stay)
            }
            else -> {
                // Paging is tried only when inboxList holds a multiple of ten items. For example,
                // 20 passes and requests currentPage + 1, while 23 does not; an empty list also
                // passes.
                if (activity.viewModel.inboxList.size % 10 == 0) {
                    // isApprovedState must hold a value, because the !! throws if it is null.
                    if (activity.viewModel.isApprovedState.get()!!) {
                        // A null vbmDraft or a null nextBatch counts as having no further page.
                        if (activity.viewModel.vbmDraft?.nextBatch == true) {
                            activity.viewModel.loadVbmDrafts(
                                activity.searchText,
                                "${activity.viewModel.currentPage + 1}"
                            )
                        }
                    } else {
                        if (activity.viewModel.vbmDraft?.nextBatch == true) {
                            activity.viewModel.loadVbmDrafts(
                                activity.searchText,
                                "${activity.viewModel.currentPage + 1}"
                            )

                            val adapter = activity.adapter

                            if (adapter != null) {
                                val startRange = Ref.IntRef()
                                val sizeOfRange = Ref.IntRef()
                                startRange.element = activity.viewModel.draftList.size
                                sizeOfRange.element = activity.viewModel.draftList.size

                                // The two IntRef holders carry the draftList size into the task.
                                // post runs the task later on the view's message queue, after this
                                // click returns.
                                activity.binding.recyclerItems.post(
                                    ViewUpdateTask(
                                        1,
                                        activity,
                                        startRange,
                                        sizeOfRange
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
