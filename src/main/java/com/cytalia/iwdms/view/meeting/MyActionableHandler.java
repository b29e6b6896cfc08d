/*
 * Handles integer status codes for the my-actionables screen as a Kotlin one-argument function,
 * using the activity's view model, adapter, bindingObj and mContext. Status 1 creates the adapter
 * on first use or refreshes it, then shows or hides tvNext from the result count. Status 401 shows
 * a re-login OK dialog. R.string.general_error replaces resultSets with an empty list, refreshes
 * the adapter and shows an error message, and other codes do nothing.
 */
package com.cytalia.iwdms.view.meeting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.databinding.ActivityMyActionableBinding;


import app.observer.EventDispatcher;


import app.ui.DialogUtils;

import java.util.ArrayList;

public final class MyActionableHandler extends Lambda implements Function1 {
    public final ActivityMyActionable activity;

    public MyActionableHandler(ActivityMyActionable activityMyActionable) {
        super(1);
        this.activity = activityMyActionable;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Number status fails at this cast.
        int intValue = ((Number) obj).intValue();
        if (intValue != 1) {
            if (intValue != 401) {
                if (intValue == R.string.general_error) {
                    // A new empty list replaces resultSets instead of clearing the old one. The
                    // adapter is then notified if one exists, and the localized error message is
                    // shown.
                    this.activity.getViewModel().resultSets = new ArrayList<>();
                    RecyclerView.Adapter adapter = this.activity.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    ActivityMyActionable activityMyActionable = this.activity;
                    ActivityMyActionable context = activityMyActionable.mContext;
                    if (context != null) {
                        DialogUtils.showMessageDialog(context, activityMyActionable.getResources().getString(R.string.general_error));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                }
            } else {
                ActivityMyActionable activityMyActionable2 = this.activity;
                // The OK button runs EventDispatcher(3, activity), and the activity itself is the
                // dialog context.
                DialogUtils.showOkDialog(activityMyActionable2, activityMyActionable2.getResources().getString(R.string.invalid_session_login_again), new EventDispatcher(3, this.activity));
            }
        } else {
            ActivityMyActionable activityMyActionable3 = this.activity;
            // With no results, no adapter is created and an existing one is not notified.
            if (!activityMyActionable3.getViewModel().resultSets.isEmpty()) {
                // The adapter is built once and attached to itemList; later loads only notify it.
                if (activityMyActionable3.adapter == null) {
                    ActivityMyActionable.MyActionableAdapter myActionableAdapter = activityMyActionable3.new MyActionableAdapter();
                    activityMyActionable3.adapter = myActionableAdapter;
                    ActivityMyActionableBinding progressListBinding = activityMyActionable3.bindingObj;
                    if (progressListBinding != null) {
                        progressListBinding.itemList.setAdapter(myActionableAdapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                } else {
                    RecyclerView.Adapter adapter2 = activityMyActionable3.adapter;
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }
                }
            }
            // tvNext is made visible first and then hidden in the two cases below, so it stays
            // visible only for a positive multiple of 10 results.
            ActivityMyActionableBinding progressListBinding2 = activityMyActionable3.bindingObj;
            if (progressListBinding2 != null) {
                progressListBinding2.tvNext.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            // Only a full page of 10 items can be followed by more
            if (activityMyActionable3.getViewModel().resultSets.isEmpty()) {
                ActivityMyActionableBinding progressListBinding3 = activityMyActionable3.bindingObj;
                if (progressListBinding3 != null) {
                    progressListBinding3.tvNext.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
            } else if (activityMyActionable3.getViewModel().resultSets.size() % 10 != 0) {
                ActivityMyActionableBinding progressListBinding4 = activityMyActionable3.bindingObj;
                if (progressListBinding4 != null) {
                    progressListBinding4.tvNext.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
