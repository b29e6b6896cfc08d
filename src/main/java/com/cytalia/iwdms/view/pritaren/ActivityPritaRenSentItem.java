/*
 * Shows the sent-items list. onCreate binds the layout to the activity-scoped SentItemViewModel,
 * sets up the toolbar and a vertical RecyclerView, and subscribes to three view-model LiveData
 * fields through FunctionObserver. When messageId changes, SentItemResultHandler creates or
 * refreshes the nested SentItemAdapter. The adapter reads rows straight from the view model's
 * sentItems list on every bind, so that list must be updated before the adapter is notified. The
 * toolbar up button and the system back key both leave with the same slide-out animation.
 */
package com.cytalia.iwdms.view.pritaren;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenSentItem;

import androidx.appcompat.app.ActionBar;

import app.base.BaseActivity;
import app.databinding.SentItemColorBase;
import app.databinding.SpinnerListBinding2;
import app.ui.AppUtilsKt;
import app.ui2.ClickActionListener;
import app.pritaren.SentItemViewModel;
import app.dranemex.SentItemOpenAction;
import app.dranemex.SentItemTrackerAction;

public final class ActivityPritaRenSentItem extends BaseActivity<SentItemViewModel> {

    public SpinnerListBinding2 bindingObj;
    public Toolbar toolbar;
    /**
     * Holds this activity so the handlers and the adapter can pass it wherever a Context is
     * needed.
     */
    public ActivityPritaRenSentItem mContext;
    /**
     * Stays null until the first successful load that has rows; SentItemResultHandler then creates
     * and attaches it, and after that only notifies it.
     */
    public SentItemAdapter adapter;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_pritaren_sentitem);
        // Binding expressions in the layout read the same view model instance that the result
        // handlers update.
        bindingObj.setViewModel(getViewModel());

        // When the activity is shown as a floating window, a touch outside its bounds finishes it.
        setFinishOnTouchOutside(true);

        toolbar = findViewById(R.id.toolbar);
        AppCompatTextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.sent_items);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            actionBar3.setDisplayShowHomeEnabled(true);
        }

        setSupportActionBar(toolbar);
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayShowTitleEnabled(false);
        }

        // In indeterminate mode the bar animates without a value, so the progress of 0 only
        // matters if that mode is switched off.
        bindingObj.progressBar.setIndeterminate(true);
        bindingObj.progressBar.setProgress(0);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        bindingObj.recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, an enclosing scroll container does not take part in the
        // list's scrolling.
        bindingObj.recyclerView.setNestedScrollingEnabled(false);

        bindingObj.countText.setOnClickListener(new ClickActionListener(this, 27));

        // Each observer is bound to this activity's lifecycle, so callbacks stop once it is
        // destroyed. messageId carries a result code that the handler turns into a list refresh, a
        // session-expiry dialog or an error message.
        getViewModel().messageId.observe(this, new FunctionObserver(new SentItemResultHandler(this)));
        getViewModel().sentItemsVisibility.observe(this, new FunctionObserver(new SentItemOpenAction(this)));
        getViewModel().trackerVisibility.observe(this, new FunctionObserver(new SentItemTrackerAction(this)));

        AppUtilsKt.setAppLocale(mContext);
    }

    @Override
    public final SentItemViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this activity on every call, so the
        // binding, adapter and handlers all share one sentItems list and one paging state.
        return new ViewModelProvider(this).get(SentItemViewModel.class);
    }


    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so this transition replaces the default exit animation
        // of the finishing activity.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed so it gets the same exit animation.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public final class SentItemAdapter extends RecyclerView.Adapter {

        /**
         * Keeps only the most recently inflated row binding; each view holder keeps its own
         * binding for its row.
         */
        public SentItemColorBase itemSentItem;

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            itemSentItem = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pritaren_sentitems, parent, false);
            return new SentItemViewHolder(itemSentItem);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SentItemViewHolder holder_ = (SentItemViewHolder) holder;
            // Position indexes sentItems directly, so getItemCount and this lookup must see the
            // same list.
            ModelPritaRenSentItem.ResultSet resultSet = getViewModel().sentItems.get(position);
            holder_.itemBinding.setItem(getViewModel());
            holder_.itemBinding.setPosition(position);
            holder_.itemBinding.setResultSet(resultSet);
            // Applies the bindings now instead of on the next frame, so a recycled row shows the
            // new item's values before it is drawn.
            holder_.itemBinding.executePendingBindings();
        }

        @Override
        public final int getItemCount() {
            return getViewModel().sentItems.size();
        }

        public final class SentItemViewHolder extends RecyclerView.ViewHolder {

            public SentItemColorBase itemBinding;

            public SentItemViewHolder(SentItemColorBase itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }

        }

    }

}
