/*
 * Shows a list screen of audit para drafts. onCreate inflates the layout, binds the view model,
 * calls loadUnfiledTappals("1"), sets up the toolbar with an up button and no system title, and
 * gives the recycler view a vertical LinearLayoutManager. Results reach the screen through the
 * observers registered on messageEvent and draftTabEvent at the end of onCreate. DraftAdapter
 * takes both its count and its rows from the view model's filteredDrafts. Back navigation, from
 * the system key or the toolbar up item, plays a push-to-right exit animation.
 */
package com.cytalia.iwdms.view.audit;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.auditmodel.ModelFilterdAuditDraft;

import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.Intrinsics;

import app.base.BaseActivity;
import app.base.ObserverDispatcher;
import app.click.ClickDispatcher;
import app.dashboard.ApiResultObserver;
import app.audit.AuditParaViewModel;
import app.databinding.AuditDraftBinding;
import app.databinding.ListFragmentBinding;

public final class ActivityAuditParaDraft extends BaseActivity<AuditParaViewModel> {
    public static final int DEFAULT_CODE = 0;
    public DraftAdapter adapter;
    /**
     * Set to this at the start of onCreate; onCreate checks it before building the layout manager.
     */
    public ActivityAuditParaDraft context;
    public ListFragmentBinding binding;
    public Toolbar toolbar;

    @Override
    public final AuditParaViewModel getViewModel() {
        // ViewModelProvider scoped to this activity returns the same AuditParaViewModel on every
        // call for the activity's lifetime, so the many getViewModel calls all share one state.
        return new ViewModelProvider(this).get(AuditParaViewModel.class);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the transition applies to the finishing screen: stay
        // for the screen coming back and push_to_right for this one.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.context = this;
        // Reuses the inbox layout, whose generated binding is cast to ListFragmentBinding; the
        // cast fails if the layout's binding is another class.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_audit_para_inbox);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l…ctivity_audit_para_inbox)");
        this.binding = (ListFragmentBinding) contentBinding;
        this.binding.setViewModel(getViewModel());
        // The activity finishes on a touch outside its window, which only applies when it is shown
        // as a floating window.
        setFinishOnTouchOutside(true);
        // The load starts before the toolbar and list are built; its results arrive only through
        // the observers registered at the end of this method.
        getViewModel().loadUnfiledTappals("1");
        View findViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) findViewById;
        View findViewById2 = findViewById(R.id.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.toolbar_title)");
        ((AppCompatTextView) findViewById2).setText(R.string.my_drafts);
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                // The up arrow's clicks arrive in onOptionsItemSelected as android.R.id.home.
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            ActionBar actionBar2 = getSupportActionBar();
            if (actionBar2 != null) {
                actionBar2.setDisplayShowHomeEnabled(true);
            }
            Toolbar toolbar2 = this.toolbar;
            if (toolbar2 != null) {
                setSupportActionBar(toolbar2);
                ActionBar actionBar3 = getSupportActionBar();
                if (actionBar3 != null) {
                    // The system title is hidden because toolbar_title already shows the screen
                    // name set above.
                    actionBar3.setDisplayShowTitleEnabled(false);
                }
                ListFragmentBinding listFragmentBinding = this.binding;
                if (listFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                // In indeterminate mode the bar ignores its progress value; setProgress(0) only
                // resets that value.
                listFragmentBinding.progressBar.setIndeterminate(true);
                ListFragmentBinding listFragmentBinding2 = this.binding;
                if (listFragmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                listFragmentBinding2.progressBar.setProgress(0);
                ActivityAuditParaDraft activityAuditParaDraft = this.context;
                if (activityAuditParaDraft != null) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    ListFragmentBinding listFragmentBinding3 = this.binding;
                    if (listFragmentBinding3 != null) {
                        listFragmentBinding3.recyclerView.setLayoutManager(linearLayoutManager);
                        ListFragmentBinding listFragmentBinding4 = this.binding;
                        if (listFragmentBinding4 != null) {
                            // Nested scrolling is off, so the recycler view does not pass its
                            // scrolls on to a scrolling parent.
                            listFragmentBinding4.recyclerView.setNestedScrollingEnabled(false);
                            ListFragmentBinding listFragmentBinding5 = this.binding;
                            if (listFragmentBinding5 != null) {
                                // Tapping the empty view goes through a ClickDispatcher bound to
                                // this activity.
                                listFragmentBinding5.emptyView.setOnClickListener(new ClickDispatcher(12, this));
                                getViewModel().messageEvent.observe(this, new ObserverDispatcher(5, this));
                                // Both observers are registered with this activity as owner, after
                                // the view setup above is complete.
                                getViewModel().draftTabEvent.observe(this, new ApiResultObserver(7, this));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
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
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        throw null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        Intrinsics.checkNotNullParameter(item, "item");
        // The up arrow reuses onBackPressed, so it plays the same exit animation; other items fall
        // through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    public final class DraftAdapter extends RecyclerView.Adapter {

        public final class DraftViewHolder extends RecyclerView.ViewHolder {
            public AuditDraftBinding binding;

            public DraftViewHolder(AuditDraftBinding auditDraftBinding) {
                super(auditDraftBinding.getRoot());
                this.binding = auditDraftBinding;
            }
        }

        /**
         * Holds the most recently inflated row binding. Each onCreateViewHolder overwrites it, so
         * it is not tied to any one row.
         */
        public AuditDraftBinding itemBinding;

        @Override
        public final int getItemCount() {
            // The count is read live from filteredDrafts, so the adapter must be notified whenever
            // that list changes.
            return ActivityAuditParaDraft.this.getViewModel().filteredDrafts.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            DraftViewHolder holder = (DraftViewHolder) viewHolder;
            // The position must lie within filteredDrafts, and each element must be a
            // ModelFilterdAuditDraft, or the cast throws.
            Object auditDraft = ActivityAuditParaDraft.this.getViewModel().filteredDrafts.get(position);
            Intrinsics.checkNotNullExpressionValue(auditDraft, "viewModel.filteredDrafts[position]");
            ModelFilterdAuditDraft modelFilterdAuditDraft = (ModelFilterdAuditDraft) auditDraft;
            // Each row gets the shared view model, its position and its draft.
            // executePendingBindings applies them now, so a recycled row does not show the
            // previous row's values for a frame.
            holder.binding.setAuditModel(ActivityAuditParaDraft.this.getViewModel());
            holder.binding.setPosition(position);
            holder.binding.setAuditDraft(modelFilterdAuditDraft);
            holder.binding.executePendingBindings();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates item_auditpara_draft against parent and casts the result to
            // AuditDraftBinding.
            this.itemBinding = (AuditDraftBinding) StringFormatter.inflateBinding(parent, "parent", R.layout.item_auditpara_draft, parent, null,
                    "inflate(\n               \u2026  false\n                )");
            AuditDraftBinding auditDraftBinding = this.itemBinding;
            if (auditDraftBinding != null) {
                return new DraftViewHolder(auditDraftBinding);
            }
            // Reached only if the inflated binding is null; it throws
            // UninitializedPropertyAccessException naming itemAuditPara.
            Intrinsics.throwUninitializedPropertyAccessException("itemAuditPara");
            throw null;
        }
    }
}
