/*
 * Shows the audit inbox list. onCreate inflates the shared list layout, binds the view model,
 * calls loadInbox with three empty strings and auditType, hides the barcode-scan button, sets up
 * the toolbar with an up button and no system title, and gives the recycler view a vertical
 * LinearLayoutManager. Responses come back through observers on messageEvent, inboxTabEvent and
 * trackerTabEvent, each bound to this activity. InboxAdapter takes its count and rows from the
 * view model's inboxItems and binds each row with the view model, its position and its
 * ModelPritaRenInbox.ResultSet. Back navigation plays a push-to-right exit animation.
 */
package com.cytalia.iwdms.view.audit;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.Intrinsics;

import app.base.BaseActivity;
import app.base.ObserverDispatcher;
import app.appointment.ui.ObserverDispatcher2;
import app.audit.AuditParaViewModel;
import app.audit.ui.InboxClickListener;
import app.databinding.InboxItemBinding4;
import app.databinding.ListFragmentBinding;

public final class ActivityAuditParaInbox extends BaseActivity<AuditParaViewModel> {
    /** This screen, under the name the merged handlers use. */
    public final ActivityAuditParaInbox mContext = this;
    public static final int DEFAULT_CODE = 0;
    /**
     * Set to this at the start of onCreate, before the check that guards the layout manager setup.
     */
    public ActivityAuditParaInbox context;
    public InboxAdapter adapter;
    public ListFragmentBinding binding;
    /**
     * Read once in onCreate as loadInbox's last argument, so changing it afterwards does not
     * affect that first load.
     */
    public String auditType = "AUDIT";
    public Toolbar toolbar;
    public AppCompatImageView ivbarcodeScan;

    @Override
    public final AuditParaViewModel getViewModel() {
        // ViewModelProvider scoped to this activity returns the same AuditParaViewModel on each
        // call for the activity's lifetime, so the adapter and observers all share one state.
        return new ViewModelProvider(this).get(AuditParaViewModel.class);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the transition applies to the finishing screen: stay
        // for the screen returning and push_to_right for this one.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.context = this;
        // The layout's generated binding must be ListFragmentBinding, or the cast below throws
        // ClassCastException.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_audit_para_inbox);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l…ctivity_audit_para_inbox)");
        this.binding = (ListFragmentBinding) contentBinding;
        this.binding.setViewModel(getViewModel());
        // The activity finishes on a touch outside its window, which only applies when it is shown
        // as a floating window.
        setFinishOnTouchOutside(true);
        // The load starts before the toolbar, list and observers are set up; its results reach the
        // screen only through the observers registered at the end of onCreate.
        getViewModel().loadInbox("", "", "", this.auditType);
        View findViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) findViewById;
        View findViewById2 = findViewById(R.id.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.toolbar_title)");
        ((AppCompatTextView) findViewById2).setText(R.string.inbox);
        View findViewById3 = findViewById(R.id.ivbarcodeScan);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.ivbarcodeScan)");
        this.ivbarcodeScan = (AppCompatImageView) findViewById3;
        // The scan button is hidden before its click listener is attached, so that listener only
        // fires if something makes the button visible again.
        this.ivbarcodeScan.setVisibility(View.GONE);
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
                    // The system title is hidden because toolbar_title already shows the inbox
                    // label set above.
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
                ActivityAuditParaInbox activityAuditParaInbox = this.context;
                // context was set to this at the top of onCreate, so this check passes in the flow
                // shown; a null value would throw, naming mContext.
                if (activityAuditParaInbox != null) {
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
                                // The empty view and the scan button share InboxClickListener
                                // bound to this activity and are told apart by its second
                                // argument, 1 and 0.
                                listFragmentBinding5.emptyView.setOnClickListener(new InboxClickListener(this, 1));
                                AppCompatImageView appCompatImageView2 = this.ivbarcodeScan;
                                if (appCompatImageView2 != null) {
                                    appCompatImageView2.setOnClickListener(new InboxClickListener(this, 0));
                                    // All three observers are registered with this activity as
                                    // owner, only after every view above is ready.
                                    getViewModel().messageEvent.observe(this, new ObserverDispatcher(5, this));
                                    getViewModel().inboxTabEvent.observe(this, new ObserverDispatcher2(2, this));
                                    getViewModel().trackerTabEvent.observe(this, new app.base.ObserverDispatcher(6, this));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("ivbarcodeScan");
                                throw null;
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
        // The up arrow reuses onBackPressed, so it plays the same exit animation; other items go
        // to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    public final class InboxAdapter extends RecyclerView.Adapter {

        public final class InboxViewHolder extends RecyclerView.ViewHolder {
            public InboxItemBinding4 binding;

            public InboxViewHolder(InboxItemBinding4 inboxItemBinding4) {
                super(inboxItemBinding4.getRoot());
                this.binding = inboxItemBinding4;
            }
        }

        /**
         * Holds the most recently inflated row binding. Each onCreateViewHolder overwrites it, so
         * it does not track any particular row.
         */
        public InboxItemBinding4 itemBinding;

        @Override
        public final int getItemCount() {
            // The count is read live from inboxItems, so the adapter must be notified whenever
            // that list changes.
            return ActivityAuditParaInbox.this.getViewModel().inboxItems.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            InboxViewHolder holder = (InboxViewHolder) viewHolder;
            // The position must lie within inboxItems, and each element must be a
            // ModelPritaRenInbox.ResultSet, or the cast below throws.
            Object item = ActivityAuditParaInbox.this.getViewModel().inboxItems.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "viewModel.alAuditInboxData[position]");
            ModelPritaRenInbox.ResultSet resultSet = (ModelPritaRenInbox.ResultSet) item;
            // The row binding receives the shared view model as its handler, together with its
            // position and result set.
            holder.binding.setHandler(ActivityAuditParaInbox.this.getViewModel());
            holder.binding.setPosition(position);
            holder.binding.setResultSet(resultSet);
            // Applying the bindings now keeps a recycled row from showing the previous row's
            // values for a frame.
            holder.binding.executePendingBindings();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates item_auditpara_inbox against parent and casts the result to
            // InboxItemBinding4.
            this.itemBinding = (InboxItemBinding4) StringFormatter.inflateBinding(parent, "parent", R.layout.item_auditpara_inbox, parent, null,
                    "inflate(\n               \u2026  false\n                )");
            InboxItemBinding4 inboxItemBinding4 = this.itemBinding;
            if (inboxItemBinding4 != null) {
                return new InboxViewHolder(inboxItemBinding4);
            }
            // Reached only if the inflated binding is null; it throws
            // UninitializedPropertyAccessException naming itemAuditPara.
            Intrinsics.throwUninitializedPropertyAccessException("itemAuditPara");
            throw null;
        }
    }
}
