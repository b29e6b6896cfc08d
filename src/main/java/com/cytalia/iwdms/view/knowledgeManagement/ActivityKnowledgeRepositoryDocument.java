/*
 * Shows the user's knowledge documents, kept in an activity-scoped KnowledgeViewModel. onCreate
 * binds the layout to the view model and sets up the toolbar with an up arrow and a custom title.
 * It then asks the view model to load documents for the current filter, prepares the progress bar
 * and list, and attaches observers to two of the view model's event streams. Each getViewModel
 * call resolves to the same instance, so the load request, the bound layout, the observers and
 * DocumentAdapter all share one state. The adapter reads its rows straight from myDocumentsList
 * every time it binds or counts.
 */
package com.cytalia.iwdms.view.knowledgeManagement;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.ui.ObserverDispatcher;
import app.appointment.ui.ObserverDispatcher2;
import app.base.BaseActivity;
import app.databinding.AbstractFragmentBinding;
import app.databinding.KmDocumentItemBinding;
import app.file.state.KnowledgeViewModel;
import app.ui2.OnClickDispatcher;
import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKmMyDocument;

/**
 * Activity to list my documents
 */
public final class ActivityKnowledgeRepositoryDocument extends BaseActivity<KnowledgeViewModel> {

    /**
     * Starting filter code, so the first load in onCreate is requested with 0.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Read once by loadMyDocuments in onCreate, so it must hold the wanted filter before that call
     * runs.
     */
    public int filterType = DEFAULT_VALUE;
    public ActivityKnowledgeRepositoryDocument mContext;
    public AbstractFragmentBinding bindingObj;
    public Toolbar toolbar;
    public DocumentAdapter documentAdapter;

    /**
     * To instantiate view,pass data into view modules on create
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The cast holds only if the binding generated for this layout is an
        // AbstractFragmentBinding; otherwise startup fails with a ClassCastException.
        bindingObj = (AbstractFragmentBinding) DataBindingUtil.setContentView(this, R.layout.activity_knowledge_repository_list_home);
        bindingObj.setViewModel(getViewModel());
        toolbar = findViewById(R.id.toolbar);
        TextView title = findViewById(R.id.toolbar_title);
        title.setText(getResources().getString(R.string.document));
        AppCompatTextView tvClear = findViewById(R.id.tvSearchClear);
        // GONE rather than INVISIBLE, so the clear control also gives up its layout space.
        tvClear.setVisibility(View.GONE);
        // The toolbar must be installed before getSupportActionBar is read; otherwise the action
        // bar is null and the null checks skip the home-up and title settings.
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
        // Hiding the default title leaves the toolbar_title text set above as the only title
        // shown.
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        //To load my document list
        getViewModel().loadMyDocuments(filterType);

        //To set progress bar and recycler view
        bindingObj.progressBar.setIndeterminate(true);
        // While the bar is indeterminate this value has no visible effect; it only matters if the
        // bar is later switched to determinate mode.
        bindingObj.progressBar.setProgress(0);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        bindingObj.rvList.setLayoutManager(mLayoutManager);
        // The list stops taking part in nested scrolling, so an enclosing scrolling parent handles
        // the scroll gestures.
        bindingObj.rvList.setNestedScrollingEnabled(false);

        bindingObj.tvNoData.setOnClickListener(new OnClickDispatcher(14, this));

        //To add observers on model livedata observables
        getViewModel().navigationEvents.observe(this, new app.file.MyDocumentsObserver(this));
        // Both observers are tied to this activity's lifecycle, so they get values only while it
        // is at least started and are removed when it is destroyed.
        getViewModel().homeCardEvents.observe(this, new ObserverDispatcher2(27, this));
    }

    /**
     * ViewModelProvider returns the instance cached in this activity's ViewModelStore. Repeated
     * calls therefore yield one KnowledgeViewModel that also survives configuration changes, which
     * lets the adapter call this freely.
     */
    @Override public KnowledgeViewModel getViewModel()
    {
        return new ViewModelProvider(this).get(KnowledgeViewModel.class);
    }

    @Override public void onBackPressed()
    {

        super.onBackPressed();
        // This must follow super.onBackPressed so that it applies to the finish that call starts;
        // the first animation is for the screen returned to and the second for this one leaving.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    /**
     * Adapter class to display documents in list
     */
    public final class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder> {

        /**
         * Holds only the binding from the latest onCreateViewHolder call; each row must use its
         * own holder.binding, not this field.
         */
        public KmDocumentItemBinding itemDocument;

        @NonNull @Override public DocumentAdapter.DocumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            itemDocument = (KmDocumentItemBinding) StringFormatter.inflateBinding(parent, "parent", R.layout.item_knowledge_repository_management_document, parent, null,
                    "inflate(\n               \u2026      false\n            )");
            return new DocumentAdapter.DocumentViewHolder(itemDocument);
        }

        @Override public void onBindViewHolder(@NonNull DocumentViewHolder holder, int position)
        {
            Object itemSocialUser = getViewModel().myDocumentsList.get(position);
            // Assumes every entry in myDocumentsList is a ModelKmMyDocument.ResultSet; any other
            // entry type throws ClassCastException when its row is bound.
            ModelKmMyDocument.ResultSet itemData = (ModelKmMyDocument.ResultSet) itemSocialUser;
            holder.binding.setViewModel(getViewModel());
            holder.binding.setPosition(position);
            holder.binding.setItem(itemData);
            // Applies the bindings now instead of on the next frame, so a recycled row never shows
            // the previous item's values while it is measured.
            holder.binding.executePendingBindings();
        }

        @Override public int getItemCount()
        {
            // Read live from the view model, so the count and the bound rows agree only if each
            // change to the list is followed by an adapter notification.
            return getViewModel().myDocumentsList.size();
        }

        public final class DocumentViewHolder extends RecyclerView.ViewHolder {

            public KmDocumentItemBinding binding;

            public DocumentViewHolder(KmDocumentItemBinding binding)
            {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * go to back screen
     */
    @Override public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so any item other than home counts as handled without doing
        // anything and never reaches the superclass.
        return true;
    }
}
