/*
 * Shows a two-entry dashboard list, inbox and drafts, backed by the DashboardViewModel's
 * approvedItems. onCreateView must run first: it stores the host activity, inflates and binds the
 * layout, and fills approvedItems. onViewReady then sets a vertical layout manager and observes
 * the view model's stateLive and eventLive with observers that receive this fragment. The nested
 * adapter holds no data of its own and reads approvedItems on every count and bind, with the view
 * model bound as each row's listener.
 */
package app.seldaren.noting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.committee.DashboardViewModel;
import app.databinding.DashboardListBinding;
import app.databinding.RecyclerListBinding;
import app.dispatch.ScreenObserver;
import app.observer.ScreenEventObserver;
import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelFragmentListDashboard;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SeldaRenListFragment extends BaseFragment<DashboardViewModel> {
    public static final int DEFAULT_INDEX = 0;
    public DashboardAdapter adapter;
    /**
     * Set in onCreateView; onViewReady throws if it is still null.
     */
    public FragmentActivity context;
    public RecyclerListBinding binding;

    /**
     * Row count and contents come from the view model each time, so changes to approvedItems
     * appear only after the adapter is told about them.
     */
    public final class DashboardAdapter extends RecyclerView.Adapter {
        /**
         * Holds only the most recently inflated row binding; each row keeps its own binding in its
         * view holder.
         */
        public DashboardListBinding itemBinding;

        public final class DashboardViewHolder extends RecyclerView.ViewHolder {
            public DashboardListBinding binding;

            public DashboardViewHolder(DashboardListBinding dashboardListBinding) {
                super(dashboardListBinding.getRoot());
                this.binding = dashboardListBinding;
            }
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public final int getItemCount() {
            return SeldaRenListFragment.this.getViewModel().approvedItems.size();
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            DashboardViewHolder dashboardViewHolder = (DashboardViewHolder) viewHolder;
            Object obj = SeldaRenListFragment.this.getViewModel().approvedItems.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "viewModel.alSeldaRen[position]");
            ModelFragmentListDashboard modelFragmentListDashboard = (ModelFragmentListDashboard) obj;
            // The view model is the row's listener, and the position is bound together with the
            // item.
            dashboardViewHolder.binding.setListener(getOuterFragment().getViewModel());
            dashboardViewHolder.binding.setDashboard(modelFragmentListDashboard);
            dashboardViewHolder.binding.setPosition(i);
            // Applies the bindings now, during this bind pass, instead of on the next frame, so
            // recycled rows never show old data.
            dashboardViewHolder.binding.executePendingBindings();
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            ViewDataBinding d = StringFormatter.inflateBinding(parent, "parent", R.layout.item_fragment_list_dashboard, parent, null, "inflate(\n               \u2026lse\n                    )");
            DashboardListBinding dashboardListBinding = (DashboardListBinding) d;
            this.itemBinding = dashboardListBinding;
            // A null inflation result throws here instead of creating a holder with no binding.
            if (dashboardListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemSeldaRenDashboard");
                throw null;
            }
            return new DashboardViewHolder(dashboardListBinding);
        }

        private SeldaRenListFragment getOuterFragment() {
            return SeldaRenListFragment.this;
        }
    }

    @Override
    public final void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only checks that onCreateView has stored the activity, which the layout manager uses as
        // its context.
        if (this.context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        RecyclerListBinding recyclerListBinding = this.binding;
        if (recyclerListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        recyclerListBinding.rvDashboard.setLayoutManager(linearLayoutManager);
        RecyclerListBinding recyclerListBinding2 = this.binding;
        if (recyclerListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        // Turning off nested scrolling stops the list from running its own nested scroll with a
        // scrolling parent.
        recyclerListBinding2.rvDashboard.setNestedScrollingEnabled(false);
        // Observers are registered against getViewLifecycleOwner(), so they belong to the
        // fragment's view rather than to the fragment.
        getViewModel().stateLive.observe(getViewLifecycleOwner(), new ScreenEventObserver(11, this));
        getViewModel().eventLive.observe(getViewLifecycleOwner(), new ScreenObserver(4, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentActivity activity = requireActivity();
        this.context = activity;
        // attachToRoot is false; the fragment framework attaches the returned root.
        ViewDataBinding viewDataBindingC = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBindingC, "inflate(inflater, R.layo\u2026t_list, container, false)");
        RecyclerListBinding recyclerListBinding = (RecyclerListBinding) viewDataBindingC;
        this.binding = recyclerListBinding;
        recyclerListBinding.setViewModel(getViewModel());
        DashboardViewModel viewModel = getViewModel();
        viewModel.getClass();
        // Dashboard entries: inbox and drafts.
        androidx.activity.b_2.k(R.string.my_inbox, R.drawable.ic_meeting_inbox, viewModel.approvedItems = new ArrayList<>());
        androidx.activity.b_2.k(R.string.drafts, R.drawable.ic_meeting_my_committee, viewModel.approvedItems);
        viewModel.stateLive.setValue(1);
        viewModel.stateLive.clear();
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        View view = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "bindingObj.root");
        return view;
    }

    @Override
    public final void onViewCreated(View view) {
        // Does nothing beyond the null check; setup happens in onCreateView and onViewReady.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final DashboardViewModel getViewModel() {
        // A new provider is made on each call, but ViewModelProvider keeps one instance per
        // fragment store, so every call returns the same DashboardViewModel while the fragment
        // lives.
        return new ViewModelProvider(this).get(DashboardViewModel.class);
    }
}
