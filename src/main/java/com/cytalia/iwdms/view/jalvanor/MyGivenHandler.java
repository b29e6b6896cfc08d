/*
 * Handles integer page events for MyGivenJalvaNor by updating its list screen from the shared
 * JalvaNorViewModel. On a successful load it creates MyGivenBookingAdapter once and afterwards
 * only refreshes it. It then decides whether the countView footer stays visible, using the page
 * size and the server's total record count, and copies each item's action into the view model's
 * referenceNo. It reads the activity's adapter, binding and context fields, so the activity must
 * have set binding before any event arrives.
 */
package com.cytalia.iwdms.view.jalvanor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextListBinding;
import app.dispatch.CallbackDispatcher;
import app.ui.DialogUtils;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.jalvaNorModels.ModelMyGivenBookingsList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles MyGivenJalvaNor page events: 1 means a page loaded, 401 means the session expired,
 * and general_error means a failure. Any other code is ignored.
 */
public final class MyGivenHandler extends Lambda implements Function1 {
    public final MyGivenJalvaNor activity;

    public MyGivenHandler(MyGivenJalvaNor myGivenJalvaNor) {
        super(1);
        this.activity = myGivenJalvaNor;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxes the event value; a null or non-Number value throws before the int overload runs.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        if (i == 1) {
            // The first success creates and attaches the adapter. Later ones only notify it,
            // because the adapter reads the view model's list directly.
            if (this.activity.adapter == null) {
                MyGivenJalvaNor myGivenJalvaNor = this.activity;
                myGivenJalvaNor.adapter = myGivenJalvaNor.new MyGivenBookingAdapter();
                TextListBinding textListBinding = this.activity.binding;
                if (textListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                textListBinding.listView.setAdapter(this.activity.adapter);
            } else {
                RecyclerView.Adapter currentAdapter = this.activity.adapter;
                currentAdapter.notifyDataSetChanged();
            }
            TextListBinding textListBinding2 = this.activity.binding;
            if (textListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            textListBinding2.countView.setVisibility(View.VISIBLE);
            // Keep the footer only for a full page of 10 with more records left on the server
            if (this.activity.getViewModel().myGivenBookingList.size() % 10 == 0) {
                // The total comes from the first entry of the latest response. An empty resultSet
                // makes get(0) throw, and a null list, entry or total throws from the checks.
                ModelMyGivenBookingsList myGivenBookings = this.activity.getViewModel().myGivenBookings;
                if (myGivenBookings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myGivenBooking");
                    throw null;
                }
                List<ModelMyGivenBookingsList.ResultSet> resultSet = myGivenBookings.getResultSet();
                Intrinsics.checkNotNull(resultSet);
                ModelMyGivenBookingsList.ResultSet resultSet2 = resultSet.get(0);
                Intrinsics.checkNotNull(resultSet2);
                Integer totalRecords = resultSet2.getTotalRecords();
                Intrinsics.checkNotNull(totalRecords);
                // Example: 20 bookings loaded out of 25 in total keeps the footer, while 20 out of
                // 20 hides it. A size of 13 never reaches this check and is hidden in the else
                // branch.
                if (totalRecords.intValue() <= this.activity.getViewModel().myGivenBookingList.size()) {
                    TextListBinding textListBinding3 = this.activity.binding;
                    if (textListBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    textListBinding3.countView.setVisibility(View.GONE);
                }
            } else {
                TextListBinding textListBinding4 = this.activity.binding;
                if (textListBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                textListBinding4.countView.setVisibility(View.GONE);
            }
            // Each pass overwrites referenceNo, so afterwards it holds the last item's action. An
            // empty list leaves it as it was.
            int size = this.activity.getViewModel().myGivenBookingList.size();
            for (int i2 = 0; i2 < size; i2++) {
                this.activity.getViewModel().referenceNo.set(this.activity.getViewModel().myGivenBookingList.get(i2).getAction());
            }
        } else if (i == 401) {
            MyGivenJalvaNor myGivenDradeRia = this.activity;
            String string = myGivenDradeRia.getResources().getString(R.string.invalid_session_login_again);
            // The message is looked up at event time, and a CallbackDispatcher built with this
            // activity is handed to the dialog.
            DialogUtils.showOkDialog(myGivenDradeRia, string, new CallbackDispatcher(21, myGivenDradeRia));
        } else if (i == R.string.general_error) {
            // The adapter is null if no page ever loaded, so it is refreshed only when present.
            // The dialog then uses the activity's stored context, which must have been set.
            if (this.activity.adapter != null) {
                RecyclerView.Adapter currentAdapter2 = this.activity.adapter;
                currentAdapter2.notifyDataSetChanged();
            }
            MyGivenJalvaNor context = this.activity.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            String string2 = this.activity.getResources().getString(R.string.general_error);
            DialogUtils.showMessageDialog(context, string2);
        }
    }
}
