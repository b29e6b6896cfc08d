/*
 * Reacts to integer codes from the asset history view model by updating ActivityAssetHistory's
 * list, toggling its titleView and showing dialogs. The same int carries either a plain status
 * code (1, 401) or a string resource id (general_error, no_record_found), so the branches compare
 * it against both kinds. For code 1, the first result creates the HistoryAdapter and later results
 * only scroll it to the end. Values matching none of the branches change nothing.
 */
package com.cytalia.iwdms.view.asset;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import app.dialogs.ActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.DialogUtils;

public final class ActivityAssetHistoryHandler extends Lambda implements Function1 {

    public final ActivityAssetHistory history;

    public ActivityAssetHistoryHandler(ActivityAssetHistory history) {
        super(1);
        this.history = history;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // Code 1 means records arrived, so titleView is hidden. The first time, a HistoryAdapter
        // is built and attached to listView; after that the existing adapter only scrolls to its
        // end.
        if (intValue != 1) {
            if (intValue != 401) {
                if (intValue != R.string.general_error) {
                    if (intValue == R.string.no_record_found) {
                        this.history.getBinding().titleView.setVisibility(View.VISIBLE);
                        this.history.getBinding().executePendingBindings();
                    }
                } else {
                    // The adapter is null if no code 1 has arrived yet. Otherwise it is refreshed
                    // so the list matches the view model's data before the error dialog appears.
                    RecyclerView.Adapter adapter = this.history.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    AppCompatActivity activity = this.history;
                    DialogUtils.showMessageDialog(activity, activity.getResources().getString(R.string.general_error));
                }
            } else {
                AppCompatActivity activity = this.history;
                // Code 401 shows an OK dialog with the invalid-session text, passing an
                // ActionHandler built with 10 and this activity.
                String string = activity.getResources().getString(R.string.invalid_session_login_again);
                ActivityAssetHistory assetHistory = this.history;
                DialogUtils.showOkDialog(activity, string, new ActionHandler(10, assetHistory));
            }
        } else {
            this.history.getBinding().titleView.setVisibility(View.GONE);
            ActivityAssetHistory assetHistory = this.history;
            ActivityAssetHistory.HistoryAdapter historyAdapter = assetHistory.adapter;
            if (historyAdapter != null) {
                historyAdapter.scrollToEnd();
            } else {
                assetHistory.adapter = assetHistory.new HistoryAdapter();
                assetHistory.getBinding().listView.setAdapter(assetHistory.adapter);
            }
        }
        return Unit.INSTANCE;
    }
}
