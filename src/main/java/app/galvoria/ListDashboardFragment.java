/*
 * Builds the COS module's drawer list of four fixed rows in the shared DashboardViewModel and
 * opens the screen for the row picked. onCreateView fills meetingItems before onViewCreated
 * attaches the adapter, which reads its count and rows from that list on each bind. Clicks reach
 * the fragment only through selectedPosition, observed in onViewCreated, so row bindings hold the
 * view model as their listener rather than the fragment.
 */
package app.galvoria;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelFragmentListDashboard;
import com.cytalia.iwdms.view.galvoria.ActivityCosHighlightsPSandCS;
import com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaAction;
import com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaHome;
import com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaInbox;

import app.base.BaseFragment;
import app.committee.DashboardViewModel;
import app.databinding.DashboardListBinding;
import app.databinding.RecyclerListBinding;
import app.util.StringFormatter;

/**
 * The COS meeting drawer entry (drawer position 10): a fixed list of the module's screens
 * (home, inbox, actions, highlights). A row's click posts its position on selectedPosition, which opens
 * the matching screen.
 */
public final class ListDashboardFragment extends BaseFragment<DashboardViewModel> {
    public DashboardAdapter adapter;
    public FragmentActivity mContext;
    public RecyclerListBinding bindingObj;

    @Override
    public DashboardViewModel getViewModel() {
        // ViewModelProvider keeps one DashboardViewModel per fragment, so each call returns the
        // same instance and the list filled in onCreateView is the one the adapter reads.
        return new ViewModelProvider(this).get(DashboardViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept as a field because openScreen starts activities and sets the transition through it
        // after this method has returned.
        mContext = requireActivity();
        bindingObj = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        bindingObj.setViewModel(getViewModel());
        DashboardViewModel viewModel = getViewModel();
        // A fresh list on each view creation, so a recreated view still shows four rows instead of
        // four more appended to the old ones.
        viewModel.meetingItems = new java.util.ArrayList<>();
        androidx.activity.b_2.k(R.string.home, R.drawable.ic_vector_home, viewModel.meetingItems);
        androidx.activity.b_2.k(R.string.inbox, R.drawable.ic_meeting_inbox, viewModel.meetingItems);
        androidx.activity.b_2.k(R.string.cos_actions, R.drawable.ic_cos_meeting, viewModel.meetingItems);
        androidx.activity.b_2.k(R.string.cos_highlights, R.drawable.ic_meeting, viewModel.meetingItems);
        return bindingObj.getRoot();
    }

    @Override
    public void onViewCreated(View view) {
        bindingObj.rvDashboard.setLayoutManager(new LinearLayoutManager(mContext));
        bindingObj.rvDashboard.setNestedScrollingEnabled(false);
        adapter = new DashboardAdapter();
        bindingObj.rvDashboard.setAdapter(adapter);
        // Tied to the view's lifecycle, so the observer goes away with the view and a later view
        // registers only one.
        getViewModel().selectedPosition.observe(getViewLifecycleOwner(), position -> openScreen(position));
    }

    @Override
    public void onViewReady(View view) {
    }

    /** Position 0 opens the home, 1 the meeting inbox, 2 the action points, 3 the highlights of the PS and CS. */
    private void openScreen(Integer position) {
        // Nothing is opened for a null position.
        if (position == null) {
            return;
        }
        // Any position other than 0, 1 or 2 falls to the highlights screen; with four rows,
        // position 3 is the only one that does.
        Class<?> screen = position == 0 ? ActivityGalvoRiaHome.class
                : position == 1 ? ActivityGalvoRiaInbox.class : position == 2 ? ActivityGalvoRiaAction.class : ActivityCosHighlightsPSandCS.class;
        startActivity(new Intent(mContext, screen));
        // Called right after startActivity so the new screen slides in from the right while this
        // one stays.
        mContext.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
    }

    /** The adapter under the names the merged observer (ObserverDispatcher2, case 14) uses. */
    public DashboardAdapter getDashboardAdapter() {
        return adapter;
    }

    public void setDashboardAdapter(DashboardAdapter dashboardAdapter) {
        this.adapter = dashboardAdapter;
    }

    public final class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.DashboardViewHolder> {
        @Override
        public int getItemCount() {
            // Read from the view model on each call, so after onCreateView this is 4.
            return getViewModel().meetingItems.size();
        }

        @Override
        public void onBindViewHolder(DashboardViewHolder holder, int position) {
            ModelFragmentListDashboard item = getViewModel().meetingItems.get(position);
            // The row's click goes to the view model, which posts the position observed in
            // onViewCreated.
            holder.binding.setListener(getViewModel());
            holder.binding.setDashboard(item);
            holder.binding.setPosition(position);
            // Binds now rather than on the next frame, so a recycled row doesn't briefly show its
            // previous item.
            holder.binding.executePendingBindings();
        }

        @Override
        public DashboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            DashboardListBinding binding = (DashboardListBinding) StringFormatter.inflateBinding(parent, "parent",
                    R.layout.item_fragment_list_dashboard, parent, null, "inflate");
            return new DashboardViewHolder(binding);
        }

        public final class DashboardViewHolder extends RecyclerView.ViewHolder {
            public final DashboardListBinding binding;

            public DashboardViewHolder(DashboardListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
