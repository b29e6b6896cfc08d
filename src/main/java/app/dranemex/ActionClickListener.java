/*
 * Handles a click for one of two screens, chosen by the index given at construction. With 0, the
 * held activity is treated as the CC inbox and its next page is loaded. With any other value, it
 * is treated as the booking list and reloaded from the first page with its filters reset. The
 * activity is cast to the screen the index picks, so a mismatched pair throws ClassCastException
 * at click time. The loads themselves are done by each activity's view model.
 */
package app.dranemex;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.jalvaNorModels.ModelVBMMyBooking;
import com.cytalia.iwdms.view.jalvanor.ActivityMyBooking;
import com.cytalia.iwdms.view.pritaren.ActivityCCInbox;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.FabListBinding5;

import app.appointment.ui.AdapterNotifyRunnable;

import app.base.BaseActivity;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: only 0 is tested, and every other value takes the booking
     * branch.
     */
    public final int index;
    public final BaseActivity activity;

    public ActionClickListener(final BaseActivity view, final int n) {
        this.index = n;
        this.activity = view;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            case 0: {
                final ActivityCCInbox activityCCInbox = (ActivityCCInbox) this.activity;
                Intrinsics.checkNotNullParameter(activityCCInbox, "this$0");
                final Object value = activityCCInbox.getViewModel().currentPageNo.get();
                Intrinsics.checkNotNull(value);
                // currentPageNo and totalPages must both hold integer text. A null value throws
                // NullPointerException and non-numeric text throws NumberFormatException.
                final int current = Integer.parseInt(((String) value));
                final Object value2 = activityCCInbox.getViewModel().totalPages.get();
                Intrinsics.checkNotNull(value2);
                // The next page, current + 1, is requested only while current is below the
                // totalPages value; otherwise loading is switched off.
                if (current < Integer.parseInt(((String) value2))) {
                    // Requests page current + 1 as text. For example, with currentPageNo "2" and
                    // totalPages "5" this asks for page "3".
                    activityCCInbox.getViewModel().loadInCcItems(String.valueOf(current + 1));
                    if (activityCCInbox.adapter != null) {
                        // Both sizes are the same list size, read after loadInCcItems is called.
                        // They are posted to the RecyclerView inside an AdapterNotifyRunnable
                        // together with 16, so the adapter update runs later on the view's thread
                        // rather than inside this click.
                        final int size = activityCCInbox.getViewModel().ccInboxItems.size();
                        final int size2 = activityCCInbox.getViewModel().ccInboxItems.size();
                        final ActivityCCInbox inbox = activityCCInbox;
                        final FabListBinding5 binding = inbox.bindingObj;
                        // Once the adapter exists, bindingObj must be set; an unset binding throws
                        // an uninitialized-property exception.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                        binding.recyclerView.post(new AdapterNotifyRunnable(inbox, size, size2, 16));
                    }
                } else {
                    // At or past the last page nothing is requested, and the loading flag is
                    // cleared instead.
                    activityCCInbox.getViewModel().inboxLoading.set(Boolean.FALSE);
                }
                return;
            }
            default: {
                final ActivityMyBooking activityMyBooking = (ActivityMyBooking) this.activity;
                Intrinsics.checkNotNullParameter(activityMyBooking, "this$0");
                activityMyBooking.getViewModel().myBookingList = new ArrayList<ModelVBMMyBooking.ResultSet>();
                activityMyBooking.getViewModel().isApprovedState.set(Boolean.FALSE);
                // Sort order and search text are cleared and currentPage goes back to 1 before
                // loadMyBookings, so the request carries empty values and asks for the first page.
                activityMyBooking.sortOrder = "";
                activityMyBooking.searchText = "";
                activityMyBooking.getViewModel().currentPage = 1;
                // The current status filter is kept and passed on, so a null filter throws here
                // before any request is made.
                final Object status = activityMyBooking.getViewModel().statusFilter.get();
                Intrinsics.checkNotNull(status);
                // The page number is turned into text by concatenation, so the request carries
                // "1".
                activityMyBooking.getViewModel().loadMyBookings((String) status, activityMyBooking.getViewModel().currentPage + "", activityMyBooking.searchText, activityMyBooking.sortOrder);
                final View tvSearchClear = activityMyBooking.tvSearchClear;
                // The search-clear view is hidden, then pending bindings run at once so the views
                // show the reset state. If tvSearchClear or bindingObj is unset, an
                // uninitialized-property exception is thrown.
                if (tvSearchClear != null) {
                    tvSearchClear.setVisibility(View.GONE);
                    final ViewDataBinding binding2 = activityMyBooking.bindingObj;
                    if (binding2 != null) {
                        binding2.executePendingBindings();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvSearchClear");
                    throw null;
                }
            }
        }
    }
}
