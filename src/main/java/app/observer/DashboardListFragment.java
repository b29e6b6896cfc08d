/*
 * Shows a list of dashboard rows in a RecyclerView, backed by a DashboardViewModel scoped to this
 * fragment. onCreateView must run first: it stores the host activity and the inflated binding,
 * gives the view model to the binding, and builds a fresh dashboardItems list. That list is
 * passed, with a string resource and an icon each time, to four calls, and then the view model's
 * state is set. onViewCreated uses the stored fields to give the list a layout manager and to
 * observe the state and selected position through ObserverDispatcher. The inner adapter reads
 * dashboardItems on every call, for both the row count and each row's contents.
 */
package app.observer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.b_2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelFragmentListDashboard;

import app.base.BaseFragment;
import app.base.ObserverDispatcher;
import app.committee.DashboardViewModel;
import app.databinding.DashboardListBinding;
import app.databinding.RecyclerListBinding;

import app.util.StringFormatter;


import java.util.ArrayList;

/**
 * The activity and binding are kept as fields because onViewCreated needs both after onCreateView
 * has set them. A missing one throws UninitializedPropertyAccessException.
 */
public final class DashboardListFragment extends BaseFragment<DashboardViewModel> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onCreateView from the inflated fragment_list layout and replaced each time a new view
     * is built.
     */
    public RecyclerListBinding binding;

    /**
     * Comes from requireActivity(), which throws IllegalStateException when the fragment is not
     * attached, so onCreateView never stores null here.
     */
    public FragmentActivity host;

    public DashboardAdapter adapter;

    @Override
    public final void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Each call builds a new ViewModelProvider, but the provider returns the one instance kept in
     * this fragment's ViewModelStore. So the list built in onCreateView is the same one the
     * adapter reads later.
     */
    @Override
    public final DashboardViewModel getViewModel() {
        return new ViewModelProvider(this).get(DashboardViewModel.class);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This needs host and binding, which onCreateView sets. If either is null, the branch ends in a
        // throw, so the layout setup below never runs half done.
        if (host == null){
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // A LinearLayoutManager built from only a context lays the rows out vertically, top to
        // bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(host);
        RecyclerListBinding recyclerListBinding = this.binding;
        if (recyclerListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        recyclerListBinding.recyclerView.setLayoutManager(layoutManager);
        RecyclerListBinding recyclerListBinding2 = this.binding;
        if (recyclerListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        // With nested scrolling off, the list does not start nested scrolls with an enclosing
        // nested-scrolling parent.
        recyclerListBinding2.recyclerView.setNestedScrollingEnabled(false);
        // The observers are tied to the view's lifecycle: one on the list state, one on the
        // clicked row's position.
        getViewModel().stateLive.observe(getViewLifecycleOwner(), new ObserverDispatcher(30, this));

        // Because they use the view lifecycle owner, both observers are removed when the view is
        // destroyed, so a rebuilt view does not stack a second pair on top of the first.
        getViewModel().selectedPosition.observe(getViewLifecycleOwner(), new ObserverDispatcher(31, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.host = requireActivity();
        // attachToParent is false because the fragment returns the root and the framework adds it
        // to the container itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        // Throws if inflate returned null. The quoted text only labels the failing expression in
        // the error message.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo\u2026t_list, container, false)");
        // The cast requires fragment_list to generate a RecyclerListBinding; any other binding
        // type throws ClassCastException here.
        this.binding = (RecyclerListBinding) inflate;
        // Gives the layout's binding expressions the same view model instance that the rest of
        // this class uses.
        this.binding.setViewModel(getViewModel());
        DashboardViewModel viewModel = getViewModel();
        // A new empty list replaces the old one each time the view is created, so earlier entries
        // are not carried over. The next three calls receive this same list object.
        b_2.k(R.string.my_inbox, R.drawable.ic_vector_laq_inbox,
                viewModel.dashboardItems = new ArrayList<>());
        b_2.k(R.string.my_drafts, R.drawable.ic_vector_laq_mydraft, viewModel.dashboardItems);
        b_2.k(R.string.laq_tracking, R.drawable.ic_vector_laq_tracking, viewModel.dashboardItems);
        b_2.k(R.string.sent_items, R.drawable.ic_vector_laq_sentitems, viewModel.dashboardItems);
        // The state is set only after all four calls have run with the list.
        viewModel.stateLive.setValue(1);
        viewModel.stateLive.clear();
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            return viewDataBinding.getRoot();
        }

        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
        throw null;
    }

    /**
     * Keeps no copy of the rows: getItemCount and onBindViewHolder both read the view model's
     * dashboardItems. The list must not shrink between the count being read and a row being bound.
     */
    public final class DashboardAdapter extends RecyclerView.Adapter {
        /**
         * Holds only the most recently inflated row binding and is overwritten for each new row;
         * every holder keeps its own reference.
         */
        public DashboardListBinding itemBinding;

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The result is cast to DashboardListBinding, so item_fragment_list_dashboard must
            // generate that binding type.
            itemBinding = (DashboardListBinding) StringFormatter.inflateBinding(parent, "parent",
                    R.layout.item_fragment_list_dashboard, parent, null,
                    "inflate(\n               \u2026lse\n                    )");
            DashboardListBinding binding = itemBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemLAQ");
                throw null;
            }
            return new DashboardViewHolder(binding);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only returns DashboardViewHolder.
            DashboardViewHolder dashboardViewHolder = (DashboardViewHolder) holder;
            // Position indexes the view model's list directly. It must stay within the size that
            // getItemCount() reports.
            ArrayList<ModelFragmentListDashboard> arrayList = DashboardListFragment.this.getViewModel().dashboardItems;
            Object obj = arrayList.get(position);

            // Throws if the list holds a null at this position, before any binding is changed.
            Intrinsics.checkNotNullExpressionValue(obj, "viewModel.alLAQ[position]");
            ModelFragmentListDashboard dashboardItem = (ModelFragmentListDashboard) obj;

            // Every row gets the view model as its listener, so row events go to the same view
            // model the fragment observes.
            dashboardViewHolder.binding.setListener(getOuter().getViewModel());
            dashboardViewHolder.binding.setDashboard(dashboardItem);
            // Hands the row its index in dashboardItems; for example, the third entry gets 2.
            dashboardViewHolder.binding.setPosition(position);
            // Applies the new values now instead of on the next frame, so a recycled row does not
            // briefly show the previous entry's data.
            dashboardViewHolder.binding.executePendingBindings();
        }

        private DashboardListFragment getOuter() {
            return DashboardListFragment.this;
        }

        @Override
        public final int getItemCount() { return DashboardListFragment.this.getViewModel().dashboardItems.size(); }

        /**
         * Wraps one row binding: its root view goes to the superclass, and the binding is kept for
         * onBindViewHolder.
         */
        public final class DashboardViewHolder extends RecyclerView.ViewHolder {
            public DashboardListBinding binding;

            public DashboardViewHolder(DashboardListBinding item) {
                super(item.getRoot());
                this.binding = item;
            }
        }
        }
    }
