/*
 * Handles sent-items status values posted by the view model for ActivityMidaVikSentItems. Status 1
 * creates or refreshes the adapter and hides tvNext once the current page reaches the total page
 * count. A status equal to the general_error string resource id empties the list and shows the
 * message, and 401 shows a session dialog whose OK goes to SentItemsPermissionCallback. Other
 * values change nothing.
 */
package com.cytalia.iwdms.view.midavik;

import android.view.View;

import app.midavik.SentItemsPermissionCallback;
import app.ui.DialogUtils;

import com.cytalia.iwdms.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SentItemsStateHandler extends Lambda implements Function1 {

    public final ActivityMidaVikSentItems activity;

    public SentItemsStateHandler(ActivityMidaVikSentItems activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // A null or non-numeric value throws here, before any branch runs.
        int status = ((Number) p1).intValue();
        if (status == 1) {

            // The adapter is created and attached once; later successes notify it, since it reads
            // sentItems from the view model.
            if(activity.sentItemsAdapter == null) {
                activity.sentItemsAdapter = activity.new MidaVikSentItemsAdapter();
                activity.binding.recyclerView.setAdapter(activity.sentItemsAdapter);
            } else activity.sentItemsAdapter.notifyDataSetChanged();

            activity.binding.tvNext.setVisibility(View.VISIBLE);

            // totalPages comes as a string and is parsed, so a non-numeric or null value throws
            // NumberFormatException. With totalPages "5", page 5 hides tvNext and page 3 keeps it
            // shown.
            if(Integer.parseInt(activity.getViewModel().sentItem.getTotalPages()) <= activity.getViewModel().pageNumber)
                activity.binding.tvNext.setVisibility(View.GONE);
        }

        else if (status == R.string.general_error) {
            // Status equals the general_error string resource id; replacing sentItems with an
            // empty list and then notifying clears the visible rows.
            activity.getViewModel().sentItems = new ArrayList<>();
            if(activity.sentItemsAdapter != null) activity.sentItemsAdapter.notifyDataSetChanged();
            DialogUtils.showMessageDialog(activity.context, activity.getResources().getString(R.string.general_error));
        }

        else if (status == 401) {
            DialogUtils.showOkDialog(activity, activity.getResources().getString(R.string.invalid_session_login_again), new SentItemsPermissionCallback(activity));
        }
        // Unit satisfies Function1; the observer discards it.
        return Unit.INSTANCE;
    }
}
