/*
 * Shows the GOI dashboard as a vertical list of fixed entries held by DashboardViewModel.
 * onCreateView must run first, because it assigns the context and binding fields and fills
 * assignItems with four entries. onViewCreated then sets up the RecyclerView and registers
 * observers for the view model's state and event streams. The inner adapter reads assignItems
 * through getViewModel on every call and binds each row with the view model as its click listener.
 */
package app.goi;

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

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelFragmentListDashboard;

import app.base.BaseFragment;
import app.committee.DashboardViewModel;
import app.databinding.DashboardListBinding;
import app.databinding.RecyclerListBinding;
import app.appointment.ui.ObserverDispatcher;
import app.appointment.ui.ObserverDispatcher2;
import app.util.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DashboardFragment extends BaseFragment<DashboardViewModel> {

    /**
     * Assigned in onCreateView from requireActivity; onViewCreated and the merged observers read
     * it and throw if it is still null.
     */
    public FragmentActivity context;

    public static final int defaultIndex = 0;

    /**
     * Inflated in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    public RecyclerListBinding binding;

    /** The host activity, under the name the merged observers read (mContext). */
    public FragmentActivity getMContext() {
        return context;
    }

    public DashboardAdapter adapter;

    /**
     * No setup happens here; all view wiring is done in onCreateView and onViewCreated.
     */
    @Override
    public final void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Runs after onCreateView, which assigns context and binding; if either were missing, the
     * checks below would throw.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = this.context;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        RecyclerListBinding recyclerListBinding = this.binding;
        if (recyclerListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        recyclerListBinding.recyclerView.setLayoutManager(linearLayoutManager);
        recyclerListBinding = this.binding;
        if (recyclerListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        // With nested scrolling off, the list does not take part in coordinated scrolling with its
        // parents.
        recyclerListBinding.recyclerView.setNestedScrollingEnabled(false);
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are not stacked up when it is recreated. The dispatchers get codes 18 and 24
        // together with this fragment.
        getViewModel().stateLive.observe(this.getViewLifecycleOwner(), new ObserverDispatcher(18, this));
        getViewModel().eventLive.observe(this.getViewLifecycleOwner(), new ObserverDispatcher2(24, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireActivity throws IllegalStateException if the fragment is not attached, so context
        // is never left null by this step.
        this.context = this.requireActivity();
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo\u2026t_list, container, false)");
        (this.binding = (RecyclerListBinding) inflated).setViewModel(this.getViewModel());
        DashboardViewModel viewModel = this.getViewModel();
        // Dashboard entries, each added to the list with its title and icon
        androidx.activity.b_2.k(R.string.inbox, R.drawable.ic_vector_myinbox,
                viewModel.assignItems = new ArrayList<>());
        androidx.activity.b_2.k(R.string.unfiled_goi_pmo, R.drawable.ic_vector_unfied_velneza,
                viewModel.assignItems);
        androidx.activity.b_2.k(R.string.bookmarked_goi_pmo,
                R.drawable.ic_vector_special_watch, viewModel.assignItems);
        androidx.activity.b_2.k(R.string.kwp, R.drawable.ic_vector_search, viewModel.assignItems);
        // State 3 is set before onViewCreated registers its observers, and clear is called right
        // after.
        viewModel.stateLive.setValue(3);
        viewModel.stateLive.clear();
        RecyclerListBinding recyclerListBinding = this.binding;
        if (recyclerListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        return recyclerListBinding.getRoot();
    }

    /**
     * A new provider is built on each call, but ViewModelProvider returns the same stored
     * DashboardViewModel for this fragment, so every caller shares one instance.
     */
    @Override
    public final DashboardViewModel getViewModel() {
        return new ViewModelProvider(this).get(DashboardViewModel.class);
    }

    /**
     * Has no list of its own: the count and each row come from the view model's assignItems, so
     * changes to that list show up after a notify.
     */
    public final class DashboardAdapter extends RecyclerView.Adapter {
        @Override
        public final int getItemCount() {
            return DashboardFragment.this.getViewModel().assignItems.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates DashboardViewHolder.
            DashboardFragment.DashboardAdapter.DashboardViewHolder viewHolder = (DashboardFragment.DashboardAdapter.DashboardViewHolder) holder;
            Object item = DashboardFragment.this.getViewModel().assignItems.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "viewModel.alDrawerGoi[position]");
            ModelFragmentListDashboard dashboard = (ModelFragmentListDashboard) item;
            // Row taps go to the view model; the position is bound too, so the handler knows which
            // entry was chosen.
            viewHolder.binding.setListener(this.outerFragment().getViewModel());
            viewHolder.binding.setDashboard(dashboard);
            viewHolder.binding.setPosition(position);
            // Binding now, instead of on the next frame, keeps a recycled row from briefly showing
            // the previous entry.
            viewHolder.binding.executePendingBindings();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The field is overwritten for each new row, so it holds only the latest row binding;
            // each holder keeps its own binding.
            this.itemBinding = (DashboardListBinding) StringFormatter.inflateBinding(parent, "parent",
                    R.layout.item_fragment_list_dashboard, parent, null,
                    "inflate(\n               \u2026lse\n                    )");
            DashboardListBinding dashboardListBinding = this.itemBinding;
            if (dashboardListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemGOIDashboard");
                throw null;
            }
            return new DashboardFragment.DashboardAdapter.DashboardViewHolder(dashboardListBinding);
        }

        private DashboardFragment outerFragment() {
            return DashboardFragment.this;
        }

        public DashboardListBinding itemBinding;

        public final class DashboardViewHolder extends RecyclerView.ViewHolder {
            public DashboardListBinding binding;

            public DashboardViewHolder(DashboardListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

        }
    }
}
