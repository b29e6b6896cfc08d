/*
 * Turns each resultEvent value for the bookmarked screen into UI changes. A value of 1 creates or
 * refreshes the adapter and uses the page counters to decide whether emptyText stays visible. A
 * value of 401 shows the invalid-session message, and R.string.general_error empties the list and
 * shows an error. Any other value is ignored.
 */
package com.cytalia.iwdms.view.tappals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.cytalia.iwdms.R;


import app.dispatch.CallbackDispatcher;

import app.ui.DialogUtils;


import java.util.ArrayList;

/**
 * Handles the same codes as ObdatixEventHandler except the file-filter code, which is not handled
 * here.
 */
public final class BookMarkedEventHandler extends Lambda implements Function1 {
    /**
     * Every list, adapter and view change goes through this activity and its view model.
     */
    public final ActivityObdatixBookMarked activity;

    @Override
    public final Object invoke(Object value) {
        // The event value must be a Number. A null value throws NullPointerException, and any
        // other type throws ClassCastException.
        int code = ((Number) value).intValue();
        if (code != 1) {
            if (code != 401) {
                if (code == R.string.general_error) {
                    // Replacing the list before notifying makes getItemCount return 0, so the rows
                    // disappear before the dialog opens.
                    this.activity.getViewModel().specialWatchItems = new ArrayList<>();
                    RecyclerView.Adapter it = this.activity.adapter;
                    if (it != null) {
                        it.notifyDataSetChanged();
                    }
                    ActivityObdatixBookMarked mContext = this.activity.context;
                    if (mContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    DialogUtils.showMessageDialog(mContext, this.activity.getResources().getString(R.string.general_error));
                }
            } else {
                ActivityObdatixBookMarked mContext = this.activity;
                String message = mContext.getResources().getString(R.string.invalid_session_login_again);
                ActivityObdatixBookMarked callback = this.activity;
                DialogUtils.showOkDialog(mContext, message, new CallbackDispatcher(16, callback));
            }
        } else {
            // The adapter is attached only once. Later successes just notify it, because it
            // already reads the new list from the view model.
            if (this.activity.adapter == null) {
                this.activity.adapter = this.activity.new BookMarkedAdapter();
                this.activity.binding.recyclerView.setAdapter(this.activity.adapter);
            } else {
                this.activity.adapter.notifyDataSetChanged();
            }

            // Shown first, then hidden below when the last page has been reached.
            this.activity.binding.emptyText.setVisibility(View.VISIBLE);

            Object pageNo = this.activity.getViewModel().watchPageNo.get();
            Intrinsics.checkNotNull(pageNo);
            // Page numbers are stored as strings. A missing value fails checkNotNull, and a
            // non-numeric one throws NumberFormatException.
            int currentPageNo = Integer.parseInt((String) pageNo);
            Object totalPages = this.activity.getViewModel().totalPages.get();
            Intrinsics.checkNotNull(totalPages);

            // For example, page "3" of "3" hides emptyText, while page "2" of "5" leaves it
            // visible.
            if (currentPageNo >= Integer.parseInt((String) totalPages)) {
                this.activity.binding.emptyText.setVisibility(View.GONE);
                /* Pagination end*/
            }
        }
        return Unit.INSTANCE;
    }

    public BookMarkedEventHandler(ActivityObdatixBookMarked activity) {
        // Arity 1, matching the single value that invoke receives.
        super(1);
        this.activity = activity;
    }
}
