/*
 * Loads and lists venue booking inbox entries through the JalvaNorViewModel scoped to this
 * activity. onCreate sets the view model's filter to "All" and the page to 1, requests the first
 * page with an empty search, then sets up the toolbar, the search-clear and filter controls, and
 * the list. Clicks on the footer, clear and filter views go to listener objects built with this
 * screen. Three LiveData observers react to page, inbox and booking-tracker events. InboxAdapter
 * takes each row and the count straight from the view model's inboxList.
 */
package com.cytalia.iwdms.view.jalvanor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.databinding.TabLayoutBinding;
import app.databinding.JalvaNorInboxBinding;
import app.dispatch.CallbackDispatcher;
import app.listener2.ClickDispatcher;
import app.observer.CaseObserver;
import app.observer.ScreenEventObserver;
import app.observer.ViewModelObserver;
import app.jalvanor.JalvaNorViewModel;
import app.draderia.VbInboxClickListener;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.jalvaNorModels.ModelVBMInboxlist;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;

/**
 * Inbox of venue bookings, paged and filtered through the activity-scoped JalvaNorViewModel.
 */
public final class ActivityJalvaNorInbox extends BaseActivity<JalvaNorViewModel> {

    public static final int REQUEST_CODE = 0;

    public ActivityJalvaNorInbox context;
    /** The same screen and binding under the names the shared observer and click cases read. */
    public ActivityJalvaNorInbox mContext;
    public TabLayoutBinding bindingObj;
    public TabLayoutBinding binding;
    public AppCompatImageView filterIcon;
    /**
     * Search query sent with each load; it starts empty, so the first request is not narrowed by
     * text.
     */
    public String searchText = "";
    public AppCompatTextView tvSearchClear;
    public InboxAdapter adapter;
    public Toolbar toolbar;

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches the started state; results go to the CallbackDispatcher built
     * with this screen.
     */
    public ActivityResultLauncher activityLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new CallbackDispatcher(20, this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_venue_booking_inbox);
        bindingObj = binding;
        binding.setViewModel(getViewModel());

        setFinishOnTouchOutside(true);

        // The filter and page are set before the load call reads them, so the first request always
        // asks for page 1 under the "All" filter.
        getViewModel().searchText.set("All");
        getViewModel().currentPage = 1;
        // Concatenating with an empty string turns the page number into text, so page 1 is sent as
        // "1".
        getViewModel().loadInbox(searchText, getViewModel().currentPage + "", getViewModel().searchText.get());


        toolbar = findViewById(R.id.toolbar);
        // The cast assumes toolbar_title is an AppCompatTextView in this layout.
        View toolbarTitle = findViewById(R.id.toolbar_title);
        ((AppCompatTextView) toolbarTitle).setText(R.string.my_inbox);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar may return null, so each use is checked before setting a display
        // flag.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayShowHomeEnabled(true);
        }


        setSupportActionBar(this.toolbar);

        ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            // Hides the action bar's own title, so the toolbar_title text is the only title shown.
            actionBar3.setDisplayShowTitleEnabled(false);
        }

        View tvSearchClear = findViewById(R.id.tvSearchClear);
        this.tvSearchClear = (AppCompatTextView) tvSearchClear;
        // The clear control starts hidden; the local view and the field refer to the same view.
        tvSearchClear.setVisibility(View.GONE);
        View ivKnowledgemangementFilter = this.findViewById(R.id.ivKnowledgemangementFilter);
        filterIcon = (AppCompatImageView) ivKnowledgemangementFilter;
        // The filter icon is forced visible on this screen and cast to AppCompatImageView for the
        // field.
        ivKnowledgemangementFilter.setVisibility(View.VISIBLE);
        filterIcon.setOnClickListener(new ClickDispatcher(25, this));


        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Turns off nested scrolling, so the list does not take part in scroll coordination with
        // its parents.
        binding.recyclerView.setNestedScrollingEnabled(false);

        // The footer and the clear control share one listener class, told apart by the integer
        // passed with this screen.
        binding.footerText.setOnClickListener(new VbInboxClickListener(this, 1));
        this.tvSearchClear.setOnClickListener(new VbInboxClickListener(this, 0));

        // All three observers use this activity as lifecycle owner, so values arrive only while it
        // is at least started and the observers are removed on destroy.
        getViewModel().pageEvent.observe(this, new ViewModelObserver(27, this));
        getViewModel().inboxNavigation.observe(this, new CaseObserver(23, this));
        getViewModel().bookingTrackerNavigation.observe(this, new ScreenEventObserver(23, this));

    }


    @Override
    public JalvaNorViewModel getViewModel() {
        // Each call returns the same activity-scoped instance, so the search filter, page, list
        // and events read here and in the adapter are one shared state.
        return new ViewModelProvider(this).get(JalvaNorViewModel.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the returning screen stays still while this one slides out to the
        // right.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Handle item selection
        //noinspection SimplifiableIfStatement
        if (item.getItemId() == 16908332) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Rows come from the view model's inboxList, so after that list changes RecyclerView must be
     * notified before it reads again.
     */
    public class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.InboxViewHolder> {

        /**
         * Overwritten by every onCreateViewHolder, so it refers only to the last row inflated.
         */
        public JalvaNorInboxBinding itemBinding;


        public InboxAdapter() {
        }

        @NonNull
        @Override
        public InboxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView attaches the row view itself.
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_venue_booking_inbox, parent, false);

            return new InboxViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull InboxViewHolder holder, int position) {

            ModelVBMInboxlist.ResultSet resultItem = getViewModel().inboxList.get(position);

            // The row gets the view model, its position and its entry, so a row's actions can
            // reach the shared view model by index.
            holder.binding.setVenueItem(getViewModel());
            holder.binding.setPosition(position);
            holder.binding.setResultSet(resultItem);
            // Applies the bindings at once, so a reused row shows this entry before it is measured
            // and drawn.
            holder.binding.executePendingBindings();

        }

        @Override
        public int getItemCount() {
            // Read on each call, so the count tracks the current inboxList.
            return getViewModel().inboxList.size();
        }

        public class InboxViewHolder extends RecyclerView.ViewHolder {
            public JalvaNorInboxBinding binding;

            public InboxViewHolder(JalvaNorInboxBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
