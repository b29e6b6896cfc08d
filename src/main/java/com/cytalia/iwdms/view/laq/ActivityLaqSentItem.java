/*
 * Lists the user's LAQ sent items, kept in an activity-scoped LaqViewModel. onCreate binds the
 * layout to the view model, requests sent items with filter "1" and sets up the toolbar with an up
 * arrow and the sent_items title. It then prepares the progress bar and list and attaches
 * observers to three event streams: uiEvent, sentItemEvent and trackerEvent. Each getViewModel
 * call resolves to the same instance, so the request, the layout, the observers and
 * SentItemAdapter share one state. The adapter reads sentItems on every bind and count.
 */
package com.cytalia.iwdms.view.laq;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.ui.ObserverDispatcher;
import app.base.BaseActivity;
import app.databinding.LaqSentItemBinding;
import app.databinding.ListBindingBase;
import app.documents.LaqViewModel;
import app.observer.CaseObserver;
import app.observer.ViewModelObserver;
import app.ui2.ClickActionListener;
import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.laqmodel.ModelLaqSentItem;

/**
 * To display list of sent items
 */
public final class ActivityLaqSentItem extends BaseActivity<LaqViewModel> {

    /**
     * Base filter index; DEFAULT_FILTER + 1 is sent, so with 0 the view model receives "1".
     */
    public static final int DEFAULT_FILTER = 0;
    public Toolbar toolbar;
    public ActivityLaqSentItem mContext;
    public SentItemAdapter sentItemAdapter;
    public ListBindingBase bindingObj;

    @Override public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mContext = this;
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_laq_my_inbox);
        // The cast holds only if activity_laq_my_inbox generates a ListBindingBase; that binding
        // takes the view model through setModel, not setViewModel.
        bindingObj = (ListBindingBase) binding;
        bindingObj.setModel(getViewModel());
        // A touch outside the window finishes the activity, which has an effect only when the
        // activity is shown as a floating window.
        setFinishOnTouchOutside(true);

        //To load my sent item list
        getViewModel().loadSentItems(String.valueOf(DEFAULT_FILTER + 1));

        toolbar = findViewById(R.id.toolbar);
        AppCompatTextView title = findViewById(R.id.toolbar_title);
        title.setText(R.string.sent_items);
        // Must run before getSupportActionBar, or that returns null and the null checks skip each
        // action bar setting below.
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

        bindingObj.progressBar.setIndeterminate(true);
        // Ignored while the bar is indeterminate.
        bindingObj.progressBar.setProgress(0);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        bindingObj.recyclerView.setLayoutManager(mLayoutManager);
        // The list stops taking part in nested scrolling, so an enclosing scrolling parent handles
        // the scroll gestures.
        bindingObj.recyclerView.setNestedScrollingEnabled(false);

        // The title view becomes tappable, with the click handed to a ClickActionListener built
        // with this activity and code 18.
        bindingObj.titleView.setOnClickListener(new ClickActionListener(this, 18));

        //To add observers on model livedata observables
        getViewModel().uiEvent.observe(this, new ObserverDispatcher(21, this));

        getViewModel().sentItemEvent.observe(this, new ViewModelObserver(0, this));

        // All three observers follow this activity's lifecycle, so they receive values only while
        // it is at least started and are dropped when it is destroyed.
        getViewModel().trackerEvent.observe(this, new CaseObserver(0, this));
    }

    @NonNull @Override public LaqViewModel getViewModel()
    {
        // ViewModelProvider hands back the cached instance, so every caller shares one
        // LaqViewModel, and that instance survives configuration changes.
        return new ViewModelProvider(this).get(LaqViewModel.class);
    }

    @Override public void onBackPressed()
    {

        super.onBackPressed();
        // Placed after super.onBackPressed so it applies to the finish that call starts; the
        // second animation is this screen's exit.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {

        boolean handled;
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            handled = true;
        } else {
            // Non-home items fall through to the superclass, whose result decides whether they
            // count as handled.
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override public void onResume()
    {
        // Only defers to the superclass, so sent items are not reloaded on resume; they are
        // requested once per onCreate.
        super.onResume();
    }

    /**
     * Adapter class to display data on recycler view.
     */
    public final class SentItemAdapter extends RecyclerView.Adapter<SentItemAdapter.SentItemViewHolder> {
        /**
         * Explicit reference to the enclosing activity whose view model supplies the rows.
         */
        public final ActivityLaqSentItem activity = ActivityLaqSentItem.this;

        /**
         * Holds only the latest inflated binding; each row keeps its own in its holder.
         */
        public LaqSentItemBinding itemLaq;

        @NonNull @Override public SentItemAdapter.SentItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            itemLaq = (LaqSentItemBinding) StringFormatter.inflateBinding(parent, "parent", R.layout.item_laq_sent_item, parent, null,
                    "inflate(\n               \u2026  false\n                )");
            return new SentItemAdapter.SentItemViewHolder(itemLaq);
        }

        @Override public void onBindViewHolder(@NonNull SentItemViewHolder holder, int position)
        {
            Object itemSocialUser = getViewModel().sentItems.get(position);
            // Assumes every entry in sentItems is a ModelLaqSentItem.ResultSet; any other type
            // throws ClassCastException when its row is bound.
            ModelLaqSentItem.ResultSet itemData = (ModelLaqSentItem.ResultSet) itemSocialUser;
            holder.binding.setPresenter(getViewModel());
            holder.binding.setPosition(position);
            holder.binding.setItem(itemData);
            // Applies the bindings immediately, so a recycled row shows the new item's values
            // before it is measured.
            holder.binding.executePendingBindings();
        }

        @Override public int getItemCount()
        {
            // Read live, so the count matches the bound rows only if each change to sentItems is
            // followed by an adapter notification.
            return getViewModel().sentItems.size();
        }

        public final class SentItemViewHolder extends RecyclerView.ViewHolder {

            public LaqSentItemBinding binding;

            public SentItemViewHolder(LaqSentItemBinding binding)
            {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
