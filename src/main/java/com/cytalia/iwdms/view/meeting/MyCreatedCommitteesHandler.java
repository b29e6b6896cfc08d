/*
 * Handles integer status codes for the my-created-committees screen as a Kotlin one-argument
 * function, using the activity's view model, committeeAdapter, bindingObj and mContext. Status 1
 * creates committeeAdapter on first use or refreshes it, then shows or hides tvNext from the
 * committee count. Status 401 shows a re-login OK dialog. R.string.general_error replaces
 * createdCommittees with an empty list, refreshes the adapter and shows an error message, and
 * other codes do nothing.
 */
package com.cytalia.iwdms.view.meeting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.databinding.ProgressRecyclerBinding;


import app.tellenia.SwitchCallback;


import app.ui.DialogUtils;

import java.util.ArrayList;

public final class MyCreatedCommitteesHandler extends Lambda implements Function1 {
    public final ActivityMyCreatedCommittees activity;

    public MyCreatedCommitteesHandler(ActivityMyCreatedCommittees activityMyCreatedCommittees) {
        super(1);
        this.activity = activityMyCreatedCommittees;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Number status fails at this cast.
        int intValue = ((Number) obj).intValue();
        if (intValue != 1) {
            if (intValue != 401) {
                if (intValue == R.string.general_error) {
                    // A new empty list replaces createdCommittees instead of clearing the old one.
                    // committeeAdapter is then notified if it exists, before the localized error
                    // message is shown.
                    this.activity.getViewModel().createdCommittees = new ArrayList<>();
                    RecyclerView.Adapter adapter = this.activity.committeeAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    ActivityMyCreatedCommittees activityMyCreatedCommittees = this.activity;
                    ActivityMyCreatedCommittees context = activityMyCreatedCommittees.mContext;
                    if (context != null) {
                        DialogUtils.showMessageDialog(context, activityMyCreatedCommittees.getResources().getString(R.string.general_error));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                }
            } else {
                ActivityMyCreatedCommittees activityMyCreatedCommittees2 = this.activity;
                // The OK button runs SwitchCallback(1, activity), and the activity itself is the
                // dialog context.
                DialogUtils.showOkDialog(activityMyCreatedCommittees2, activityMyCreatedCommittees2.getResources().getString(R.string.invalid_session_login_again), new SwitchCallback(1, this.activity));
            }
        } else {
            ActivityMyCreatedCommittees activityMyCreatedCommittees3 = this.activity;
            int flags = ActivityMyCreatedCommittees.INITIAL_VALUE;
            // With no committees, no adapter is created and an existing one is not notified.
            if (!activityMyCreatedCommittees3.getViewModel().createdCommittees.isEmpty()) {
                // committeeAdapter is built once and attached to recyclerView; later loads only
                // notify it. bindingObj must already be set.
                if (activityMyCreatedCommittees3.committeeAdapter == null) {
                    ActivityMyCreatedCommittees.CommitteeAdapter committeeAdapter = activityMyCreatedCommittees3.new CommitteeAdapter();
                    activityMyCreatedCommittees3.committeeAdapter = committeeAdapter;
                    ProgressRecyclerBinding progressRecyclerBinding = activityMyCreatedCommittees3.bindingObj;
                    if (progressRecyclerBinding != null) {
                        progressRecyclerBinding.recyclerView.setAdapter(committeeAdapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                } else {
                    RecyclerView.Adapter adapter2 = activityMyCreatedCommittees3.committeeAdapter;
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }
                }
            }
            // tvNext is made visible first and then hidden in the two cases below, so it stays
            // visible only for a positive multiple of 10 committees.
            ProgressRecyclerBinding progressRecyclerBinding2 = activityMyCreatedCommittees3.bindingObj;
            if (progressRecyclerBinding2 != null) {
                progressRecyclerBinding2.tvNext.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            // Only a full page of 10 can be followed by more. For example, 30 committees keep
            // tvNext visible and 27 gives 27 % 10 = 7, which hides it. This empty check comes
            // first, because 0 % 10 is also 0 and would otherwise leave tvNext visible.
            if (activityMyCreatedCommittees3.getViewModel().createdCommittees.isEmpty()) {
                ProgressRecyclerBinding progressRecyclerBinding3 = activityMyCreatedCommittees3.bindingObj;
                if (progressRecyclerBinding3 != null) {
                    progressRecyclerBinding3.tvNext.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
            } else if (activityMyCreatedCommittees3.getViewModel().createdCommittees.size() % 10 != 0) {
                ProgressRecyclerBinding progressRecyclerBinding4 = activityMyCreatedCommittees3.bindingObj;
                if (progressRecyclerBinding4 != null) {
                    progressRecyclerBinding4.tvNext.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
