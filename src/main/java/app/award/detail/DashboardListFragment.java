/*
 * Shows a dashboard of award menu entries in a RecyclerView bound to a DashboardViewModel.
 * onCreateView must run first: it records the host activity, inflates the list binding, and
 * rebuilds the view model's searchItems list. onViewReady then sets the layout manager and
 * observes stateLive and selectedPosition. The inner adapter makes one row per searchItems entry
 * and binds the view model as each row's listener. Row data, counts and clicks all go through the
 * single view model instance scoped to this fragment.
 */
package app.award.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.ui.ObserverDispatcher2;
import app.base.BaseFragment;
import app.base.ObserverDispatcher;
import app.databinding.DashboardListBinding;
import app.databinding.RecyclerListBinding;
import app.committee.DashboardViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelFragmentListDashboard;


import java.util.ArrayList;

public final class DashboardListFragment extends BaseFragment<DashboardViewModel> {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateView. onViewReady throws UninitializedPropertyAccessException if it is still
     * null at that point.
     */
    public FragmentActivity hostActivity;
    public DashboardAdapter listAdapter;
    public RecyclerListBinding binding;

    @Override
    public final void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (hostActivity != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity);
            RecyclerListBinding recyclerListBinding = binding;
            if (recyclerListBinding != null) {
                recyclerListBinding.recyclerView.setLayoutManager(layoutManager);
                recyclerListBinding = binding;
                if (recyclerListBinding != null) {
                    recyclerListBinding.recyclerView.setNestedScrollingEnabled(false);
                    // Both observers are tied to the view lifecycle, so they stop when the view is
                    // destroyed and are added again for each new view.
                    getViewModel().stateLive.observe(getViewLifecycleOwner(), new ObserverDispatcher2(10, this));
                    getViewModel().selectedPosition.observe(getViewLifecycleOwner(), new ObserverDispatcher(16, this));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        hostActivity = requireActivity();
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        binding = (RecyclerListBinding) inflated;
        binding.setViewModel(getViewModel());
        // Fill the dashboard with its fixed entries.
        DashboardViewModel viewModel = getViewModel();
        // searchItems is replaced here by a new list, and the adapter later reads its rows from
        // that list by position.
        androidx.activity.b_2.k(R.string.my_inbox, R.drawable.ic_vector_home,
                viewModel.searchItems = new ArrayList<>());
        androidx.activity.b_2.k(R.string.sent_items, R.drawable.ic_vector_sentitem, viewModel.searchItems);
        androidx.activity.b_2.k(R.string.my_drafts, R.drawable.ic_vector_laq_mydraft, viewModel.searchItems);
        androidx.activity.b_2.k(R.string.published_award, R.drawable.ic_meeting_inbox, viewModel.searchItems);
        androidx.activity.b_2.k(R.string.published_award_winner_details,
                R.drawable.ic_meeting_my_committee, viewModel.searchItems);
        androidx.activity.b_2.k(R.string.award_tracking,
                R.drawable.ic_meeting_pending_committee, viewModel.searchItems);
        viewModel.stateLive.setValue(1);
        viewModel.stateLive.clear();
        ViewDataBinding rootBinding = binding;
        if (rootBinding != null) {
            return rootBinding.getRoot();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final DashboardViewModel getViewModel() {
        // ViewModelProvider returns the instance it has stored for this fragment and class. Every
        // call therefore yields the same DashboardViewModel and the same searchItems list.
        return new ViewModelProvider(this).get(DashboardViewModel.class);
    }

    public final class DashboardAdapter extends RecyclerView.Adapter {

        /**
         * Holds only the most recently inflated row binding. Each holder keeps its own binding, so
         * rows never depend on this field.
         */
        public DashboardListBinding itemBinding;

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
            itemBinding = (DashboardListBinding) DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.item_fragment_list_dashboard, view, false);
            DashboardListBinding dashboardBinding = itemBinding;
            if (dashboardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemMeetingDashboard");
                throw null;
            }
            return new DashboardViewHolder(dashboardBinding);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DashboardViewHolder viewHolder = (DashboardViewHolder) holder;
            Object item = getViewModel().searchItems.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "viewModel.alAwardManagement[position]");
            ModelFragmentListDashboard dashboard = (ModelFragmentListDashboard) item;
            // The view model acts as the row's listener, and the position is bound too, so a click
            // can report which entry was chosen. executePendingBindings applies these values now
            // rather than on the next frame, before the row is drawn.
            viewHolder.binding.setListener(getViewModel());
            viewHolder.binding.setDashboard(dashboard);
            viewHolder.binding.setPosition(position);
            viewHolder.binding.executePendingBindings();
        }


        @Override
        public final int getItemCount() {
            // The row count follows the current size of searchItems, which onCreateView rebuilds.
            return getViewModel().searchItems.size();
        }

        public final class DashboardViewHolder extends RecyclerView.ViewHolder {

            public DashboardListBinding binding;

            public DashboardViewHolder(DashboardListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
