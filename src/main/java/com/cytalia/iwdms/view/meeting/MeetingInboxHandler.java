/*
 * Handles integer status codes for the meeting inbox screen as a Kotlin one-argument function,
 * working on the activity's view model, adapter, bindingObj and mContext. Status 1 creates the
 * list adapter on first use or refreshes it, then sets emptyText's visibility from the item count.
 * Status 401 shows a re-login OK dialog. R.string.general_error replaces inboxItems with an empty
 * list, refreshes the adapter and shows an error message, and other codes do nothing.
 */
package com.cytalia.iwdms.view.meeting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.DispatchingCallback;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.databinding.RadioListBinding;



import app.ui.DialogUtils;

import java.util.ArrayList;

public final class MeetingInboxHandler extends Lambda implements Function1 {
    public final ActivityMeetingInbox activity;

    public MeetingInboxHandler(ActivityMeetingInbox activityMeetingInbox) {
        super(1);
        this.activity = activityMeetingInbox;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Number status fails at this cast.
        int intValue = ((Number) obj).intValue();
        if (intValue != 1) {
            if (intValue != 401) {
                if (intValue == R.string.general_error) {
                    // A new empty list replaces inboxItems instead of clearing the old one, so any
                    // code still holding the old list keeps its items. The adapter is then
                    // notified if it exists.
                    this.activity.getViewModel().inboxItems = new ArrayList<>();
                    RecyclerView.Adapter adapter = this.activity.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    ActivityMeetingInbox activityMeetingInbox = this.activity;
                    ActivityMeetingInbox context = activityMeetingInbox.mContext;
                    if (context != null) {
                        DialogUtils.showMessageDialog(context, activityMeetingInbox.getResources().getString(R.string.general_error));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                }
            } else {
                ActivityMeetingInbox activityMeetingInbox2 = this.activity;
                // The OK button runs DispatchingCallback(28, activity), and the activity itself is
                // the dialog context.
                DialogUtils.showOkDialog(activityMeetingInbox2, activityMeetingInbox2.getResources().getString(R.string.invalid_session_login_again), new DispatchingCallback(28, this.activity));
            }
        } else {
            ActivityMeetingInbox activityMeetingInbox3 = this.activity;
            int flags = ActivityMeetingInbox.DEFAULT_VALUE;
            // With an empty list, no adapter is created and an existing one is not notified.
            if (!activityMeetingInbox3.getViewModel().inboxItems.isEmpty()) {
                // The adapter is created once and attached to recyclerView; later loads only
                // notify it.
                if (activityMeetingInbox3.adapter == null) {
                    ActivityMeetingInbox.MeetingInboxAdapter meetingInboxAdapter = activityMeetingInbox3.new MeetingInboxAdapter();
                    activityMeetingInbox3.adapter = meetingInboxAdapter;
                    RadioListBinding radioListBinding = activityMeetingInbox3.bindingObj;
                    if (radioListBinding != null) {
                        radioListBinding.recyclerView.setAdapter(meetingInboxAdapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                } else {
                    RecyclerView.Adapter adapter2 = activityMeetingInbox3.adapter;
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }
                }
            }
            // emptyText is made visible first and then hidden in the two cases below, so it stays
            // visible only when the count is a positive multiple of 10.
            RadioListBinding radioListBinding2 = activityMeetingInbox3.bindingObj;
            if (radioListBinding2 != null) {
                radioListBinding2.emptyText.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            // Only a full page of 10 items can be followed by more
            if (activityMeetingInbox3.getViewModel().inboxItems.isEmpty()) {
                RadioListBinding radioListBinding3 = activityMeetingInbox3.bindingObj;
                if (radioListBinding3 != null) {
                    radioListBinding3.emptyText.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
            } else if (activityMeetingInbox3.getViewModel().inboxItems.size() % 10 != 0) {
                RadioListBinding radioListBinding4 = activityMeetingInbox3.bindingObj;
                if (radioListBinding4 != null) {
                    radioListBinding4.emptyText.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
