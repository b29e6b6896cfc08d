/*
 * Turns each resultEvent value for the inbox screen into UI changes. A value of 1 creates or
 * refreshes the adapter and decides whether emptyText stays visible. A value of 401 shows the
 * invalid-session message, R.id.fab_file_filter opens ActivityFileFilter, and
 * R.string.general_error clears the list and shows an error. Any other value does nothing. All
 * state is read and written through the given activity and its view model.
 */
package com.cytalia.iwdms.view.tappals;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.recyclerview.widget.RecyclerView;


import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;


import app.obdatix.handlers.ObdatixPermissionErrorListener;

import app.ui.DialogUtils;


import java.util.ArrayList;

public final class ObdatixEventHandler extends Lambda implements Function1 {
    public final ActivityObdatix activity;

    @Override
    public final Object invoke(Object value) {
        // A null value throws NullPointerException and a non-Number throws ClassCastException
        // before any branch is reached.
        int code = ((Number) value).intValue();
        if (code != 1) {
            if (code != 401) {
                if (code == R.id.fab_file_filter) {
                    ActivityResultLauncher fileFilterLauncher = activity.fileFilterLauncher;
                    ActivityObdatix mContext = activity.context;
                    if (mContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    // Launching through the registered launcher sends the filter screen's result
                    // to the activity's EventDispatcher callback.
                    fileFilterLauncher.launch(new Intent(mContext, ActivityFileFilter.class));
                    // Called after launch so that the filter screen slides up from the bottom.
                    activity.overridePendingTransition(R.anim.pull_from_bottom, R.anim.stay);
                } else if (code == R.string.general_error) {
                    ArrayList<ModelPritaRenInbox.ResultSet> list = new ArrayList<>();
                    // Replacing the list and then notifying empties the screen. The view model now
                    // holds an empty list, not the earlier one.
                    activity.getViewModel().inboxItems = list;
                    RecyclerView.Adapter it = activity.adapter;
                    if (it != null) {
                        it.notifyDataSetChanged();
                    }
                    ActivityObdatix mContext = activity.context;
                    if (mContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    DialogUtils.showMessageDialog(mContext, activity.getResources().getString(R.string.general_error));
                }
            } else {
                ActivityObdatix mContext = activity;
                String message = mContext.getResources().getString(R.string.invalid_session_login_again);
                // The dialog is given a listener built on this activity.
                DialogUtils.showOkDialog(mContext, message, new ObdatixPermissionErrorListener(activity));
            }
        } else {

            // The first success attaches a new adapter. Later successes only notify, because the
            // rows are read from the view model on every bind.
            if (activity.adapter == null) {
                activity.adapter = activity.new ObdatixAdapter();
                activity.binding.recyclerView.setAdapter(activity.adapter);
            } else {
                activity.adapter.notifyDataSetChanged();
            }

            // Made visible first, then hidden below when no further batch is expected.
            activity.binding.emptyText.setVisibility(View.VISIBLE);

            // A null isChecked is not equal to FALSE, so it takes the second branch.
            if (Intrinsics.areEqual(activity.getViewModel().isChecked.get(), Boolean.FALSE)) {
                // emptyText stays visible only while getNextBatch is true and the item count is a
                // multiple of 10. For example, 20 items keeps it visible, while 23 items hides it.
                if (!activity.getViewModel().objModelObdatixList.getNextBatch() || activity.getViewModel().inboxItems.size() % 10 != 0) {
                    activity.binding.emptyText.setVisibility(View.GONE);
                }
                /* Pagination end*/
            } else {
                if (!activity.getViewModel().objModelObdatixList.getNextBatch() || activity.getViewModel().inboxItems.size() % 10 != 0) {
                    activity.binding.emptyText.setVisibility(View.GONE);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ObdatixEventHandler(ActivityObdatix activity) {
        // Arity 1, matching the single event value passed to invoke.
        super(1);
        this.activity = activity;
    }
}
