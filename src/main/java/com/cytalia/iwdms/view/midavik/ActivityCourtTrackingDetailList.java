/*
 * Lists court case tracking entries under a filter spinner, bound to MidaVikViewModel. onCreate
 * binds the layout, sets up the toolbar and a vertical RecyclerView, then init makes tvNext go
 * back and setObservers connects the status, inbox click and tracker click streams and the
 * spinner. listAdapter is not created here: it is read and replaced through getAdapter and
 * setAdapter. TrackingAdapter reads rows and the count from the view model's trackingItems on
 * every call.
 */
package com.cytalia.iwdms.view.midavik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.appointment.ui.ObserverDispatcher;
import app.midavik.TrackingItemOpenHandler;
import app.midavik.TrackingTypeSelectListener;
import app.eldaria.MidaVikViewModel;
import app.databinding.MidaVikItemBinding2;
import app.databinding.SpinnerListBinding;
import app.dashboard.ApiResultObserver;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.midavik.ModelMidaVikTracking;

/**
 * Screen listing court case tracking entries. The rows and the row count both come from the view
 * model's alMidaVikTracking.
 */
public final class ActivityCourtTrackingDetailList extends BaseActivity<MidaVikViewModel> {

    public Toolbar toolbar;
    public SpinnerListBinding bindingObj;
    public TrackingAdapter listAdapter;
    public ActivityCourtTrackingDetailList mContext;
    public static final int NO_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        mContext = this;

        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_midavik_recyclerview);
        // Gives the layout the view model as its state variable, so its expressions read the same
        // instance the observers use.
        bindingObj.setState(getViewModel());

        toolbar = findViewById(R.id.toolbar);
        ((AppCompatTextView)findViewById(R.id.toolbar_title)).setText(R.string.tracking_details);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Shows the filter row; selections in its spinner go to TrackingTypeSelectListener, which
        // is attached in setObservers.
        bindingObj.llFilter.setVisibility(View.VISIBLE);

        // The single-argument constructor gives a vertical, top-first list.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        bindingObj.recyclerView.setLayoutManager(mLayoutManager);
        bindingObj.recyclerView.setNestedScrollingEnabled(false);

        init();
        setObservers();
    }

    private void init(){
        // On this screen tvNext closes the list instead of loading more entries.
        bindingObj.tvNext.setOnClickListener(v -> onBackPressed());
    }

    private void setObservers(){
        // The numbers 18 and 14 are kinds that ApiResultObserver and ObserverDispatcher use to
        // choose what to do; both receive this activity.
        getViewModel().statusEvent.observe(this, new ApiResultObserver(18, this));
        getViewModel().inboxClickEvent.observe(this, new ObserverDispatcher(14, this));
        getViewModel().trackerClickEvent.observe(this, new FunctionObserver(new TrackingItemOpenHandler(this)));
        // A Spinner reports its initial selection once it is laid out, so this listener can run
        // without the user touching it.
        bindingObj.spinFilter.setOnItemSelectedListener(new TrackingTypeSelectListener(this));
    }

    @Override
    public MidaVikViewModel getViewModel(){
        // A new provider is built on every call, but the activity's ViewModelStore keeps one
        // MidaVikViewModel. Every caller therefore shares the same state.
        return new ViewModelProvider(this).get(MidaVikViewModel.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only home triggers back navigation, but every item is reported as handled by returning
        // true.
        if(item.getItemId() == android.R.id.home)
            onBackPressed();
        return true;
    }

    /** The list adapter under the name the merged result observer uses. */
    public TrackingAdapter getAdapter() {
        return listAdapter;
    }

    /** The binding under the name the merged paging click (OnClickDispatcher kind 9) reads. */
    public SpinnerListBinding getBinding() {
        return bindingObj;
    }

    /**
     * Only stores the adapter; attaching it to recyclerView is left to the caller.
     */
    public void setAdapter(TrackingAdapter adapter) {
        this.listAdapter = adapter;
    }

    public final class TrackingAdapter extends
            RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /** The screen of this list (read by the merged paging click). */
        public final ActivityCourtTrackingDetailList activity = ActivityCourtTrackingDetailList.this;


        /**
         * Overwritten by each onCreateViewHolder call, so it holds only the last inflated row
         * binding.
         */
        public MidaVikItemBinding2 itemCourtTracking;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                itemCourtTracking = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_court_tracking_detail_list, parent, false);
                return new TrackingViewHolder(itemCourtTracking);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            TrackingViewHolder viewHolder = (TrackingViewHolder) holder;
            // Indexes the live trackingItems list, so the adapter must be notified whenever that
            // list is replaced or resized.
            ModelMidaVikTracking.ResultSet item = getViewModel().trackingItems.get(position);
            // Each row binding gets the view model and its position, so row layout expressions can
            // act on that entry.
            viewHolder.binding.setModel(getViewModel());
            viewHolder.binding.setPosition(position);
            viewHolder.binding.setResultSet(item);
            // Binds immediately so a recycled row shows the new entry without waiting a frame.
            viewHolder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // Computed from the view model each time, so a replaced list changes the count after
            // the next notify.
            return getViewModel().trackingItems.size();
        }

        public final class TrackingViewHolder extends RecyclerView.ViewHolder {

            public MidaVikItemBinding2 binding;

            public TrackingViewHolder(@NonNull MidaVikItemBinding2 binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
