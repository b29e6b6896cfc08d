/*
 * Reacts to integer status values for an ActivitySpecialWatchGOI. Status 1 attaches or refreshes
 * the list adapter and shows the next-page control only while pages remain. The general_error
 * resource id empties the results and shows a message dialog, and 401 shows an OK dialog about the
 * session whose button runs a CallbackDispatcher. Any other value is ignored, and each call
 * returns Unit.
 */
package com.cytalia.iwdms.view.goi;

import android.view.View;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.goi.CallbackDispatcher;



import app.ui.DialogUtils;

import java.util.ArrayList;

public final class SpecialWatchEventHandler extends Lambda implements Function1 {

    public final ActivitySpecialWatchGOI activity;

    public SpecialWatchEventHandler(ActivitySpecialWatchGOI specialWatchGOI) {
        super(1);
        activity = specialWatchGOI;
    }


    @Override
    public Object invoke(Object value) {
        // The value must be a Number; any other type throws ClassCastException, and null throws
        // NullPointerException.
        int status = ((Number) value).intValue();
        switch(status) {
            case 1:
                // The adapter is created once and attached on the first success; later successes
                // only refresh it, because it reads the view model's data again.
                if (activity.adapter == null) {
                    activity.adapter = activity.new SpecialWatchAdapter();
                    activity.binding.recyclerView.setAdapter(activity.adapter);
                } else {
                    activity.adapter.notifyDataSetChanged();
                }
                activity.binding.nextText.setVisibility(View.VISIBLE);
                // Both page fields hold strings that must be non-null and numeric, or the call
                // throws. For example, a page of "2" out of "3" keeps the next control visible,
                // while "3" out of "3" hides it.
                Object currentPage = activity.getViewModel().watchPageNo.get();
                Intrinsics.checkNotNull(currentPage);
                int pageNo = Integer.parseInt((String) currentPage);
                Object totalPages = activity.getViewModel().watchTotalPages.get();
                Intrinsics.checkNotNull(totalPages);
                int totalPageCount = Integer.parseInt((String) totalPages);
                if (pageNo >= totalPageCount) {
                    activity.binding.nextText.setVisibility(View.GONE);
                }
                break;
            // The case label is the resource id of general_error, so the view model must emit that
            // same id for this branch to run.
            case R.string.general_error:
                // The results are replaced with an empty list and the adapter, if one exists, is
                // refreshed, so the list shows no stale rows behind the dialog.
                activity.getViewModel().watchResults = new ArrayList<>();
                if(activity.adapter != null)
                    activity.adapter.notifyDataSetChanged();
                DialogUtils.showMessageDialog(activity.context,
                        activity.getResources().getString(R.string.general_error));
                break;
            case 401:
                DialogUtils.showOkDialog(activity, activity.getResources().getString(R.string.invalid_session_login_again), new CallbackDispatcher(0 ,activity));
                break;
            default:
                break;
        }

        // Function1 must return a value, so Unit is returned in every case.
        return Unit.INSTANCE;
    }
}
