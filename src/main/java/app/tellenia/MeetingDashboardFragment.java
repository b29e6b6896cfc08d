/*
 * Shows the meeting dashboard as a vertical list. onCreateView stores the host activity and the
 * fragment_list binding, gives the binding the view model, and gives the view model a fresh
 * meetingItems list that is passed to the entry calls. onViewCreated applies language and locale,
 * sets up rvDashboard, and starts observing stateLive and selectedPosition. It depends on mContext
 * and bindingObj from onCreateView and throws if either is missing. The inner adapter has no list
 * of its own: it reads meetingItems through the view model for both its count and its rows.
 */
package app.tellenia;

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
import app.appointment.ui.ObserverDispatcher;
import app.databinding.DashboardListBinding;
import app.databinding.RecyclerListBinding;
import app.util.StringFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.observer.ScreenEventObserver;
import app.ui.AppUtilsKt;
import app.committee.DashboardViewModel;

import java.util.ArrayList;

public final class MeetingDashboardFragment extends BaseFragment<DashboardViewModel> {
    public static final int DEFAULT_INDEX = 0;
    public DashboardAdapter adapter;
    /**
     * Host activity, taken from requireActivity() in onCreateView. It is null until then, and
     * onViewCreated reports that as an uninitialized property.
     */
    public FragmentActivity mContext;
    /**
     * Binding for fragment_list. It is assigned in onCreateView and read by onViewCreated to reach
     * rvDashboard.
     */
    public RecyclerListBinding bindingObj;

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity languageContext = this.mContext;
        // Each read of mContext and bindingObj is checked on its own. A null at any step throws
        // UninitializedPropertyAccessException naming that property, and the remaining setup does
        // not run.
        if (languageContext != null) {
            AppUtilsKt.initDefaultLanguage(languageContext);
            FragmentActivity localeContext = this.mContext;
            if (localeContext != null) {
                AppUtilsKt.setAppLocale(localeContext);
                FragmentActivity layoutContext = this.mContext;
                if (layoutContext != null) {
                    // The linear layout manager is built on the host activity and gives the
                    // default vertical list.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(layoutContext);
                    RecyclerListBinding listBinding = this.bindingObj;
                    if (listBinding != null) {
                        listBinding.rvDashboard.setLayoutManager(layoutManager);
                        RecyclerListBinding scrollBinding = this.bindingObj;
                        if (scrollBinding != null) {
                            // With nested scrolling off, rvDashboard does not share its scroll
                            // with a nested-scrolling parent.
                            scrollBinding.rvDashboard.setNestedScrollingEnabled(false);
                            // Both observers are bound to the view lifecycle owner. They stop with
                            // this view and are registered again on each new view.
                            getViewModel().stateLive.observe(getViewLifecycleOwner(), new ScreenEventObserver(6, this));
                            getViewModel().selectedPosition.observe(getViewLifecycleOwner(), new ObserverDispatcher(27, this));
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
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // mContext is non-null after this line.
        this.mContext = requireActivity();
        // attachToRoot is false. The root is returned at the end of this method for the fragment
        // host to attach.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, R.layo…t_list, container, false)");
        (this.bindingObj = (RecyclerListBinding) viewDataBinding).setViewModel(getViewModel());
        DashboardViewModel viewModel = getViewModel();
        // Dashboard entries: title and icon
        b_2.k(R.string.meeting_home, R.drawable.ic_vector_home, viewModel.meetingItems = new ArrayList<>());
        b_2.k(R.string.my_inbox, R.drawable.ic_meeting_inbox, viewModel.meetingItems);
        b_2.k(R.string.my_committees, R.drawable.ic_meeting_my_committee, viewModel.meetingItems);
        b_2.k(R.string.my_pending_committees, R.drawable.ic_meeting_pending_committee, viewModel.meetingItems);
        b_2.k(R.string.my_created_committee, R.drawable.ic_meeting_pending_committee, viewModel.meetingItems);
        b_2.k(R.string.my_meetings, R.drawable.ic_meeting_my, viewModel.meetingItems);
        b_2.k(R.string.my_created_meeting, R.drawable.ic_meeting_my, viewModel.meetingItems);
        b_2.k(R.string.old_meetings, R.drawable.ic_meeting_my, viewModel.meetingItems);
        b_2.k(R.string.my_actionables, R.drawable.ic_meeting_my, viewModel.meetingItems);
        b_2.k(R.string.my_assigned_actionables, R.drawable.ic_meeting_my, viewModel.meetingItems);
        // stateLive is set to 1 and cleared here, before this view's observer is registered in
        // onViewCreated.
        viewModel.stateLive.setValue(1);
        viewModel.stateLive.clear();
        RecyclerListBinding recyclerListBinding = this.bindingObj;
        // The binding root becomes the fragment's view.
        if (recyclerListBinding != null) {
            return recyclerListBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
        throw null;
    }

    @Override
    public void onViewReady(View view) {
        // Only the null check runs here; all setup is done in onCreateView and onViewCreated.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public DashboardViewModel getViewModel() {
        // A new ViewModelProvider is built on every call, but the fragment's ViewModelStore keeps
        // one DashboardViewModel. Every call therefore returns the same instance, with the same
        // meetingItems the adapter reads.
        return new ViewModelProvider(this).get(DashboardViewModel.class);
    }

    /**
     * Row adapter for the dashboard. Its count and rows always come from the view model's current
     * meetingItems.
     */
    public final class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.DashboardViewHolder> {
        /**
         * Holds only the binding inflated most recently. Each view holder keeps its own binding,
         * so this field does not refer to any particular row.
         */
        public DashboardListBinding itemMeetingDashboard;

        @Override
        public int getItemCount() {
            // Because it goes through getViewModel, the count follows whatever list onCreateView
            // last assigned.
            return MeetingDashboardFragment.this.getViewModel().meetingItems.size();
        }

        @Override
        public void onBindViewHolder(DashboardViewHolder dashboardViewHolder, int position) {
            // A null element fails the check with this message before the cast. Every element must
            // be a ModelFragmentListDashboard.
            Object element = MeetingDashboardFragment.this.getViewModel().meetingItems.get(position);
            Intrinsics.checkNotNullExpressionValue(element, "viewModel.meetingItems[position]");
            ModelFragmentListDashboard modelFragmentListDashboard = (ModelFragmentListDashboard) element;
            // The row's listener variable is the shared view model, and its position variable is
            // the adapter position. Both are set together with the item.
            dashboardViewHolder.binding.setListener(outerFragment().getViewModel());
            dashboardViewHolder.binding.setDashboard(modelFragmentListDashboard);
            dashboardViewHolder.binding.setPosition(position);
            // Applying the bindings now, not on the next frame, keeps a recycled row from briefly
            // showing its previous item.
            dashboardViewHolder.binding.executePendingBindings();
        }

        @Override
        public DashboardViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflates item_fragment_list_dashboard for the parent. The binding is kept in the
            // field and then handed to a new holder.
            this.itemMeetingDashboard = (DashboardListBinding) StringFormatter.inflateBinding(viewGroup, "parent", R.layout.item_fragment_list_dashboard, viewGroup, null, "inflate(\n               …lse\n                    )");
            DashboardListBinding dashboardListBinding = this.itemMeetingDashboard;
            // Throws only if inflation produced no binding.
            if (dashboardListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemMeetingDashboard");
                throw null;
            }
            return new DashboardViewHolder(dashboardListBinding);
        }

        private MeetingDashboardFragment outerFragment() {
            return MeetingDashboardFragment.this;
        }

        public final class DashboardViewHolder extends RecyclerView.ViewHolder {
            /**
             * The row binding, rebound each time RecyclerView reuses this holder.
             */
            public DashboardListBinding binding;

            public DashboardViewHolder(DashboardListBinding dashboardListBinding) {
                super(dashboardListBinding.getRoot());
                this.binding = dashboardListBinding;
            }
        }
    }
}
