/*
 * Maps each integer status posted while the asset list loads onto ActivityMyAssetList. On code 1
 * it installs or refreshes the list adapter and hides the progress bar once every counted item has
 * loaded. It then rebuilds the profile filter lists from the view model's profiles and shows the
 * empty view only when the total count is exactly 0. Code 401 shows the invalid-session message
 * with a DispatchingCallback bound to the activity. The general_error resource id refreshes any
 * adapter and shows that message through the activity's activityRef. Each binding read that finds
 * null throws UninitializedPropertyAccessException naming bindingObj.
 */
package com.cytalia.iwdms.view.asset;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ListScreenBinding;

import app.ui.actions.DispatchingCallback;
import app.ui.DialogUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MyAssetListStateHandler extends Lambda implements Function1 {
    public final ActivityMyAssetList activity;

    // Reacts to the status codes posted by the view model while the asset list loads.
    @Override
    public final Object invoke(Object p1) {
        int resourceId = ((Number) p1).intValue();
        if (resourceId == 1) {
            ActivityMyAssetList listActivity = this.activity;
            RecyclerView.Adapter currentAdapter = listActivity.adapter;
            if (currentAdapter == null) {
                // The inner-class adapter is created once and kept on the activity, so later
                // successes only call notifyDataSetChanged.
                ActivityMyAssetList.AssetAdapter assetListAdapter = listActivity.new AssetAdapter();
                listActivity.adapter = assetListAdapter;
                ListScreenBinding adapterBinding = listActivity.binding;
                if (adapterBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                adapterBinding.recyclerView.setAdapter(assetListAdapter);
            } else {
                currentAdapter.notifyDataSetChanged();
            }
            ListScreenBinding progressBinding = listActivity.binding;
            if (progressBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            // The bar is shown for paging and hidden only when assets.size() reaches the total
            // count. For example, 20 of 20 hides it, while 10 of 20 keeps it visible.
            progressBinding.progressBar.setVisibility(View.VISIBLE);
            Integer totalCount = listActivity.getViewModel().getMyAssetList().getTotalCount();
            // checkNotNull throws if the response has no total count, so a success must carry one.
            Intrinsics.checkNotNull(totalCount);
            if (totalCount.intValue() <= listActivity.getViewModel().assets.size()) {
                ListScreenBinding loadedBinding = listActivity.binding;
                if (loadedBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                loadedBinding.progressBar.setVisibility(View.GONE);
            }
            // The filter lists are replaced with new ones, not appended to, so repeated successes
            // do not duplicate entries. With no profiles, the previous lists are left as they
            // were.
            if (!this.activity.getViewModel().profiles.isEmpty()) {
                ArrayList<String> ids = new ArrayList<>();
                this.activity.filterNames = ids;
                ArrayList<String> displayNames = new ArrayList<>();
                this.activity.filterValues = displayNames;
                // Index 0 pairs an empty id with the "Select Profile" label. This keeps
                // filterNames and filterValues the same length, and index i+1 holds the id and
                // display name of profiles[i].
                this.activity.filterNames.add("");
                this.activity.filterValues.add("Select Profile");
                int size = this.activity.getViewModel().profiles.size();
                for (int i = 0; i < size; i++) {
                    ArrayList<String> valueList = this.activity.filterValues;
                    String userDisplayName = this.activity.getViewModel().profiles.get(i).getUserDisplayName();
                    // A null display name or profile id throws here and stops the rest of the
                    // handler, leaving the lists partly filled.
                    Intrinsics.checkNotNull(userDisplayName);
                    valueList.add(userDisplayName);
                    ArrayList<String> nameList = this.activity.filterNames;
                    String profileId = this.activity.getViewModel().profiles.get(i).getProfileId();
                    Intrinsics.checkNotNull(profileId);
                    nameList.add(profileId);
                }
            }
            Integer totalCount1 = this.activity.getViewModel().getMyAssetList().getTotalCount();
            // A null total count is treated as not empty and hides the empty view; only an exact 0
            // shows it.
            if (totalCount1 == null || totalCount1.intValue() != 0) {
                ListScreenBinding emptyBinding = this.activity.binding;
                if (emptyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                emptyBinding.emptyView.setVisibility(View.GONE);
            } else {
                ListScreenBinding emptyBinding = this.activity.binding;
                if (emptyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                emptyBinding.emptyView.setVisibility(View.VISIBLE);
            }
            Integer totalCount2 = this.activity.getViewModel().getMyAssetList().getTotalCount();
            // Unlike the check above, a null total count throws here.
            Intrinsics.checkNotNull(totalCount2);
            totalCount2.intValue();
            this.activity.getViewModel().assets.size();
        } else if (resourceId == 401) {
            DialogUtils.showOkDialog(this.activity, this.activity.getResources().getString(R.string.invalid_session_login_again), new DispatchingCallback(13, this.activity));
        } else if (resourceId == R.string.general_error) {
            RecyclerView.Adapter adapter = this.activity.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            ActivityMyAssetList activity = this.activity;
            // The dialog uses activityRef as its context, while the text comes from
            // this.activity's resources. A null activityRef throws, naming mContext.
            ActivityMyAssetList activity2 = this.activity.activityRef;
            if (activity2 != null) {
                String string = activity.getResources().getString(R.string.general_error);
                DialogUtils.showMessageDialog(activity2, string);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public MyAssetListStateHandler(ActivityMyAssetList activity) {
        super(1);
        this.activity = activity;
    }
}
