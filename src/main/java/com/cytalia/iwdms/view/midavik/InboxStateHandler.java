/*
 * Handles inbox status values posted by the view model for ActivityMidaVikInbox. Status 1 creates
 * or refreshes the list adapter and decides whether tvNext is shown. A status equal to the
 * general_error string resource id empties the list and shows the message, and 401 asks the user
 * to sign in again. Other values change nothing.
 */
package com.cytalia.iwdms.view.midavik;

import android.view.View;

import app.midavik.SignInRedirectHandler;
import app.ui.DialogUtils;

import com.cytalia.iwdms.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InboxStateHandler extends Lambda implements Function1 {

    public final ActivityMidaVikInbox activity;

    public InboxStateHandler(ActivityMidaVikInbox activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // The value must be a Number; a null or non-numeric value throws here.
        int status = ((Number) p1).intValue();
        if (status == 1) {

            // The first success creates the adapter and attaches it; later ones only notify,
            // because the adapter reads the view model's list directly.
            if(activity.inboxAdapter == null) {
                activity.inboxAdapter = activity.new MidaVikInboxAdapter();
                activity.binding.recyclerView.setAdapter(activity.inboxAdapter);
            } else activity.inboxAdapter.notifyDataSetChanged();

            activity.binding.tvNext.setVisibility(View.VISIBLE);

            // tvNext is hidden when the server reports no next batch or the count is not a
            // multiple of 10: 20 items with a next batch keep it shown, and 23 hide it.
            if(!activity.getViewModel().pritaRenInbox.getNextBatch() || activity.getViewModel().pritaRenInboxItems.size() % 10 != 0) // 10 is constant pagesize
                activity.binding.tvNext.setVisibility(View.GONE);
        }

        else if (status == R.string.general_error) {
            // Status here equals the general_error string resource id. A new empty list replaces
            // the old one, and the adapter sees it because it reads the list through getViewModel.
            activity.getViewModel().pritaRenInboxItems = new ArrayList<>();
            if(activity.inboxAdapter != null) activity.inboxAdapter.notifyDataSetChanged();
            DialogUtils.showMessageDialog(activity.context, activity.getResources().getString(R.string.general_error));
        }

        else if (status == 401) {
            // On 401, the OK action is handled by SignInRedirectHandler.
            DialogUtils.showOkDialog(activity, activity.getResources().getString(R.string.invalid_session_login_again), new SignInRedirectHandler(activity));
        }
        // Unit satisfies the Function1 contract; FunctionObserver ignores the return value.
        return Unit.INSTANCE;
    }
}
