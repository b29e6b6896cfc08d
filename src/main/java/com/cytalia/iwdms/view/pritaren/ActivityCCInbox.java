/*
 * Shows a list of CC inbox entries held in ObdatixInboxViewModel.ccInboxItems. onCreate binds the
 * activity_obdatix layout, empties that list and asks the view model to load entries, then sets up
 * the toolbar, progress bar, list layout, a click listener on emptyText and two LiveData
 * observers. InboxAdapter reads the same list for its row count and for each row's item, so the
 * list must be assigned before the RecyclerView queries the adapter.
 */
package com.cytalia.iwdms.view.pritaren;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.databinding.CcInboxItemBinding;
import app.databinding.FabListBinding5;
import app.rti.callback.ObdatixInboxViewModel;
import app.ui.AppUtilsKt;
import app.dranemex.ActionClickListener;
import app.dranemex.DetailOpenHandler;

import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelCCInBox;

import java.util.ArrayList;
import androidx.appcompat.app.ActionBar;

/**
 * Lists the CC inbox entries held in ObdatixInboxViewModel.ccInboxItems. The activity, its
 * adapter and every row share one view model instance.
 */
public final class ActivityCCInbox extends BaseActivity<ObdatixInboxViewModel> {

    public static final int DEFAULT_CODE = 0;

    public InboxAdapter adapter;
    public ActivityCCInbox mContext;
    public FabListBinding5 bindingObj;
    public Toolbar toolbar;

    public final class InboxAdapter extends RecyclerView.Adapter {
        /**
         * Reassigned by every onCreateViewHolder call, so it refers only to the most recently
         * inflated row; each InboxViewHolder keeps its own binding.
         */
        public CcInboxItemBinding itemCCInbox;

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            itemCCInbox = (CcInboxItemBinding) StringFormatter.inflateBinding(parent, "parent",
                    R.layout.item_cc_inbox, parent, null,
                    "inflate(\n               \u2026      false\n            )");

            return new InboxViewHolder(itemCCInbox);
        }

        @Override
        public final int getItemCount() {
            return getViewModel().ccInboxItems.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            InboxViewHolder viewHolder = (InboxViewHolder) holder;
            // position is valid only below getItemCount, the list's current size; if ccInboxItems
            // changes without the adapter being notified, get can throw IndexOutOfBoundsException.
            ModelCCInBox.ResultSet resultSet =
                    getViewModel().ccInboxItems.get(position);

            viewHolder.binding.setViewModel(getActivity().getViewModel());
            viewHolder.binding.setPosition(position);
            viewHolder.binding.setItem(resultSet);
            // Applies the three values immediately rather than on the next frame, so a recycled
            // row does not briefly show the previous entry.
            viewHolder.binding.executePendingBindings();
        }

        private ActivityCCInbox getActivity() {
            return ActivityCCInbox.this;
        }

        public final class InboxViewHolder extends RecyclerView.ViewHolder {
            public CcInboxItemBinding binding;

            public InboxViewHolder(CcInboxItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    @Override
    public final ObdatixInboxViewModel getViewModel() {
        // ViewModelProvider keeps one ObdatixInboxViewModel per activity and creates it only on
        // the first call, so every getViewModel call here and in InboxAdapter reaches the same
        // object, which also survives configuration changes.
        return new ViewModelProvider(this).get(ObdatixInboxViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_obdatix);
        bindingObj = (FabListBinding5) binding;
        bindingObj.setViewModel(getViewModel());

        setFinishOnTouchOutside(true);

        // Because the view model outlives recreation, the list is replaced with a fresh empty one
        // on every onCreate, before loadInCcItems runs.
        getViewModel().ccInboxItems = new ArrayList<>();
        getViewModel().loadInCcItems("1");

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ((AppCompatTextView) findViewById(R.id.toolbar_title)).setText(R.string.cc_inbox);
        setSupportActionBar(toolbar);

        // getSupportActionBar can return null, so each flag is set under a null check; the flags
        // show the up arrow and home affordance and hide the built-in title, leaving toolbar_title
        // as the heading.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        bindingObj.progressBar.setIndeterminate(true);
        bindingObj.progressBar.setProgress(0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bindingObj.recyclerView.setLayoutManager(layoutManager);
        bindingObj.recyclerView.setNestedScrollingEnabled(false);

        bindingObj.emptyText.setOnClickListener(new ActionClickListener(this, 0));

        // Both observers are bound to this activity's lifecycle, so updates arrive only while it
        // is started and the observers are removed on destroy; ObserverAdapter wraps each handler
        // as an Observer.
        getViewModel().resultEvent.observe(this, new ObserverAdapter(new CCInboxResultHandler(this)));
        getViewModel().ccInboxEvent.observe(this, new ObserverAdapter(new DetailOpenHandler(this)));

        AppUtilsKt.setAppLocale(mContext);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
