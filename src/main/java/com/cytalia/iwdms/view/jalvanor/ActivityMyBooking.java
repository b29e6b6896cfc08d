/*
 * Shows a paged booking list driven by the shared JalvaNorViewModel. onCreate resets paging to
 * page 1 and asks the view model for that page with its current status filter plus this activity's
 * search text and sort order, before wiring the toolbar and list. The inner BookingAdapter reads
 * myBookingList from the view model on every count and bind, so rows reflect whatever the view
 * model holds at that moment. Clicks on the filter icon, footer, search-clear label and tab group,
 * and the activity-result callback, go to dispatcher classes that receive this activity. Three
 * view-model LiveData streams are routed to handler classes.
 */
package com.cytalia.iwdms.view.jalvanor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dranemex.ActionClickListener;
import app.base.BaseActivity;
import app.listener2.ClickDispatcher;
import app.databinding.MyBookingItemBinding;
import app.databinding.BaseInboxBinding;
import app.ui2.OnClickDispatcher;
import app.draderia.BookingDetailOpener;
import app.observer.EventDispatcher;
import app.observer.ViewModelObserver;
import ui.listener.RadioChangeListener;
import app.jalvanor.JalvaNorViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.jalvaNorModels.ModelVBMMyBooking;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the user's venue bookings, with paging, search, sort toggle and a status filter, all
 * backed by the activity-scoped JalvaNorViewModel.
 */
public final class ActivityMyBooking extends BaseActivity<JalvaNorViewModel> {

    public static final int $stable = 0;
    public BaseInboxBinding bindingObj;
    public ActivityMyBooking mContext;
    public Toolbar toolbar;
    /**
     * Passed unchanged as the sort argument of the first load.
     */
    public String sortOrder = "";
    public AppCompatTextView tvSearchClear;
    public AppCompatImageView ivKnowledgemangementFilter;
    /**
     * Passed unchanged as the search argument of the first load.
     */
    public String searchText = "";
    public BookingAdapter adapter;
    public ActivityResultLauncher launcher;

    /**
     * registerForActivityResult has to run before the activity reaches STARTED, which registering
     * during construction guarantees; results go to an EventDispatcher holding this activity.
     */
    public ActivityMyBooking() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        launcher = registerForActivityResult(contract, (androidx.activity.result.ActivityResultCallback) new EventDispatcher(20, this));
    }

    @Override
    public final JalvaNorViewModel getViewModel() {
        return new ViewModelProvider(this).get(JalvaNorViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ViewDataBinding _binding = DataBindingUtil.setContentView(ActivityMyBooking.this, R.layout.activity_my_venue_booking);
        Intrinsics.checkNotNullExpressionValue(_binding, "setContentView(this, R.l…ctivity_my_venue_booking)");
        bindingObj = (BaseInboxBinding) _binding;
        bindingObj.setViewModel(getViewModel());
        setFinishOnTouchOutside(true);
        // Resets to page 1 on every creation, including after a configuration change where the
        // view model survives with a later page.
        getViewModel().currentPage = 1;
        JalvaNorViewModel viewModel = getViewModel();
        Object status = getViewModel().statusFilter.get();
        Intrinsics.checkNotNull(status);
        // The page travels as a string, e.g. currentPage 1 becomes "1"; statusFilter must hold a
        // non-null String, or checkNotNull or the cast throws before the call.
        viewModel.loadMyBookings((String) status, "" + getViewModel().currentPage, searchText, sortOrder);
        View view = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(view, "this.findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) view;
        view = findViewById(R.id.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.toolbar_title)");
        ((AppCompatTextView) view).setText(R.string.my_booking);
        Toolbar toolbar = this.toolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        // Makes the toolbar's home arrow arrive in onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        setSupportActionBar(toolbar2);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The default title is hidden because toolbar_title shows the my_booking string.
            actionBar.setDisplayShowTitleEnabled(false);
        }
        view = findViewById(R.id.tvSearchClear);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tvSearchClear)");
        tvSearchClear = (AppCompatTextView) view;
        // Hidden at start; its click handler is attached further down.
        tvSearchClear.setVisibility(View.GONE);
        view = findViewById(R.id.ivKnowledgemangementFilter);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.ivKnowledgemangementFilter)");
        ivKnowledgemangementFilter = (AppCompatImageView) view;
        ivKnowledgemangementFilter.setVisibility(View.VISIBLE);
        View filterView = ivKnowledgemangementFilter;
        if (filterView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivKnowledgemangementFilter");
            throw null;
        }
        filterView.setOnClickListener(new ClickDispatcher(22, this));

        // mContext was set at the top of onCreate, so this check passes.
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // LinearLayoutManager defaults to a vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        BaseInboxBinding baseBinding = bindingObj;
        if (baseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        baseBinding.recyclerView.setLayoutManager(layoutManager);
        baseBinding = bindingObj;
        if (baseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        // With nested scrolling off the RecyclerView does not run its own nested scroll inside a
        // scrolling parent.
        baseBinding.recyclerView.setNestedScrollingEnabled(false);
        baseBinding = bindingObj;
        if (baseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        baseBinding.footerText.setOnClickListener(new OnClickDispatcher(23, this));
        baseBinding = bindingObj;
        if (baseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        baseBinding.tabGroup.setOnCheckedChangeListener(new RadioChangeListener(this, 4));
        View clearView = tvSearchClear;
        if (clearView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvSearchClear");
            throw null;
        }
        clearView.setOnClickListener(new ActionClickListener(this, 1));

        // All three observers use this activity as lifecycle owner, so they receive values only
        // while it is at least started and are dropped on destroy.
        getViewModel().pageEvent.observe(this, new MyBookingObserver(new ActivityMyBookingHandler(this)));
        getViewModel().bookingTrackerNavigation.observe(this, new ViewModelObserver(25, this));
        // inboxNavigation values are handed to BookingDetailOpener.
        getViewModel().inboxNavigation.observe(this, new MyBookingObserver(new BookingDetailOpener(this)));
    }

    @Override
    public final void onBackPressed() {
        // The default back handling closes the screen; the transition set right after lets the
        // screen underneath use stay while this one leaves with push_to_right.
        super.onBackPressed();

        overridePendingTransition(R.anim.stay, R.anim.push_to_right);

    }

    /**
     * Only the home arrow is acted on; true is returned for every item.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Inner class so it can call the enclosing activity's getViewModel; it keeps no booking data
     * of its own.
     */
    public final class BookingAdapter extends RecyclerView.Adapter<BookingAdapter.ActivityViewHolder> {
        public MyBookingItemBinding itemMyJalvaNor;

        @Override
        public final int getItemCount() {
            // Count and bound items both come from myBookingList at call time, so they stay
            // consistent only if the list is not changed between calls without notifying the
            // adapter.
            return ActivityMyBooking.this.getViewModel().myBookingList.size();
        }

        @Override
        public final ActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView attaches the row itself; the field
            // keeps only the latest inflated binding, while each holder keeps its own.
            itemMyJalvaNor = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_my_venue_booking_inbox,
                    parent,
                    false
            );
            MyBookingItemBinding itemBinding = itemMyJalvaNor;
            if (itemBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemMyJalvaNor");
                throw null;
            }
            return new ActivityViewHolder(itemBinding);
        }

        @Override
        public final void onBindViewHolder(ActivityViewHolder holder, int position) {
            Object item = ActivityMyBooking.this.getViewModel().myBookingList.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "viewModel.allVBMMyBooking[position]");
            // The cast assumes every list element is a ModelVBMMyBooking.ResultSet and throws
            // ClassCastException otherwise.
            ModelVBMMyBooking.ResultSet res = (ModelVBMMyBooking.ResultSet) item;
            // The view model becomes the row listener and the position tells it which row;
            // executePendingBindings applies the values now, so a recycled row does not briefly
            // show its previous booking.
            holder.binding.setListener(ActivityMyBooking.this.getViewModel());
            holder.binding.setPosition(position);
            holder.binding.setResultSet(res);
            holder.binding.executePendingBindings();
        }

        public final class ActivityViewHolder extends RecyclerView.ViewHolder {
            /**
             * Kept so onBindViewHolder can set variables without looking views up again.
             */
            public MyBookingItemBinding binding;

            public ActivityViewHolder(MyBookingItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
