/*
 * Fragment that shows entries from DashboardViewModel.draftItems in a RecyclerView. onCreateView
 * inflates the list layout, binds the view model, calls b_2.k with five string and icon pairs and
 * draftItems when that list is empty, and sets stateLive to 1. onViewReady then gives the
 * RecyclerView a linear layout and observes stateLive and eventLive. ListAdapter makes one item
 * binding per row and binds each row to the draftItems entry at its position.
 */
package app.file;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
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
import app.committee.DashboardViewModel;
import app.databinding.DashboardListBinding;
import app.databinding.RecyclerListBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelFragmentListDashboard;


public final class ListDashboardFragment extends BaseFragment<DashboardViewModel> {
    public static final int DEFAULT_INDEX = 0;
    public ListAdapter adapter;
    /**
     * Holds the host activity from requireActivity in onCreateView. onViewReady throws if this is
     * still null, so onCreateView must run first.
     */
    public FragmentActivity fragmentManager;
    /**
     * Assigned in onCreateView. Each later use checks it and throws an uninitialized-property
     * exception if it is null.
     */
    public RecyclerListBinding binding;

    @Override
    public final DashboardViewModel getViewModel() {
        // A provider scoped to this fragment returns the same DashboardViewModel on every call, so
        // the many calls here and in the adapter all share one state.
        return new ViewModelProvider(this).get(DashboardViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireActivity throws if the fragment is not attached to an activity.
        this.fragmentManager = requireActivity();
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "inflate(inflater, R.layo…t_list, container, false)");
        // The cast requires the binding generated for fragment_list to be a RecyclerListBinding.
        this.binding = (RecyclerListBinding) dataBinding;
        this.binding.setViewModel(getViewModel());
        // Fill the dashboard menu entries
        DashboardViewModel viewModel = getViewModel();
        // Because the view model outlives the view, this check stops the five calls from running
        // again on later view creations while draftItems is non-empty.
        if (viewModel.draftItems.size() == 0) {
            androidx.activity.b_2.k(R.string.home, R.drawable.ic_vector_home, viewModel.draftItems);
            androidx.activity.b_2.k(R.string.my_documents, R.drawable.ic_vector_document, viewModel.draftItems);
            androidx.activity.b_2.k(R.string.my_drive, R.drawable.ic_vector_mydrive, viewModel.draftItems);
            androidx.activity.b_2.k(R.string.view_repository, R.drawable.ic_vector_viewrepository, viewModel.draftItems);
            androidx.activity.b_2.k(R.string.advance_search, R.drawable.ic_vector_search, viewModel.draftItems);
        }
        // Set on every onCreateView, not only when the list was empty.
        viewModel.stateLive.setValue(1);
        viewModel.stateLive.clear();
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            return viewDataBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
        throw null;
    }

    @Override
    public final void onViewReady(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "view");
        // Both fragmentManager and binding come from onCreateView. A missing one throws, with the
        // labels mContext or bindingObj in the exception message.
        FragmentActivity fragmentManager2 = this.fragmentManager;
        if (fragmentManager2 != null) {
            LinearLayoutManager manager = new LinearLayoutManager(requireContext());
            RecyclerListBinding recyclerListBinding = this.binding;
            if (recyclerListBinding != null) {
                recyclerListBinding.rvDashboard.setLayoutManager(manager);
                RecyclerListBinding recyclerListBinding2 = this.binding;
                if (recyclerListBinding2 != null) {
                    recyclerListBinding2.rvDashboard.setNestedScrollingEnabled(false);
                    // Observing with the view lifecycle owner removes these observers when the
                    // view is destroyed, so a recreated view does not stack duplicates.
                    getViewModel().stateLive.observe(getViewLifecycleOwner(), new ObserverDispatcher2(29, this));
                    getViewModel().eventLive.observe(getViewLifecycleOwner(), new DashboardEntryObserver(this));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    @Override
    public final void onViewCreated(View view) {
        // Only checks that the view is non-null; the setup happens in onViewReady.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final class ListAdapter extends RecyclerView.Adapter {
        /**
         * Holds the most recently inflated item binding, while each holder keeps its own binding
         * in ItemViewHolder.itemBinding.
         */
        public DashboardListBinding itemBinding;

        public final class ItemViewHolder extends RecyclerView.ViewHolder {
            public DashboardListBinding itemBinding;

            public ItemViewHolder(DashboardListBinding itemKnowledgeRepository) {
                super(itemKnowledgeRepository.getRoot());
                this.itemBinding = itemKnowledgeRepository;
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates item_fragment_list_dashboard through Outlines.inflate and keeps it here
            // before the holder wraps it.
            this.itemBinding = (DashboardListBinding) c5.Outlines.inflate(parent, "parent", R.layout.item_fragment_list_dashboard, parent, null,
                    "inflate(\n               \u2026lse\n                    )");
            DashboardListBinding dashboardListBinding = this.itemBinding;
            if (dashboardListBinding != null) {
                return new ItemViewHolder(dashboardListBinding);
            }
            Intrinsics.throwUninitializedPropertyAccessException("itemKnowledgeRepository");
            throw null;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // The row is read from the shared view model at bind time, so draftItems must not
            // shrink between getItemCount and the bind.
            Object obj = ListDashboardFragment.this.getViewModel().draftItems.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "viewModel.alKnowledgeRepository[position]");
            ModelFragmentListDashboard dashboard = (ModelFragmentListDashboard) obj;
            // The view model serves as the listener for every row, with the row's position bound
            // alongside.
            itemViewHolder.itemBinding.setListener(outer().getViewModel());
            itemViewHolder.itemBinding.setDashboard(dashboard);
            itemViewHolder.itemBinding.setPosition(position);
            // Applies the new values immediately rather than on the next frame, so a recycled row
            // does not briefly show its previous item.
            itemViewHolder.itemBinding.executePendingBindings();
        }

        @Override
        public final int getItemCount() {
            // The row count follows draftItems, so an empty list shows no rows.
            return ListDashboardFragment.this.getViewModel().draftItems.size();
        }

        private ListDashboardFragment outer() {
            return ListDashboardFragment.this;
        }
    }
}
