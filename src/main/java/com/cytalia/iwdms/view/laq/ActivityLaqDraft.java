/*
 * Lists the user's LAQ drafts, kept in an activity-scoped LaqViewModel. onCreate binds the layout
 * to the view model, requests the drafts with filter "1" and sets up the toolbar with an up arrow
 * and the my_drafts title. It then prepares the progress bar and list and attaches observers to
 * the view model's uiEvent and draftEvent streams. Each getViewModel call resolves to the same
 * instance, so the request, the layout, the observers and DraftAdapter share one state. The
 * adapter reads filteredDrafts on every bind and count.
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

import app.base.ObserverDispatcher;
import app.base.BaseActivity;
import app.click.ClickDispatcher;
import app.databinding.BaseListBinding3;
import app.databinding.LaqDraftBinding;
import app.documents.LaqViewModel;
import app.observer.ScreenEventObserver;
import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.laqmodel.ModelFilterdLAQDraft;

/**
 * Activity to show draft items
 */
public final class ActivityLaqDraft extends BaseActivity<LaqViewModel> {

    /**
     * Base filter index; onCreate sends DEFAULT_FILTER + 1, so with 0 the view model receives the
     * string "1".
     */
    public static final int DEFAULT_FILTER = 0;
    public Toolbar toolbar;
    public DraftAdapter draftAdapter;
    public ActivityLaqDraft mContext;
    public BaseListBinding3 bindingObj;

    @Override public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mContext = this;
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_laq_draft);
        // The cast holds only if this layout generates a BaseListBinding3; otherwise startup fails
        // with a ClassCastException.
        bindingObj = (BaseListBinding3) binding;
        bindingObj.setViewModel(getViewModel());
        // A touch outside the window finishes the activity; this has an effect only when the
        // activity is shown as a floating, dialog-like window.
        setFinishOnTouchOutside(true);

        //To load draft list
        getViewModel().loadUnfiledTappals(String.valueOf(DEFAULT_FILTER + 1));

        toolbar = findViewById(R.id.toolbar);
        AppCompatTextView title = findViewById(R.id.toolbar_title);
        title.setText(R.string.my_drafts);
        // The toolbar must be installed before getSupportActionBar is read, or the null checks
        // skip every action bar setting below.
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
        // Has no visible effect while the bar is indeterminate.
        bindingObj.progressBar.setProgress(0);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        bindingObj.recyclerView.setLayoutManager(mLayoutManager);
        bindingObj.recyclerView.setNestedScrollingEnabled(false);

        // The count text becomes tappable, and the click is handed to a ClickDispatcher built with
        // code 21 and this activity.
        bindingObj.countText.setOnClickListener(new ClickDispatcher(21, this));

        //To add observers on model livedata observables
        getViewModel().uiEvent.observe(this, new ObserverDispatcher(29, this));

        // Both observers follow this activity's lifecycle, so they receive values only while it is
        // at least started.
        getViewModel().draftEvent.observe(this, new ScreenEventObserver(0, this));
    }

    @NonNull
    @Override public LaqViewModel getViewModel()
    {
        // Returns the ViewModelStore's cached instance, so every caller, the adapter included,
        // works on the same LaqViewModel.
        return new ViewModelProvider(this).get(LaqViewModel.class);
    }

    @Override public void onBackPressed()
    {

        super.onBackPressed();
        // Set after super.onBackPressed so it applies to the finish that call starts.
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
            // Items other than home fall through to the superclass, whose result decides whether
            // they count as handled.
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override public void onResume()
    {
        // Only defers to the superclass, so nothing is reloaded on resume; drafts are requested
        // once per onCreate.
        super.onResume();
    }

    /**
     * Adapter class to display drafts on recycler view
     */
    public final class DraftAdapter extends RecyclerView.Adapter<DraftAdapter.DraftViewHolder> {
        /**
         * Explicit reference to the enclosing activity whose view model supplies the rows.
         */
        public final ActivityLaqDraft activity = ActivityLaqDraft.this;

        /**
         * Keeps only the most recently inflated binding; rows must use holder.binding.
         */
        public LaqDraftBinding itemLAqDraft;

        @NonNull @Override public DraftAdapter.DraftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            itemLAqDraft = (LaqDraftBinding) StringFormatter.inflateBinding(parent, "parent", R.layout.item_laq_draft, parent, null,
                    "inflate(\n               \u2026  false\n                )");
            return new DraftAdapter.DraftViewHolder(itemLAqDraft);
        }

        @Override public void onBindViewHolder(@NonNull DraftViewHolder holder, int position)
        {
            Object itemSocialUser = getViewModel().filteredDrafts.get(position);
            // Assumes every entry in filteredDrafts is a ModelFilterdLAQDraft; any other type
            // throws ClassCastException when its row is bound.
            ModelFilterdLAQDraft itemData = (ModelFilterdLAQDraft) itemSocialUser;
            holder.binding.setDraftModel(getViewModel());
            holder.binding.setPosition(position);
            holder.binding.setDraft(itemData);
            // Applies the bindings at once, so a recycled row never shows the previous draft's
            // values while it is laid out.
            holder.binding.executePendingBindings();
        }

        @Override public int getItemCount()
        {
            // Read live, so the count matches the rows only if each change to filteredDrafts is
            // followed by an adapter notification.
            return getViewModel().filteredDrafts.size();
        }

        public final class DraftViewHolder extends RecyclerView.ViewHolder {

            public LaqDraftBinding binding;

            public DraftViewHolder(LaqDraftBinding binding)
            {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
