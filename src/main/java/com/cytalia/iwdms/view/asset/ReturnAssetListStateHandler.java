/*
 * Maps each integer status posted while the return asset list loads onto ActivityReturnAssetList.
 * Code 1 hides the error view, installs or refreshes the list adapter and decides whether the
 * progress bar stays for another page. Code 18 shows the error view and flushes pending bindings.
 * Code 401 shows the invalid-session message with a SignInRedirectListener bound to the activity.
 * The general_error resource id refreshes any adapter, shows the error view and shows that
 * message. Other codes do nothing. Codes 1, 18 and general_error need the activity's binding set,
 * or they throw UninitializedPropertyAccessException naming bindingObj.
 */
package com.cytalia.iwdms.view.asset;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.assetmodel.ModelReturnAssetList;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ListScreenBinding;

import app.ui.actions.SignInRedirectListener;
import app.ui.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReturnAssetListStateHandler extends Lambda implements Function1 {
    public final ActivityReturnAssetList activity;

    // Reacts to the status codes posted by the view model while the return asset list loads.
    @Override
    public final Object invoke(Object p1) {
        int resourceId = ((Number) p1).intValue();
        if (resourceId != 1) {
            if (resourceId == 18) {
                ListScreenBinding viewDataBinding = this.activity.binding;
                if (viewDataBinding != null) {
                    viewDataBinding.errorView.setVisibility(View.VISIBLE);
                    ViewDataBinding bindingComponent = this.activity.binding;
                    if (bindingComponent != null) {
                        // executePendingBindings runs any pending data-binding expressions at once
                        // rather than waiting for the next frame.
                        bindingComponent.executePendingBindings();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
            } else if (resourceId == 401) {
                DialogUtils.showOkDialog(this.activity, this.activity.getResources().getString(R.string.invalid_session_login_again), new SignInRedirectListener(11, this.activity));
            } else if (resourceId == R.string.general_error) {
                // Only an adapter that already exists is refreshed; a failure never creates one.
                RecyclerView.Adapter adapter = this.activity.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                ListScreenBinding viewDataBinding2 = this.activity.binding;
                if (viewDataBinding2 != null) {
                    // The error view is shown before the dialog, so it stays behind the message
                    // once the dialog is dismissed.
                    viewDataBinding2.errorView.setVisibility(View.VISIBLE);
                    ActivityReturnAssetList activity = this.activity;
                    String string = activity.getResources().getString(R.string.general_error);
                    DialogUtils.showMessageDialog(activity, string);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
            }
        } else {
            ListScreenBinding viewDataBinding3 = this.activity.binding;
            if (viewDataBinding3 != null) {
                // A success hides any error view left over from an earlier failure or code 18.
                viewDataBinding3.errorView.setVisibility(View.GONE);
                ActivityReturnAssetList activity2 = this.activity;
                RecyclerView.Adapter adapter2 = activity2.adapter;
                if (adapter2 == null) {
                    // The adapter is created once and stored on the activity, so later successes
                    // only call notifyDataSetChanged.
                    ActivityReturnAssetList.AssetListAdapter assetListAdapter = activity2.new AssetListAdapter();
                    activity2.adapter = assetListAdapter;
                    ListScreenBinding bindingComponent2 = activity2.binding;
                    if (bindingComponent2 != null) {
                        bindingComponent2.recyclerView.setAdapter(assetListAdapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                } else {
                    adapter2.notifyDataSetChanged();
                }
                ListScreenBinding bindingComponent3 = activity2.binding;
                if (bindingComponent3 != null) {
                    bindingComponent3.progressBar.setVisibility(View.VISIBLE);
                    // The spinner stays visible while the row count is a multiple of 10 (0, 10,
                    // 20) and below the total count. It is hidden when the count is not, for
                    // example 23, or once all rows are loaded.
                    if (activity2.getViewModel().returnAssets.size() % 10 != 0) {
                        ListScreenBinding bindingComponent4 = activity2.binding;
                        if (bindingComponent4 != null) {
                            bindingComponent4.progressBar.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    }
                    // obsReturnAsset must already be set. If it is null,
                    // UninitializedPropertyAccessException is thrown, and a response without a
                    // total count fails checkNotNull below.
                    ModelReturnAssetList returnAssetResponse = this.activity.getViewModel().obsReturnAsset;
                    if (returnAssetResponse == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("obsReturnAsset");
                        throw null;
                    }
                    Integer totalCount = returnAssetResponse.getTotalCount();
                    Intrinsics.checkNotNull(totalCount);
                    // This second check hides the bar once every row has loaded even when the
                    // count is a multiple of 10. For example, 30 rows with a total of 30 hides it,
                    // while 30 of 45 keeps it.
                    if (this.activity.getViewModel().returnAssets.size() >= totalCount.intValue()) {
                        bindingComponent3.progressBar.setVisibility(View.GONE);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public ReturnAssetListStateHandler(ActivityReturnAssetList activity) {
        super(1);
        this.activity = activity;
    }
}
