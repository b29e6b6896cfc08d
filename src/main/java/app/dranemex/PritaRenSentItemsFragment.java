/*
 * Shows a fixed list of dashboard entries in a RecyclerView backed by DashboardViewModel.
 * onCreateView inflates the data-binding layout and keeps the binding and the host activity in
 * fields. It points the layout at the view model, gives rejectedItems a new list, and passes that
 * list to four calls, each with a string and icon resource pair. onViewCreated needs both fields
 * set: it configures the list, subscribes to stateLive and eventLive, and applies the app locale
 * to the host activity. The nested adapter reads its rows straight from the view model's
 * rejectedItems, so the rows reflect whatever list that field holds at the time.
 */
package app.dranemex;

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
import app.committee.DashboardViewModel;
import app.databinding.DashboardListBinding;
import app.databinding.RecyclerListBinding;
import app.dispatch.ScreenObserver;
import app.observer.ScreenEventObserver;
import app.ui.AppUtilsKt;
import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelFragmentListDashboard;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PritaRenSentItemsFragment extends BaseFragment<DashboardViewModel> {
    public static final int defaultFlag = 0;
    public DashboardAdapter adapter;
    /**
     * Assigned in onCreateView and read again in onViewCreated, which throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public RecyclerListBinding binding;
    /**
     * Set from requireActivity() in onCreateView; onViewCreated fails fast without it, so that
     * method depends on onCreateView having run first.
     */
    public FragmentActivity hostActivity;

    @Override
    public final void onViewReady(View view) {
        // Only checks the view for null; nothing else is prepared here.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final DashboardViewModel getViewModel() {
        // A ViewModelProvider scoped to this fragment returns the same DashboardViewModel instance
        // on every call, so the fragment, the layout and the adapter all share one instance and
        // its lists.
        return new ViewModelProvider(this).get(DashboardViewModel.class);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (this.hostActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // LinearLayoutManager defaults to a vertical list, and it is built from the host activity,
        // which must already be set.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.hostActivity);
        RecyclerListBinding recyclerListBinding = this.binding;
        if (recyclerListBinding != null) {
            recyclerListBinding.rvDashboard.setLayoutManager(linearLayoutManager);
            RecyclerListBinding recyclerListBinding2 = this.binding;
            if (recyclerListBinding2 != null) {
                recyclerListBinding2.rvDashboard.setNestedScrollingEnabled(false);
                // Both observers are bound to the view lifecycle owner, so LiveData stops
                // delivering to them once this view is destroyed, and a recreated view subscribes
                // afresh instead of stacking old observers.
                getViewModel().stateLive.observe(getViewLifecycleOwner(), new ScreenEventObserver(25, this));
                getViewModel().eventLive.observe(getViewLifecycleOwner(), new ScreenObserver(18, this));
                FragmentActivity fragmentActivity = this.hostActivity;
                if (fragmentActivity != null) {
                    AppUtilsKt.setAppLocale(fragmentActivity);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // requireActivity() throws IllegalStateException when the fragment is not attached, so
        // creating the view of a detached fragment fails here.
        this.hostActivity = requireActivity();
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, R.layo…t_list, container, false)");
        RecyclerListBinding recyclerListBinding = (RecyclerListBinding) viewDataBinding;
        this.binding = recyclerListBinding;
        // The layout gets the same shared view model instance that the code below prepares.
        recyclerListBinding.setViewModel(getViewModel());
        DashboardViewModel viewModel = getViewModel();
        viewModel.getClass();
        // rejectedItems gets a new list each time the view is created, instead of keeping the one
        // a previous view left behind. That same list object is then passed to all four calls,
        // each with its own string and icon pair.
        androidx.activity.b_2.k(R.string.inbox, R.drawable.ic_meeting_inbox, viewModel.rejectedItems = new ArrayList<>());
        androidx.activity.b_2.k(R.string.sent_items, R.drawable.ic_vector_sentitem, viewModel.rejectedItems);
        androidx.activity.b_2.k(R.string.cc_inbox, R.drawable.ic_vector_sentitem, viewModel.rejectedItems);
        androidx.activity.b_2.k(R.string.cc_sent_items, R.drawable.ic_vector_sentitem, viewModel.rejectedItems);
        viewModel.stateLive.setValue(2);
        viewModel.stateLive.clear();
        RecyclerListBinding recyclerListBinding2 = this.binding;
        if (recyclerListBinding2 != null) {
            return recyclerListBinding2.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
        throw null;
    }

    /**
     * Rows come from the view model's rejectedItems, not from a list the adapter owns. Any change
     * to that list needs a notify call before the RecyclerView redraws.
     */
    public final class DashboardAdapter extends RecyclerView.Adapter {
        /**
         * Holds the most recently inflated row binding; each onCreateViewHolder call overwrites
         * it, and each holder keeps its own reference.
         */
        public DashboardListBinding itemBinding;

        public final class DashboardViewHolder extends RecyclerView.ViewHolder {
            public DashboardListBinding itemBinding;

            public DashboardViewHolder(DashboardListBinding dashboardListBinding) {
                super(dashboardListBinding.getRoot());
                this.itemBinding = dashboardListBinding;
            }
        }

        @Override
        public final int getItemCount() {
            return PritaRenSentItemsFragment.this.getViewModel().rejectedItems.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            DashboardViewHolder dashboardViewHolder = (DashboardViewHolder) viewHolder;
            // The element at the bound position must be non-null and a ModelFragmentListDashboard,
            // or the null check or the cast throws.
            Object obj = PritaRenSentItemsFragment.this.getViewModel().rejectedItems.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "viewModel.alPritaRenDashboard[position]");
            ModelFragmentListDashboard modelFragmentListDashboard = (ModelFragmentListDashboard) obj;
            // The layout receives both the view model as its handler and the index in
            // rejectedItems of the row it shows.
            dashboardViewHolder.itemBinding.setListener(PritaRenSentItemsFragment.this.getViewModel());
            dashboardViewHolder.itemBinding.setDashboard(modelFragmentListDashboard);
            dashboardViewHolder.itemBinding.setPosition(i);
            // Bindings run now rather than on the next frame, so a recycled row never briefly
            // shows the previous item's data.
            dashboardViewHolder.itemBinding.executePendingBindings();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
            // The result is stored in the adapter field first; the null check below turns an unset
            // result into UninitializedPropertyAccessException.
            this.itemBinding = StringFormatter.inflateBinding(recyclerView, "parent", R.layout.item_fragment_list_dashboard, recyclerView, null, "inflate(\n               …lse\n                    )");
            DashboardListBinding dashboardListBinding = this.itemBinding;
            if (dashboardListBinding != null) {
                return new DashboardViewHolder(dashboardListBinding);
            }
            Intrinsics.throwUninitializedPropertyAccessException("itemPritaren");
            throw null;
        }
    }
}
