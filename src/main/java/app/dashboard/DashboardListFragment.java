/*
 * Shows a vertical list of dashboard menu entries whose data lives in the fragment-scoped
 * DashboardViewModel. onCreateView inflates the list layout and binds the view model to it. When
 * historyItems is empty, it seeds four menu entries, then pushes a state value. onViewCreated then
 * sets up the RecyclerView's layout manager and registers two observers on the view model. The
 * inner DocumentAdapter reads historyItems on every count and every bind, so the screen and the
 * adapter share that one collection.
 */
package app.dashboard;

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

import app.base.BaseFragment;
import app.base.ObserverDispatcher;
import app.committee.DashboardViewModel;
import app.databinding.DashboardListBinding;
import app.databinding.RecyclerListBinding;
import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelFragmentListDashboard;

public final class DashboardListFragment extends BaseFragment<DashboardViewModel> {
    public static final int defaultPosition = 0;

    public DocumentAdapter adapter;
    public FragmentActivity context;
    public RecyclerListBinding binding;

    @Override
    public final void onViewCreated(final View view) {
        // This overrides BaseFragment's single-argument onViewCreated, not the framework's
        // two-argument one. It relies on context, which stays null until onCreateView has assigned
        // it.
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.rvDashboard.setLayoutManager(mLayoutManager);
        // With nested scrolling off, the list's scroll gestures are not dispatched as nested
        // scrolling to a scrolling parent.
        binding.rvDashboard.setNestedScrollingEnabled(false);
        DashboardViewModel viewModel = getViewModel();
        viewModel.stateLive.observe(getViewLifecycleOwner(), new ObserverDispatcher(2, this));
        viewModel.selectedPosition.observe(getViewLifecycleOwner(), new ApiResultObserver(0, this));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // context is non-null once this line passes.
        context = requireActivity();

        ViewDataBinding root = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        // The cast holds only while the binding generated for fragment_list is a
        // RecyclerListBinding; otherwise a ClassCastException is thrown here.
        binding = (RecyclerListBinding) root;
        binding.setViewModel(getViewModel());

        // menu entries: title and icon
        DashboardViewModel viewModel = getViewModel();
        // The entries are seeded only into an empty list, so recreating the view while the same
        // view model instance survives does not seed them a second time.
        if (viewModel.historyItems.size() == 0) {
            androidx.activity.b_2.k(R.string.home, R.drawable.ic_vector_home, viewModel.historyItems);
            androidx.activity.b_2.k(R.string.my_documents, R.drawable.ic_vector_document, viewModel.historyItems);
            androidx.activity.b_2.k(R.string.archive, R.drawable.ic_vector_folder, viewModel.historyItems);
            androidx.activity.b_2.k(R.string.advance_search, R.drawable.ic_vector_search, viewModel.historyItems);
        }
        viewModel.stateLive.setValue(1);
        viewModel.stateLive.clear();

        return binding.getRoot();
    }

    @Override
    public final void onViewReady(final View view) {
    }

    @Override
    public final DashboardViewModel getViewModel() {
        // A ViewModelProvider scoped to this fragment returns the same stored instance on every
        // call. So although a new provider is built each time, the binding, the observers and the
        // adapter all share one DashboardViewModel.
        return new ViewModelProvider(this).get(DashboardViewModel.class);
    }

    /**
     * The adapter keeps no list of its own and reads historyItems directly. After that list
     * changes, the adapter must be notified before the rows update.
     */
    public final class DocumentAdapter extends RecyclerView.Adapter {

        /**
         * Holds only the binding from the most recent onCreateViewHolder call; each holder keeps
         * its own binding, and onBindViewHolder uses the holder's.
         */
        public DashboardListBinding binding;

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            binding = (DashboardListBinding) StringFormatter.inflateBinding(parent, "parent", R.layout.item_fragment_list_dashboard, parent, null,
                    "inflate(\n               …lse\n                    )");

            return new DocumentViewHolder(binding);
        }

        @Override
        public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
            DocumentViewHolder holder = (DocumentViewHolder) viewHolder;

            // Each entry is cast to ModelFragmentListDashboard, so historyItems must hold only
            // that type, or binding throws ClassCastException.
            Object obj = getViewModel().historyItems.get(position);
            ModelFragmentListDashboard objModel = (ModelFragmentListDashboard) obj;

            holder.binding.setListener(getViewModel());

            holder.binding.setDashboard(objModel);
            holder.binding.setPosition(position);
            // Forces the bindings to apply now instead of on the next frame, so a recycled row
            // never briefly shows the previous entry's data.
            holder.binding.executePendingBindings();
        }

        @Override
        public final int getItemCount() {
            return getViewModel().historyItems.size();
        }

        public final class DocumentViewHolder extends RecyclerView.ViewHolder {
            public DashboardListBinding binding;

            public DocumentViewHolder(DashboardListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
