/*
 * Handles two kinds of clicks on the inbox screen, chosen by the mode given at construction. Mode
 * 0 clears the search and reloads the first page. Any other mode requests the next page, and in
 * the non-approved state it also posts a ViewUpdateTask to the recycler view.
 */
package app.draderia;

import android.view.View;

import com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorInbox;

import app.obrorex.handlers.ViewUpdateTask;

import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

class VbInboxClickListener(
    val activity: ActivityJalvaNorInbox,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {

                // The list, state flag, page and search text are reset before the load, so the
                // request reads currentPage as 1.
                activity.viewModel.inboxList = ArrayList()
                activity.viewModel.isApprovedState.set(false)
                activity.viewModel.currentPage = 1
                activity.searchText = ""
                // viewModel.searchText must hold a value, or the !! throws.
                activity.viewModel.loadInbox(
                    "",
                    "${activity.viewModel.currentPage}",
                    activity.viewModel.searchText.get()!!
                )
                activity.tvSearchClear.setVisibility(View.GONE)
                // executePendingBindings applies pending binding changes now rather than on the
                // next frame.
                activity.binding.executePendingBindings()
            }
            else -> {
                // Paging runs only for a list size that is a multiple of ten. For example, 30
                // requests currentPage + 1, while 31 does not.
                if (activity.viewModel.inboxList.size % 10 == 0) {
                    if (activity.viewModel.isApprovedState.get()!!) {
                        activity.viewModel.loadInbox(
                            activity.searchText,
                            "${activity.viewModel.currentPage + 1}",
                            activity.viewModel.searchText.get()!!
                        )
                    } else {

                        activity.viewModel.loadInbox(
                            activity.searchText,
                            "${activity.viewModel.currentPage + 1}",
                            activity.viewModel.searchText.get()!!
                        )

                        val adapter = activity.adapter

                        if (adapter != null) {
                            // The IntRef holders pass the inboxList size to the task, which post
                            // runs later on the view's message queue.
                            val startRange = Ref.IntRef()
                            val sizeOfRange = Ref.IntRef()
                            startRange.element = activity.viewModel.inboxList.size
                            sizeOfRange.element = activity.viewModel.inboxList.size

                            activity.binding.recyclerView.post(
                                ViewUpdateTask(
                                    2,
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
