/*
 * Shows a dashboard list in a RecyclerView backed by the fragment's DashboardViewModel.
 * onCreateView inflates the list layout and binds the view model. It then rebuilds assetItems with
 * four b_2.k calls, each given a string resource, a drawable and the list, and pushes a state
 * value. onViewCreated sets the layout manager and starts observing stateLive and eventLive. The
 * inner adapter reads assetItems on every count and bind, and each row binding gets the view model
 * as listener plus its row model and position.
 */
package app.dispatch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.b_2;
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
import app.observer.CaseObserver;
import app.observer.ScreenEventObserver;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * onViewCreated and the adapter rely on binding, hostActivity and assetItems, which are set in
 * onCreateView, so they work only after it has run.
 */
public final class ListDashboardFragment extends
        BaseFragment<DashboardViewModel> {

    public static final int DEFAULT_VALUE = 0;
    public FragmentActivity hostActivity;
    public DashboardAdapter adapter;

    public RecyclerListBinding binding;


    /**
     * Inner class so it can call the fragment's getViewModel; its count and contents follow
     * whatever assetItems holds at the time of each call.
     */
    public final class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final class DashboardViewHolder extends RecyclerView.ViewHolder {

            public DashboardListBinding itemBinding;


            public DashboardViewHolder(final DashboardListBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }

        /**
         * Holds only the binding from the latest onCreateViewHolder call; each holder keeps its
         * own binding, and onBindViewHolder uses that one.
         */
        public DashboardListBinding itemBinding;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater
                    inflater = LayoutInflater.from(parent.getContext());

            itemBinding = DataBindingUtil
                    .inflate(inflater, R.layout.item_fragment_list_dashboard,
                            parent, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding,
                    "inflate(\n               \u2026lse\n                    )");

            if (itemBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemVELNEZADashboard");
            }
            return new DashboardViewHolder(itemBinding);

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                     int position) {

            // The cast holds because onCreateViewHolder returns only DashboardViewHolder, whatever
            // the view type.
            final DashboardViewHolder viewHolder = (DashboardViewHolder) holder;
            Object item = getViewModel().assetItems.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "viewModel.alDrawerVelneZa[position]");
            // executePendingBindings below applies the listener, model and position at once
            // instead of on the next frame, so a recycled row shows its new item right away.
            final ModelFragmentListDashboard model =
                    (ModelFragmentListDashboard)
                            item;


            (viewHolder).itemBinding.setListener(getViewModel());
            (viewHolder).itemBinding.setDashboard(model);
            (viewHolder).itemBinding.setPosition(position);
            (viewHolder).itemBinding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return getViewModel().assetItems.size();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.hostActivity = requireActivity();
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_list,container, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding,
                "inflate(inflater, R.layo…t_list, container, false)");
        this.binding = (RecyclerListBinding) viewDataBinding;
        binding.setViewModel(this.getViewModel());
        DashboardViewModel viewModel = this.getViewModel();
        int icon_id = R.drawable.ic_vector_myinbox;
        // assetItems is replaced by a new empty list in the same expression that passes it to the
        // first call. Each onCreateView therefore starts from an empty list instead of appending
        // to the old one, and the next three calls receive that same list.
        b_2.k(R.string.inbox, icon_id, viewModel.assetItems = new ArrayList<>());
        b_2.k(R.string.unfiled_e_mp_mla, R.drawable.ic_vector_unfied_velneza,
                viewModel.assetItems);
        b_2.k(R.string.bookmarked_mp_mla,
                R.drawable.ic_vector_special_watch,
                viewModel.assetItems);
        b_2.k(R.string.kwp,
                R.drawable.ic_vector_search, viewModel.assetItems);
        viewModel.stateLive.setValue(3);
        viewModel.stateLive.clear();
        ViewDataBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
        }
        return fragmentBinding.getRoot();
    }

    @Override
    public DashboardViewModel getViewModel() {
        // A ViewModelProvider scoped to this fragment returns the same DashboardViewModel for as
        // long as the fragment's ViewModelStore lives, so the adapter and lifecycle methods share
        // one assetItems list.
        return new ViewModelProvider(this).get(DashboardViewModel.class);
    }

    @Override
    public void onViewCreated(View view) {

        Intrinsics.checkNotNullParameter(view, "view");

        if (hostActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");

        }

        LinearLayoutManager
                linearLayoutManager = new LinearLayoutManager(hostActivity);

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
        }
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
        }
        // Turning off nested scrolling keeps the RecyclerView from coordinating scrolls with a
        // scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Both observers are registered against getViewLifecycleOwner, not the fragment, which
        // ties them to the lifetime of the fragment's view.
        this.getViewModel().stateLive.observe(this.getViewLifecycleOwner(),
                new CaseObserver(9, this));
        this.getViewModel().eventLive.observe(this.getViewLifecycleOwner(),
                new ScreenEventObserver(7, this));
    }

    @Override
    public void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

}
