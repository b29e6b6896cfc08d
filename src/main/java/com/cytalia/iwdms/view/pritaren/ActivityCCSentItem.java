/*
 * Shows a list of CC sent items held in ObdatixInboxViewModel.ccItems. onCreate binds
 * activity_obdatix, empties ccItems and calls loadOutCcItems, then sets up the toolbar, progress
 * bar, list layout, a click listener on emptyText and two LiveData observers. SentItemAdapter
 * takes its row count and each row's item from ccItems on every call, so rows reflect whatever
 * that list holds when the RecyclerView asks.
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
import app.dispatch.ScreenObserver;
import app.observer.ViewModelObserver;
import app.rti.callback.ObdatixInboxViewModel;
import app.ui2.OnClickDispatcher;

import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelCCInBox;

import java.util.ArrayList;
import androidx.appcompat.app.ActionBar;

/**
 * Lists the CC sent items held in ObdatixInboxViewModel.ccItems. The same view model
 * class backs the CC inbox screen.
 */
public final class ActivityCCSentItem extends BaseActivity<ObdatixInboxViewModel> {

    public static final int DEFAULT_CODE = 0;

    public SentItemAdapter adapter;
    public ActivityCCSentItem mContext;
    public FabListBinding5 bindingObj;
    public Toolbar toolbar;

    public final class SentItemAdapter extends RecyclerView.Adapter {
        public CcInboxItemBinding ItemCcSentItem;

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The result is cast to CcInboxItemBinding even though the layout is
            // item_cc_sent_item, so that layout must yield a binding of that type or the cast
            // throws ClassCastException.
            ItemCcSentItem = (CcInboxItemBinding) StringFormatter.inflateBinding(parent, "parent",
                    R.layout.item_cc_sent_item, parent, null,
                    "inflate(\n               \u2026      false\n            )");

            return new SentItemViewHolder(ItemCcSentItem);
        }

        @Override
        public final int getItemCount() {
            return getViewModel().ccItems.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SentItemViewHolder viewHolder = (SentItemViewHolder) holder;
            ModelCCInBox.ResultSet resultSet =
                    getViewModel().ccItems.get(position);

            // Row bindings get the shared view model, the row index and the entry;
            // executePendingBindings then applies them at once.
            viewHolder.binding.setViewModel(getActivity().getViewModel());
            viewHolder.binding.setPosition(position);
            viewHolder.binding.setItem(resultSet);
            viewHolder.binding.executePendingBindings();
        }

        private ActivityCCSentItem getActivity() {
            return ActivityCCSentItem.this;
        }

        public final class SentItemViewHolder extends RecyclerView.ViewHolder {
            public CcInboxItemBinding binding;

            public SentItemViewHolder(CcInboxItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    @Override
    public final ObdatixInboxViewModel getViewModel() {
        // Each call returns the same activity-scoped instance, so the adapter and onCreate share
        // one alCCPritaRenSentItem.
        return new ViewModelProvider(this).get(ObdatixInboxViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_obdatix);
        // The cast needs activity_obdatix to generate a FabListBinding5; otherwise it throws
        // ClassCastException.
        bindingObj = (FabListBinding5) binding;
        bindingObj.setViewModel(getViewModel());

        // When the activity is displayed as a floating window, a touch outside its bounds finishes
        // it.
        setFinishOnTouchOutside(true);
        // ccItems is reset before loadOutCcItems so each creation starts from an empty list even
        // when the view model survived a configuration change.
        getViewModel().ccItems = new ArrayList<>();
        getViewModel().loadOutCcItems("1");

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ((AppCompatTextView) findViewById(R.id.toolbar_title)).setText(R.string.cc_sent_items);
        setSupportActionBar(toolbar);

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

        // In indeterminate mode the bar animates without a value, so the progress of 0 is not
        // drawn.
        bindingObj.progressBar.setIndeterminate(true);
        bindingObj.progressBar.setProgress(0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bindingObj.recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the list does not pass scroll deltas to an enclosing
        // scrolling parent.
        bindingObj.recyclerView.setNestedScrollingEnabled(false);

        bindingObj.emptyText.setOnClickListener(new OnClickDispatcher(24, this));

        getViewModel().resultEvent.observe(this, new ScreenObserver(16, this));
        getViewModel().ccSentEvent.observe(this, new ViewModelObserver(28, this));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Placed right after super, which by default finishes the activity, so stay and
        // push_to_right replace the default exit animation.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item is reported as handled, since true is returned whether or not the id is
        // home.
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
