/*
 * Shows the dashboard as a vertical list of entries, each a text resource paired with an icon.
 * onCreateView inflates the layout, fills the view model's archiveItems and posts 1 on stateLive.
 * The stateLive observer registered in onViewCreated then builds DashboardAdapter, and each row
 * binds its entry, its position and the view model as its listener. The fragment, adapter and rows
 * all share one view model, because ViewModelProvider returns one cached instance per fragment.
 */
package app.obrorex.handlers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelFragmentListDashboard;

import app.base.BaseFragment;
import app.committee.DashboardViewModel;
import app.databinding.DashboardListBinding;
import app.databinding.RecyclerListBinding;
import app.util.StringFormatter;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardListFragment extends BaseFragment<DashboardViewModel> {
    public static final int INITIAL_VALUE = 0;
    /**
     * Set in onCreateView and read in onViewCreated and its observers, so the view setup depends
     * on onCreateView having run first.
     */
    public RecyclerListBinding fragmentlistBinding;
    public FragmentActivity mContext;
    /**
     * Stays null until stateLive delivers 1, which is why the eventLive observer checks it before
     * use.
     */
    public DashboardAdapter rcdashboardAdapter;

    @Override
    public DashboardViewModel getViewModel() {
        // ViewModelProvider keeps one instance per fragment, so this call, repeated here and in
        // the adapter, always reaches the same view model and the same archiveItems.
        return new ViewModelProvider(this).get(DashboardViewModel.class);
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        fragmentlistBinding.rvDashboard.setLayoutManager(linearLayoutManager);
        fragmentlistBinding.rvDashboard.setNestedScrollingEnabled(false);
        getViewModel().stateLive.observe(getViewLifecycleOwner(), state -> {
            // The null check comes first so an empty value is never unboxed; any value other than
            // 1 leaves the adapter as it is.
            if (state != null && state == 1) {
                rcdashboardAdapter = new DashboardAdapter();
                fragmentlistBinding.rvDashboard.setAdapter(rcdashboardAdapter);
            }
        });
        // A tapped entry's position opens its screen: home, inbox, sent items or search. The event
        // reaches only the first observer (SingleLiveEvent), so this one is registered first.
        getViewModel().selectedPosition.observe(getViewLifecycleOwner(), new app.observer.ViewModelObserver(18, this));
        getViewModel().eventLive.observe(getViewLifecycleOwner(), event -> {
            // An event that arrives before state 1 finds no adapter and is dropped; otherwise the
            // same adapter is set again, which makes the list lay out and bind its rows afresh.
            if (rcdashboardAdapter != null) {
                fragmentlistBinding.rvDashboard.setAdapter(rcdashboardAdapter);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        mContext = requireActivity();
        fragmentlistBinding = (RecyclerListBinding) DataBindingUtil.bind(null, inflater.inflate(R.layout.fragment_list, container, false), R.layout.fragment_list);
        fragmentlistBinding.setViewModel(getViewModel());
        // Fill the dashboard entries and tell the observer that the list is ready
        DashboardViewModel viewModel = getViewModel();
        // A new list is assigned to archiveItems inside the first call's arguments, so entries
        // from an earlier onCreateView do not carry over; the same list is then passed to the next
        // three calls in order.
        androidx.activity.b_2.k(R.string.home, R.drawable.ic_vector_home, viewModel.archiveItems = new java.util.ArrayList<>());
        androidx.activity.b_2.k(R.string.my_inbox, R.drawable.ic_vector_myinbox, viewModel.archiveItems);
        androidx.activity.b_2.k(R.string.sent_items, R.drawable.ic_vector_sentitem, viewModel.archiveItems);
        androidx.activity.b_2.k(R.string.search, R.drawable.ic_vector_search, viewModel.archiveItems);
        // archiveItems is filled before this value is posted, so the adapter built in response
        // takes its count from the completed list.
        viewModel.stateLive.setValue(1);
        viewModel.stateLive.clear();
        return fragmentlistBinding.getRoot();
    }

    @Override
    public void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final class DashboardAdapter extends RecyclerView.Adapter {
        public DashboardListBinding recyclerviewDashboardBinding;

        @Override
        public int getItemCount() {
            // Reads the current size on each call, so the row count follows whatever onCreateView
            // put into archiveItems.
            return getViewModel().archiveItems.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            recyclerviewDashboardBinding = (DashboardListBinding) StringFormatter.inflateBinding(parent, "parent", R.layout.item_fragment_list_dashboard, parent, null, "inflate(\n               …  false\n                )");
            return new DashboardViewHolder(recyclerviewDashboardBinding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DashboardViewHolder itemHolder = (DashboardViewHolder) holder;
            ModelFragmentListDashboard model = getViewModel().archiveItems.get(position);
            Intrinsics.checkNotNullExpressionValue(model, "viewModel.alObroRex[position]");
            itemHolder.binding.setListener(getViewModel());
            itemHolder.binding.setDashboard(model);
            itemHolder.binding.setPosition(position);
            // Applies the bound values at once rather than on the next frame, so a recycled row
            // never shows its previous entry while it is measured.
            itemHolder.binding.executePendingBindings();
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
