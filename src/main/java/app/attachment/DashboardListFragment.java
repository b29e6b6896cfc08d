/*
 * Shows a fixed list of dashboard entries in a vertical RecyclerView. onCreateView inflates the
 * list layout, binds the fragment's DashboardViewModel, builds a new pendingItems list through
 * five k calls and sets stateLive. onViewCreated then sets up the layout manager and registers
 * observers on stateLive and selectedPosition. DashboardAdapter reads every row from that same
 * pendingItems list through getViewModel(), so the list must exist before the adapter is asked for
 * its count. onCreateView must run before onViewCreated, because the latter needs mContext and
 * bindingObj.
 */
package app.attachment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.ui.ObserverDispatcher2;
import app.base.BaseFragment;
import app.base.ObserverDispatcher;
import app.committee.DashboardViewModel;
import app.databinding.DashboardListBinding;
import app.databinding.RecyclerListBinding;
import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelFragmentListDashboard;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DashboardListFragment extends BaseFragment<DashboardViewModel> {
    public static final int DEFAULT_POSITION = 0;
    public DashboardAdapter adapter;
    /**
     * Set from requireActivity() in onCreateView, which throws if the fragment isn't attached;
     * onViewCreated reads it to build the layout manager.
     */
    public FragmentActivity mContext;
    /**
     * Root binding of fragment_list, assigned in onCreateView and read again in onViewCreated.
     */
    public RecyclerListBinding bindingObj;

    public final class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.DashboardViewHolder> {
        /**
         * Holds only the binding inflated most recently and is overwritten on every
         * onCreateViewHolder call; each holder keeps its own reference in itemBinding.
         */
        public DashboardListBinding itemMeetingDashboard;

        public DashboardAdapter() {
        }

        @Override
        public int getItemCount() {
            // The row count follows pendingItems directly, so after that list changes the adapter
            // has to be notified before the RecyclerView shows the change.
            return getViewModel().pendingItems.size();
        }

        @Override
        public void onBindViewHolder(DashboardViewHolder dashboardViewHolder, int position) {
            Object obj = getViewModel().pendingItems.get(position);
            // A null element throws a NullPointerException here, before the cast to
            // ModelFragmentListDashboard.
            Intrinsics.checkNotNullExpressionValue(obj, "viewModel.alDrawerFile[position]");
            ModelFragmentListDashboard modelFragmentListDashboard = (ModelFragmentListDashboard) obj;
            // Every row gets the same view model instance as its listener, along with its own item
            // and position.
            dashboardViewHolder.itemBinding.setListener(getViewModel());
            dashboardViewHolder.itemBinding.setDashboard(modelFragmentListDashboard);
            dashboardViewHolder.itemBinding.setPosition(position);
            // Applies the bindings immediately rather than at the next frame, so a recycled row
            // doesn't briefly show the previous item's values.
            dashboardViewHolder.itemBinding.executePendingBindings();
        }

        @Override
        public DashboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            this.itemMeetingDashboard = (DashboardListBinding) StringFormatter.inflateBinding(parent, "parent", R.layout.item_fragment_list_dashboard, parent, null, "inflate(\n               …lse\n                    )");
            DashboardListBinding dashboardListBinding = this.itemMeetingDashboard;
            // A null result from inflateBinding throws UninitializedPropertyAccessException
            // instead of creating a holder.
            if (dashboardListBinding != null) {
                return new DashboardViewHolder(dashboardListBinding);
            }
            Intrinsics.throwUninitializedPropertyAccessException("itemMeetingDashboard");
            throw null;
        }

        public final class DashboardViewHolder extends RecyclerView.ViewHolder {
            public DashboardListBinding itemBinding;

            public DashboardViewHolder(DashboardListBinding dashboardListBinding) {
                super(dashboardListBinding.getRoot());
                this.itemBinding = dashboardListBinding;
            }
        }
    }

    @Override
    public void onViewReady(View view) {
        // Only the null check runs here; all setup happens in onCreateView and onViewCreated.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.mContext = requireActivity();
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_list, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…t_list, container, false)");
        RecyclerListBinding recyclerListBinding = (RecyclerListBinding) inflated;
        this.bindingObj = recyclerListBinding;
        if (recyclerListBinding != null) {
            recyclerListBinding.setViewModel(getViewModel());
            // Fill the dashboard entries and publish the initial state
            DashboardViewModel viewModel = getViewModel();
            // Replaces any list left from an earlier view before the five k calls below.
            viewModel.pendingItems = new ArrayList<>();
            // The five calls share the same drawable and the same list and differ only in the
            // string resource.
            androidx.activity.b_2.k(R.string.inbox, R.drawable.ic_meeting_inbox, viewModel.pendingItems);
            androidx.activity.b_2.k(R.string.my_files, R.drawable.ic_meeting_inbox, viewModel.pendingItems);
            androidx.activity.b_2.k(R.string.approved_files_intimation, R.drawable.ic_meeting_inbox, viewModel.pendingItems);
            androidx.activity.b_2.k(R.string.approved_not_esigned, R.drawable.ic_meeting_inbox, viewModel.pendingItems);
            androidx.activity.b_2.k(R.string.approved_not_dispatched, R.drawable.ic_meeting_inbox, viewModel.pendingItems);
            // This runs in onCreateView, before onViewCreated registers its observer on stateLive.
            viewModel.stateLive.setValue(3);
            viewModel.stateLive.clear();
            return recyclerListBinding.getRoot();
        }
        // Reached only if the cast binding is null.
        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
        throw null;
    }

    @Override
    public DashboardViewModel getViewModel() {
        // A ViewModelProvider scoped to this fragment returns the same instance on every call for
        // the fragment's lifetime, so the adapter, the layout and the observers all share one
        // DashboardViewModel.
        return new ViewModelProvider(this).get(DashboardViewModel.class);
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity fragmentActivity = this.mContext;
        if (fragmentActivity != null) {
            // Vertical orientation (1), not reversed.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragmentActivity, 1, false);
            RecyclerListBinding recyclerListBinding = this.bindingObj;
            if (recyclerListBinding != null) {
                recyclerListBinding.rvDashboard.setLayoutManager(linearLayoutManager);
                RecyclerListBinding recyclerListBinding2 = this.bindingObj;
                if (recyclerListBinding2 != null) {
                    // Turns off nested scrolling for rvDashboard.
                    recyclerListBinding2.rvDashboard.setNestedScrollingEnabled(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // Both observers are registered with getViewLifecycleOwner() rather than the fragment
        // itself, so they follow the view's lifecycle.
        getViewModel().stateLive.observe(getViewLifecycleOwner(), new ObserverDispatcher2(23, this));
        getViewModel().selectedPosition.observe(getViewLifecycleOwner(), new ObserverDispatcher(23, this));
    }

    /** A new dashboard adapter, under the name ViewModelObserver 1 uses. */
    public DashboardAdapter ItemAdapter() {
        return new DashboardAdapter();
    }
}
