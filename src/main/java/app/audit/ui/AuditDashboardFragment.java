/*
 * Shows a fixed four-entry dashboard list in a RecyclerView backed by a fragment-scoped
 * DashboardViewModel. onCreateView inflates the layout, binds the view model and refills the view
 * model's alAuditPara list with four entries, each pairing a string resource with a drawable.
 * onViewCreated then gives rvDashboard a vertical layout manager and registers observers on
 * stateLive and selectedPosition tied to the view lifecycle. The inner adapter reads its count and
 * rows from alAuditPara each time it is asked, through the same view model instance.
 */
package app.audit.ui;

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

import app.appointment.ui.ObserverDispatcher2;
import app.base.BaseFragment;
import app.base.ObserverDispatcher;
import app.committee.DashboardViewModel;
import app.databinding.DashboardListBinding;
import app.databinding.RecyclerListBinding;
import app.util.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AuditDashboardFragment extends BaseFragment<DashboardViewModel> {

    public static final int DEFAULT_INDEX = 0;
    public DashboardAdapter adapter;
    public FragmentActivity activity;
    public RecyclerListBinding binding;

    public final class DashboardAdapter extends RecyclerView.Adapter {
        public DashboardListBinding itemBinding;


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // itemBinding holds only the most recently inflated row, while each holder keeps its
            // own binding, so later inflations leave existing rows untouched; the null check below
            // throws if no binding is present.
            itemBinding = (DashboardListBinding) StringFormatter.inflate(parent, "parent", R.layout.item_fragment_list_dashboard, parent, null, "inflate(\n               \u2026lse\n                    )");
            DashboardListBinding createdBinding = itemBinding;
            if (createdBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemAuditDashboard");
                throw null;
            }
            return new DashboardViewHolder(createdBinding);
        }


        @Override
        public int getItemCount() {
            // Read on every call; because getViewModel returns the fragment's stored instance,
            // this is the list filled in onCreateView, size 4.
            return getViewModel().alAuditPara.size();
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DashboardViewHolder viewHolder = (DashboardViewHolder) holder;

            // get throws IndexOutOfBoundsException for a position outside the list; the cast holds
            // because onCreateView adds only ModelFragmentListDashboard entries.
            Object obj = getViewModel().alAuditPara.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "viewModel.alAuditPara[position]");
            ModelFragmentListDashboard model = (ModelFragmentListDashboard) obj;

            // Every row receives the same view model as its listener, alongside its own model and
            // index.
            viewHolder.binding.setListener(fragment().getViewModel());
            viewHolder.binding.setDashboard(model);
            viewHolder.binding.setPosition(position);

            // Applies the variables now rather than on the next frame, so a reused holder never
            // briefly shows the previous row's data.
            viewHolder.binding.executePendingBindings();
        }

        /**
         * Returns the enclosing fragment, whose getViewModel yields the same instance the adapter
         * already reads.
         */
        private AuditDashboardFragment fragment() {
            return AuditDashboardFragment.this;
        }

        public final class DashboardViewHolder extends RecyclerView.ViewHolder {
            public DashboardListBinding binding;

            public DashboardViewHolder(DashboardListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // activity is assigned in onCreateView, which runs before onViewCreated; the check throws
        // if that assignment never happened.
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        RecyclerListBinding listBinding = binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        listBinding.rvDashboard.setLayoutManager(layoutManager);
        RecyclerListBinding scrollBinding = binding;
        if (scrollBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        // Lets the list move with its scrolling parent instead of handling nested scrolls itself.
        scrollBinding.rvDashboard.setNestedScrollingEnabled(false);

        // Both observers use the view's lifecycle owner rather than the fragment's, so they are
        // tied to this view instance.
        getViewModel().stateLive.observe(getViewLifecycleOwner(), new ObserverDispatcher2(5, this));
        getViewModel().selectedPosition.observe(getViewLifecycleOwner(), new ObserverDispatcher(9, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Kept for the layout manager built in onViewCreated; requireActivity throws if the
        // fragment is not attached.
        activity = requireActivity();
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo\u2026t_list, container, false)");
        binding = (RecyclerListBinding) inflated;
        binding.setViewModel(getViewModel());

        // A new list replaces the old one instead of being appended to, so recreating the view
        // leaves exactly four entries rather than stacking copies.
        getViewModel().alAuditPara = new ArrayList<>();
        getViewModel().alAuditPara.add(new ModelFragmentListDashboard(R.string.my_inbox, R.drawable.ic_vector_laq_inbox));
        getViewModel().alAuditPara.add(new ModelFragmentListDashboard(R.string.my_drafts, R.drawable.ic_vector_laq_mydraft));
        getViewModel().alAuditPara.add(new ModelFragmentListDashboard(R.string.audit_para_tracking, R.drawable.ic_vector_laq_tracking));
        getViewModel().alAuditPara.add(new ModelFragmentListDashboard(R.string.sent_items, R.drawable.ic_vector_laq_sentitems));

        // stateLive is set to 1 and cleared here, before onViewCreated registers its observer.
        getViewModel().stateLive.setValue(1);
        getViewModel().stateLive.clear();

        RecyclerListBinding rootBinding = binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        return rootBinding.getRoot();
    }

    public void onDestroyView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final DashboardViewModel getViewModel() {
        // A ViewModelProvider keyed by this fragment returns the same stored instance on every
        // call, so all these getViewModel calls share one alAuditPara and stateLive.
        return new ViewModelProvider(this).get(DashboardViewModel.class);
    }
}
