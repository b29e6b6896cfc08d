/*
 * Displays the dashboard menu as a vertical list. onCreateView inflates the layout, binds it to
 * the view model, fills alMidaVik with six menu entries and sets stateLive to 1. onViewCreated
 * then gives the RecyclerView its layout manager and observes stateLive and eventLive. The nested
 * adapter reads rows straight from the view model, and every view model lookup goes through
 * getViewModel. onCreateView must run before onViewCreated, since the latter throws when mContext
 * or binding is still unset.
 */
package app.midavik;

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
import app.dashboard.ApiResultObserver;
import app.databinding.DashboardListBinding;
import app.databinding.RecyclerListBinding;
import app.util.StringFormatter;

import com.cytalia.iwdms.model.meetingmodel.ModelFragmentListDashboard;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Shows the dashboard menu in a RecyclerView. The rows come from the DashboardViewModel's
 * alMidaVik list, which onCreateView rebuilds.
 */
public final class DashboardListFragment extends BaseFragment<DashboardViewModel> {
	public static final int INITIAL_TAB = 0;
	public DashboardAdapter adapter;
	/**
	 * Set from requireActivity() in onCreateView and used as the layout manager's context. It is
	 * null until then.
	 */
	public FragmentActivity mContext;
	/**
	 * Data binding for the fragment layout, assigned in onCreateView. onViewCreated and the root
	 * lookup throw if it is still null.
	 */
	public RecyclerListBinding binding;

	public DashboardListFragment() { super(); }

	@Override
	public final void onViewCreated(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		// The context check comes first, so calling this before onCreateView fails with an
		// uninitialized-property error for mContext.
		if(this.mContext == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mContext");
			throw null;
		}
		LinearLayoutManager layoutManager = new LinearLayoutManager(this.mContext);
		RecyclerListBinding recyclerListBinding = binding;
		String msg;
		if(recyclerListBinding != null) {
			recyclerListBinding.rvDashboard.setLayoutManager(layoutManager);

			RecyclerListBinding binding2 = binding;
			if(binding2 != null) {
				binding2.rvDashboard.setNestedScrollingEnabled(false);

				// Both observers are tied to the view lifecycle owner rather than the fragment
				// itself. Each gets this fragment and a fixed code, 20 and 19.
				getViewModel().stateLive.observe(this.getViewLifecycleOwner(), new ObserverDispatcher(
						20, this
				));

				getViewModel().eventLive.observe(this.getViewLifecycleOwner(), new ApiResultObserver(19, this
				));
				return;
			}
			// Both null-binding paths end at the same exception below.
			msg = "bindingObj";
		} else {
			msg = "bindingObj";
		}
		Intrinsics.throwUninitializedPropertyAccessException(msg);
		throw null;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// Needs an attached activity, since requireActivity() throws otherwise.
		this.mContext = this.requireActivity();
		// Inflated with attachToParent false, because the fragment manager attaches the root
		// returned from onCreateView itself.
		ViewDataBinding viewDataBinding = DataBindingUtil.bind(
				null,
				inflater.inflate(com.cytalia.iwdms.R.layout.fragment_list, container, false),
				com.cytalia.iwdms.R.layout.fragment_list
		);
		Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, R.layo\u2026t_list, container, false)");
		this.binding = (RecyclerListBinding)viewDataBinding;
		this.binding.setViewModel(this.getViewModel());
		DashboardViewModel vm = this.getViewModel();
		vm.getClass();
		// The first call assigns a fresh list to alMidaVik and later calls reuse it. This keeps
		// entries from an earlier view creation from piling up, and the call order fixes the row
		// order: inbox, sent, drafts, case detail, tracking, search.
		androidx.activity.b_2.k(com.cytalia.iwdms.R.string.my_inbox, com.cytalia.iwdms.R.drawable.ic_vector_laq_inbox,
				vm.alMidaVik = new ArrayList<>());
		androidx.activity.b_2.k(com.cytalia.iwdms.R.string.sent_items, com.cytalia.iwdms.R.drawable.ic_vector_sentitem, vm.alMidaVik);
		androidx.activity.b_2.k(com.cytalia.iwdms.R.string.my_drafts, com.cytalia.iwdms.R.drawable.ic_vector_draft, vm.alMidaVik);
		androidx.activity.b_2.k(com.cytalia.iwdms.R.string.view_case_detail, com.cytalia.iwdms.R.drawable.ic_vector_eye_blue,
				vm.alMidaVik);
		androidx.activity.b_2.k(com.cytalia.iwdms.R.string.tracking_details,
				com.cytalia.iwdms.R.drawable.ic_vector_laq_tracking, vm.alMidaVik);
		androidx.activity.b_2.k(com.cytalia.iwdms.R.string.search, com.cytalia.iwdms.R.drawable.ic_vector_search, vm.alMidaVik);
		// stateLive is set to 1 only after all six entries exist, then cleared at once.
		vm.stateLive.setValue(1);
		vm.stateLive.clear();

		if(this.binding != null) {
			ViewDataBinding viewDataBinding2 = this.binding;
			if(viewDataBinding2 != null) {
				View view = viewDataBinding2.getRoot();
				Intrinsics.checkNotNullExpressionValue(view, "bindingObj.root");
				return view;
			}
		}

		Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
		throw null;
	}

	@Override
	public final void onViewReady(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
	}

	/**
	 * A new ViewModelProvider is built on each call, but for the same fragment it returns the same
	 * DashboardViewModel. The adapter and the lifecycle methods therefore share one alMidaVik.
	 */
	@Override
	public final DashboardViewModel getViewModel() {
		return new ViewModelProvider(this).get(DashboardViewModel.class);
	}

	public final class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		public DashboardListBinding itemMeetingDashboard;

		/**
		 * Reads the live list, so the count follows whatever onCreateView last assigned to
		 * alMidaVik.
		 */
		@Override
		public final int getItemCount() {
			return DashboardListFragment.this.getViewModel().alMidaVik.size();
		}

		@Override
		public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			// The cast holds for every holder made by onCreateViewHolder below.
			DashboardViewHolder viewHolder = (DashboardViewHolder) holder;
			// The position indexes the live list, so with six entries positions run from 0 to 5.
			// The view model also serves as each row's listener.
			Object obj = DashboardListFragment.this.getViewModel().alMidaVik.get(position);
			Intrinsics.checkNotNullExpressionValue(obj, "viewModel.alMidaVik[position]");
			ModelFragmentListDashboard dashboard = (ModelFragmentListDashboard)obj;
			viewHolder.binding.setListener(DashboardListFragment.this.getViewModel());
			viewHolder.binding.setDashboard(dashboard);
			viewHolder.binding.setPosition(position);
			viewHolder.binding.executePendingBindings();
		}

		@Override
		public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Each call overwrites this field with the newest row binding. The holder keeps its
			// own reference, so rows created earlier keep their bindings.
			this.itemMeetingDashboard = (DashboardListBinding) StringFormatter.inflateBinding(parent, "parent", com.cytalia.iwdms.R.layout.item_fragment_list_dashboard, parent
			 , null,
			 "inflate(\n               \u2026lse\n                    )"
			);
			DashboardListBinding dashboard = this.itemMeetingDashboard;
			if(dashboard != null)
				return new DashboardViewHolder(dashboard);
			Intrinsics.throwUninitializedPropertyAccessException("itemMeetingDashboard");
			throw null;
		}

		public final class DashboardViewHolder extends RecyclerView.ViewHolder {
			public DashboardListBinding binding;

			public DashboardViewHolder(DashboardListBinding bind2) {
				super(bind2.getRoot());
				binding = bind2;
			}
		}
	}
}
