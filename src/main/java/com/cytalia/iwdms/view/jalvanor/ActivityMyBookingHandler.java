/*
 * Turns integer page events for ActivityMyBooking into screen updates. Code 1 means a successful
 * load: it attaches the booking adapter or refreshes it, then sets the footer's visibility from
 * the list size and the view model's hasNextBatch flag. Code 401 shows a re-login dialog, and
 * R.string.general_error refreshes any adapter and shows an error message. It reads and writes the
 * activity's adapter, bindingObj and mContext fields directly, so the activity must have bound its
 * layout before an event arrives. Any other code does nothing.
 */
package com.cytalia.iwdms.view.jalvanor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseInboxBinding;
import app.tellenia.SwitchCallback;
import app.ui.DialogUtils;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A function of one argument; the arity 1 is passed to Lambda in the constructor.
 */
public final class ActivityMyBookingHandler extends Lambda implements Function1 {
    public final ActivityMyBooking activity;

    public ActivityMyBookingHandler(ActivityMyBooking activityMyBooking) {
        super(1);
        this.activity = activityMyBooking;
    }

    /**
     * This is the generic entry point. Unboxing the event value means a null or non-Number value
     * throws, and it returns Unit as a Function1 must.
     */
    @Override
    public final Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        if (i == 1) {
            // The adapter is created on the first successful load. Later loads only tell the
            // existing adapter that its data changed.
            if (this.activity.adapter == null) {
                ActivityMyBooking activityMyBooking = this.activity;
                activityMyBooking.adapter = activityMyBooking.new BookingAdapter();
                BaseInboxBinding binding = this.activity.bindingObj;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                binding.recyclerView.setAdapter(this.activity.adapter);
            } else {
                RecyclerView.Adapter currentAdapter = this.activity.adapter;
                currentAdapter.notifyDataSetChanged();
            }
            BaseInboxBinding binding2 = this.activity.bindingObj;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            // The footer is shown first, and the checks below hide it again when no further page
            // can follow.
            binding2.footerText.setVisibility(View.VISIBLE);
            // Only a full page of 10 can be followed by more results
            if (this.activity.getViewModel().myBookingList.size() % 10 != 0) {
                BaseInboxBinding binding3 = this.activity.bindingObj;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                binding3.footerText.setVisibility(View.GONE);
                return;
            }
            // This point is reached only when the size is a multiple of 10, for example 20
            // bookings or an empty list. With 13 bookings the footer was already hidden above.
            Object value = this.activity.getViewModel().isApprovedState.get();
            Intrinsics.checkNotNull(value);
            // isApprovedState must hold a non-null value, as checked above. The outcome, though,
            // depends only on hasNextBatch: when it is false the footer is hidden, and when it is
            // true the footer stays visible.
            if (!((Boolean) value).booleanValue() || !this.activity.getViewModel().hasNextBatch) {
                if (!this.activity.getViewModel().hasNextBatch) {
                    BaseInboxBinding binding4 = this.activity.bindingObj;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    binding4.footerText.setVisibility(View.GONE);
                }
            }
        } else if (i == 401) {
            ActivityMyBooking activityMyBooking2 = this.activity;
            String string = activityMyBooking2.getResources().getString(R.string.invalid_session_login_again);
            // The message is looked up from resources each time the event fires. The
            // SwitchCallback built with this activity is handed to the dialog.
            DialogUtils.showOkDialog(activityMyBooking2, string, new SwitchCallback(20, activityMyBooking2));
        } else if (i == R.string.general_error) {
            // The adapter is still null if no page has loaded yet, so it is refreshed only when it
            // exists.
            if (this.activity.adapter != null) {
                RecyclerView.Adapter currentAdapter2 = this.activity.adapter;
                currentAdapter2.notifyDataSetChanged();
            }
            ActivityMyBooking context = this.activity.mContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            String string2 = this.activity.getResources().getString(R.string.general_error);
            DialogUtils.showMessageDialog(context, string2);
        }
    }
}
