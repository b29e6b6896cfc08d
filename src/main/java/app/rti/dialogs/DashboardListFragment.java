/*
 * Shows a fixed three-entry dashboard menu in a vertical RecyclerView. onCreateView inflates the
 * screen, binds it to DashboardViewModel, rebuilds the view model's alRti list and sets state 1.
 * onViewCreated must run after it: it sets up the layout manager and attaches observers for
 * stateLive and eventLive. The inner adapter reads its rows straight from alRti on every count and
 * bind, and hands the view model to each row as its listener. The view model is therefore the
 * shared state between the fragment, the adapter and the rows.
 */
package app.rti.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import app.committee.DashboardViewModel;

import app.databinding.DashboardListBinding;
import app.databinding.RecyclerListBinding;

import app.observer.CaseObserver;
import app.observer.ViewModelObserver;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelFragmentListDashboard;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DashboardListFragment extends BaseFragment<DashboardViewModel> {
    public static final int DEFAULT_POSITION = 0;
    public DashboardAdapter adapter;
    /**
     * Set from requireActivity in onCreateView; onViewCreated throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public FragmentActivity mContenxt;
    /**
     * Binding for the fragment_list layout, assigned in onCreateView; each later read checks it
     * and throws if it is unset.
     */
    public RecyclerListBinding bindingObj;

    /**
     * Holds no row data of its own: count and items come from the view model's alRti, so alRti
     * must be filled before the list lays out, and later changes need a notify call to show.
     */
    public final class DashboardAdapter extends RecyclerView.Adapter {
        /**
         * Binding from the most recent onCreateViewHolder call; each new holder overwrites it, so
         * it refers to one row only.
         */
        public DashboardListBinding itemRTI;

        public final class DashboardViewHolder extends RecyclerView.ViewHolder {
            public DashboardListBinding binding;

            public DashboardViewHolder(DashboardListBinding dashboardListBinding) {
                super(dashboardListBinding.getRoot());
                this.binding = dashboardListBinding;
            }
        }

        @Override
        public int getItemCount() {
            // Each getViewModel call resolves the same fragment-scoped instance, so this count
            // matches the list that onBindViewHolder indexes.
            return DashboardListFragment.this.getViewModel().alRti.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            DashboardViewHolder dashboardViewHolder = (DashboardViewHolder) viewHolder;
            // Position i indexes alRti directly; for the three entries built in onCreateView, i
            // runs from 0 to 2.
            Object obj = DashboardListFragment.this.getViewModel().alRti.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "viewModel.alRti[position]");
            ModelFragmentListDashboard modelFragmentListDashboard = (ModelFragmentListDashboard) obj;
            // Every row gets the same view model as its listener, and the entry's position is
            // bound alongside it.
            dashboardViewHolder.binding.setListener(DashboardListFragment.this.getViewModel());
            dashboardViewHolder.binding.setDashboard(modelFragmentListDashboard);
            dashboardViewHolder.binding.setPosition(Integer.valueOf(i));
            // Applies the new values at once instead of on the next frame, so a recycled row never
            // shows its previous entry while it is measured.
            dashboardViewHolder.binding.executePendingBindings();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater.from(viewGroup.getContext());
            // the fragment's cached layout inflater, created on first use
            LayoutInflater layoutInflater = DashboardListFragment.this.getLayoutInflater();
            // Inflated against the parent but not attached, since RecyclerView attaches each row
            // itself.
            ViewDataBinding c = DataBindingUtil.inflate(layoutInflater, R.layout.item_fragment_list_dashboard, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(c, "inflate(layoutInflater,R…t_dashboard,parent,false)");
            this.itemRTI = (DashboardListBinding) c;
            DashboardListBinding dashboardListBinding = this.itemRTI;
            if (dashboardListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemRTI");
                throw null;
            }
            return new DashboardViewHolder(dashboardListBinding);
        }
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // onCreateView must already have run, because it sets both mContenxt and bindingObj, and
        // each is checked here before use.
        if (this.mContenxt != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.mContenxt);
            RecyclerListBinding recyclerListBinding2 = this.bindingObj;
            if (recyclerListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            recyclerListBinding2.rvDashboard.setLayoutManager(linearLayoutManager);
            RecyclerListBinding recyclerListBinding3 = this.bindingObj;
            if (recyclerListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            // Turns off nested scrolling, so the list does not pass its scroll events to a
            // scrolling parent.
            recyclerListBinding3.rvDashboard.setNestedScrollingEnabled(false);
            // Both observers are tied to the view's lifecycle owner rather than the fragment, so
            // they end with the view and a recreated view registers fresh ones.
            getViewModel().stateLive.observe(getViewLifecycleOwner(), new ViewModelObserver(22, this));
            getViewModel().eventLive.observe(getViewLifecycleOwner(), new CaseObserver(18, this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContenxt");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.mContenxt = requireActivity();
        // Inflated without attaching to the container, because the returned root is added by the
        // framework.
        ViewDataBinding a = DataBindingUtil.bind(null, layoutInflater.inflate(R.layout.fragment_list, viewGroup, false), R.layout.fragment_list);
        Intrinsics.checkNotNullExpressionValue(a, "inflate(inflater, R.layo…t_list, container, false)");
        this.bindingObj = (RecyclerListBinding) a;
        // The layout gets the same view model instance the adapter reads from.
        this.bindingObj.setViewModel(getViewModel());
        // dashboard entries: inbox, sent items, search
        DashboardViewModel viewModel = getViewModel();
        // alRti is replaced with a new empty list before the three calls, so a recreated view does
        // not keep entries from an earlier one; each call is given that list in turn.
        androidx.activity.b_2.k(R.string.my_inbox, R.drawable.ic_vector_laq_inbox, viewModel.alRti = new ArrayList<>());
        androidx.activity.b_2.k(R.string.sent_items, R.drawable.ic_vector_laq_sentitems, viewModel.alRti);
        androidx.activity.b_2.k(R.string.search_rti, R.drawable.ic_vector_search, viewModel.alRti);
        // State 1 is set only after alRti is rebuilt, so anything reacting to it sees the full
        // list.
        viewModel.stateLive.setValue(1);
        viewModel.stateLive.clear();
        RecyclerListBinding recyclerListBinding2 = this.bindingObj;
        if (recyclerListBinding2 != null) {
            return recyclerListBinding2.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
        throw null;
    }

    public void setupListeners(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public DashboardViewModel getViewModel() {
        // ViewModelProvider(this) is scoped to this fragment, so repeated calls return the one
        // instance created on first use.
        return new ViewModelProvider(this).get(DashboardViewModel.class);
    }

    /** A new dashboard adapter, under the name ViewModelObserver 22 uses. */
    public DashboardAdapter RecordAdapter() {
        // A fresh adapter keeps no list of its own and reads the current alRti straight away.
        return new DashboardAdapter();
    }
}
