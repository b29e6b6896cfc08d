/*
 * Shows the appointment dashboard menu as a vertical list. onCreateView stores the activity and
 * binding, rebuilds the view model's inventoryItems with five entries and posts 3 to stateLive.
 * onViewCreated sets up the RecyclerView and hooks two observers: DashboardLoadLambda attaches or
 * refreshes DashboardAdapter on stateLive, and MenuSelectLambda starts a screen on eventLive.
 * onViewCreated reads the context and binding that onCreateView sets, so calling it first throws
 * UninitializedPropertyAccessException. The adapter reads the same inventoryItems through
 * getViewModel.
 */
package app.appointment.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.committee.DashboardViewModel;
import app.databinding.DashboardListBinding;
import app.databinding.RecyclerListBinding;
import app.ui.SingleLiveEvent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelFragmentListDashboard;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardFragment extends BaseFragment<DashboardViewModel> {
    public static final int START_INDEX = 0;
    /**
     * Set from requireActivity in onCreateView; MenuSelectLambda builds its intents from it.
     */
    public FragmentActivity context;
    /**
     * Set in onCreateView; read by onViewCreated and by DashboardLoadLambda when it attaches the
     * adapter.
     */
    public RecyclerListBinding binding;
    /**
     * Stays null until DashboardLoadLambda first sees state 3 with items; later state-3 events
     * only call notifyDataSetChanged on it.
     */
    public DashboardAdapter adapter;

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        RecyclerListBinding recyclerListBinding = this.binding;
        if (recyclerListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        recyclerListBinding.rvDashboard.setLayoutManager(layoutManager);
        RecyclerListBinding recyclerListBinding2 = this.binding;
        if (recyclerListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        // The list does not dispatch nested scroll events to its parent.
        recyclerListBinding2.rvDashboard.setNestedScrollingEnabled(false);
        SingleLiveEvent<Integer> stateLive = getViewModel().stateLive;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Both observers are bound to the view's lifecycle, so LiveData removes them when the view
        // is destroyed.
        stateLive.observe(lifecycleOwner, new CallbackObserver(new DashboardLoadLambda(this)));
        SingleLiveEvent<Integer> eventLive = getViewModel().eventLive;
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        // MenuSelectLambda handles values 0 to 4, in the same order as the five entries added in
        // onCreateView.
        eventLive.observe(lifecycleOwner2, new CallbackObserver(new MenuSelectLambda(this)));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // requireActivity throws IllegalStateException if the fragment is not attached.
        this.context = requireActivity();
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, R.layo…t_list, container, false)");
        this.binding = (RecyclerListBinding) viewDataBinding;
        this.binding.setViewModel(getViewModel());
        DashboardViewModel viewModel = getViewModel();
        // A fresh empty list replaces any earlier one inside this first call's arguments. The same
        // list is then passed to the four calls that follow.
        androidx.activity.b_2.k(R.string.home, R.drawable.ic_vector_home, viewModel.inventoryItems = new ArrayList<>());
        androidx.activity.b_2.k(R.string.my_inbox, R.drawable.ic_meeting_inbox, viewModel.inventoryItems);
        androidx.activity.b_2.k(R.string.my_ReqAppointments, R.drawable.ic_meeting_my_committee, viewModel.inventoryItems);
        androidx.activity.b_2.k(R.string.my_GivenAppointments, R.drawable.ic_meeting_my, viewModel.inventoryItems);
        androidx.activity.b_2.k(R.string.search, R.drawable.ic_vector_search, viewModel.inventoryItems);
        // 3 is the value DashboardLoadLambda checks for before attaching the adapter.
        viewModel.stateLive.setValue(3);
        viewModel.stateLive.clear();
        RecyclerListBinding recyclerListBinding = this.binding;
        if (recyclerListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        View view = recyclerListBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "bindingObj.root");
        return view;
    }

    @Override
    public void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public DashboardViewModel getViewModel() {
        // A provider scoped to this fragment returns the same DashboardViewModel instance on every
        // call while the fragment lives. The repeated calls here, in the adapter and in the
        // lambdas therefore share one state.
        return new ViewModelProvider(this).get(DashboardViewModel.class);
    }

    /**
     * Binds one row per inventoryItems entry, reading the list live on every call.
     */
    public final /* inner */ class DashboardAdapter extends RecyclerView.Adapter {
        /**
         * Holds only the binding from the most recent onCreateViewHolder call; each ItemViewHolder
         * keeps its own binding.
         */
        public DashboardListBinding itemBinding;

        @Override
        public int getItemCount() {
            return getViewModel().inventoryItems.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            Object item = getViewModel().inventoryItems.get(i);
            Intrinsics.checkNotNullExpressionValue(item, "viewModel.alAppointmentS…edulerDashboard[position]");
            // Each entry must be a ModelFragmentListDashboard, or this cast throws
            // ClassCastException.
            ModelFragmentListDashboard modelFragmentListDashboard = (ModelFragmentListDashboard) item;
            // The row gets the view model as listener, plus its own position, so it can report
            // which entry was chosen.
            itemViewHolder.itemBinding.setListener(getViewModel());
            itemViewHolder.itemBinding.setDashboard(modelFragmentListDashboard);
            itemViewHolder.itemBinding.setPosition(i);
            // Applies the bindings immediately, so a recycled row does not briefly show the
            // previous entry.
            itemViewHolder.itemBinding.executePendingBindings();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            itemBinding = (DashboardListBinding) c5.Outlines.inflate(viewGroup, "parent", R.layout.item_fragment_list_dashboard, viewGroup, null, "inflate(\n               …lse\n                    )");
            DashboardListBinding dashboardListBinding = itemBinding;
            if (dashboardListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemMeetingDashboard");
                throw null;
            }
            return new ItemViewHolder(dashboardListBinding);
        }

        public final /* inner */ class ItemViewHolder extends RecyclerView.ViewHolder {
            public DashboardListBinding itemBinding;

            public ItemViewHolder(DashboardListBinding dashboardListBinding) {
                super(dashboardListBinding.getRoot());
                this.itemBinding = dashboardListBinding;
            }
        }
    }
}
