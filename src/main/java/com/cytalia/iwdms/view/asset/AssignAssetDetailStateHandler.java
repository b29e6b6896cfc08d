/*
 * Turns each integer status posted while the assigned asset details load into screen updates on
 * AssignAssetListDetailActivity. Code 1 clears the view model's isLoading flag, creates the list
 * adapter on the first success or refreshes it afterwards, and decides whether the progress bar
 * stays shown. Code 401 shows the invalid-session message with a DispatchingCallback bound to the
 * activity. The general_error resource id refreshes any existing adapter and shows that message.
 * Other codes do nothing. The new adapter is written back to the activity, so later successes take
 * the refresh path.
 */
package com.cytalia.iwdms.view.asset;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.assetmodel.ModelAssignAssetDetail;

import kotlin.jvm.internal.Intrinsics;

import app.ui.actions.DispatchingCallback;
import app.ui.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AssignAssetDetailStateHandler extends Lambda implements Function1 {
    public final AssignAssetListDetailActivity activity;

    // Reacts to the status codes posted by the view model while the assigned asset details load.
    @Override
    public final Object invoke(Object p1) {
        // The argument must be a Number, or the cast throws ClassCastException; the int value is
        // the status code compared below.
        int resourceId = ((Number) p1).intValue();
        if (resourceId != 1) {
            if (resourceId == 401) {
                DialogUtils.showOkDialog(this.activity, this.activity.getResources().getString(R.string.invalid_session_login_again), new DispatchingCallback(14, this.activity));
            } else if (resourceId == R.string.general_error) {
                // On failure an existing adapter is only refreshed; none is created here.
                RecyclerView.Adapter adapter = this.activity.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                AssignAssetListDetailActivity activity = this.activity;
                String string = activity.getResources().getString(R.string.general_error);
                DialogUtils.showMessageDialog(activity, string);
            }
        } else {
            AssignAssetListDetailActivity activity2 = this.activity;
            activity2.getViewModel().isLoading.set(Boolean.FALSE);
            RecyclerView.Adapter adapter2 = activity2.adapter;
            if (adapter2 == null) {
                // The adapter is an inner class built on the activity instance, so it reads that
                // activity's view model. Storing it in activity.adapter means the next success
                // only calls notifyDataSetChanged.
                AssignAssetListDetailActivity.AssignAssetListAdapter assetListAdapter = activity2.new AssignAssetListAdapter();
                activity2.adapter = assetListAdapter;
                activity2.getBinding().recyclerView.setAdapter(assetListAdapter);
            } else {
                adapter2.notifyDataSetChanged();
            }
            // The bar is shown first and then hidden only by the checks below: when no items have
            // loaded, or when the total count divided by 10 is below totalPages.
            activity2.getBinding().progressBar.setVisibility(View.VISIBLE);
            if (activity2.getViewModel().assetItems.size() == 0) {
                activity2.getBinding().progressBar.setVisibility(View.GONE);
            } else {
                ModelAssignAssetDetail modelAssignAssetDetail = activity2.getViewModel().assignAssetDetail;
                if (modelAssignAssetDetail != null) {
                    Integer totalCount = modelAssignAssetDetail.getTotalCount();
                    Intrinsics.checkNotNull(totalCount);
                    // totalCount / 10 is integer division done before the float cast. For example,
                    // 25 gives 2.0, so with totalPages of 3 the bar is hidden, while 35 gives 3.0
                    // and keeps it shown.
                    if (((float) (totalCount.intValue() / 10)) < activity2.getViewModel().totalPages) {
                        activity2.getBinding().progressBar.setVisibility(View.GONE);
                    }
                } else {
                    // A null detail model throws UninitializedPropertyAccessException naming
                    // obsAssignAssetDetail; the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("obsAssignAssetDetail");
                    throw null;
                }
            }
            ModelAssignAssetDetail assignAssetDetail = activity2.getViewModel().assignAssetDetail;
            if (assignAssetDetail == null) {
                Intrinsics.throwUninitializedPropertyAccessException("obsAssignAssetDetail");
                throw null;
            }
            Integer loadedTotalCount = assignAssetDetail.getTotalCount();
            // checkNotNull throws if the response carries no total count, so a success must
            // include one.
            Intrinsics.checkNotNull(loadedTotalCount);
            loadedTotalCount.intValue();
            activity2.getViewModel().assetItems.size();
        }
        return Unit.INSTANCE;
    }

    public AssignAssetDetailStateHandler(AssignAssetListDetailActivity activity) {
        // super(1) sets the Lambda's arity to one argument, matching Function1.
        super(1);
        this.activity = activity;
    }
}
