/*
 * Shows a list of inbox items, with a radio group (rgInboxType) that takes a filter listener and a
 * next-page control. onCreate binds activity_midavik_inbox to the activity-scoped
 * MidaVikViewModel, asks for the inbox with moduleName, and sets up the toolbar and list. It then
 * routes three view-model events, each wrapped in MidaVikInboxObserver, to a state handler, a
 * case-detail opener and a file-tracker opener. The adapter reads pritaRenInboxItems from the view
 * model on every call and keeps no copy.
 */
package com.cytalia.iwdms.view.midavik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.ui.FilterCheckedListener;
import app.base.BaseActivity;
import app.midavik.OpenCaseDetailAction;
import app.midavik.OpenFileTrackerAction;
import app.eldaria.MidaVikViewModel;
import app.databinding.BaseFilterBinding;
import app.databinding.PritaRenItemBinding3;
import app.listener2.ClickDispatcher;
import app.ui2.ClickActionListener;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

/**
 * Court case inbox screen
 */
public final class ActivityMidaVikInbox extends BaseActivity<MidaVikViewModel> {

    /**
     * Data binding
     */
    public BaseFilterBinding binding;

    /**
     * Adapter to hold data
     */
    public MidaVikInboxAdapter inboxAdapter;


    /**
     * Views
     */
    public AppCompatImageView barcodeScanIcon;
    public Toolbar toolbar;

    public ActivityMidaVikInbox context;

    /**
     * Passed to loadInbox as its last argument when the screen is created.
     */
    public String moduleName = "MidaVikModule";
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        //Bind layout to view model
        binding = DataBindingUtil.setContentView(this, R.layout.activity_midavik_inbox);
        // Layout expressions read the same view model instance that the adapter and observers use.
        binding.setViewModel(getViewModel());
        // This only applies when the window is floating; a touch outside the window then finishes
        // the activity.
        setFinishOnTouchOutside(true);

        //Load default tab
        getViewModel().loadInbox("", "", "", moduleName);

        //Views
        toolbar = findViewById(R.id.toolbar);
        ((AppCompatTextView) findViewById(R.id.toolbar_title)).setText(R.string.my_inbox);
        barcodeScanIcon = findViewById(R.id.ivbarcodeScan);
        // The icon is hidden from the start, so the click listener attached further down gets no
        // taps unless the icon is made visible.
        barcodeScanIcon.setVisibility(View.GONE);

        //Set App bar
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // The up arrow sends android.R.id.home, which onOptionsItemSelected handles as a back
        // press.
        if (supportActionBar != null)
            supportActionBar.setDisplayHomeAsUpEnabled(true);

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        //Set progress bar default
        binding.pbHorizontal.setIndeterminate(true);
        binding.pbHorizontal.setProgress(0);
        //Set up recycler view
        LinearLayoutManager llm = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(llm);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // ClickDispatcher gets this activity, and its public fields, such as binding and
        // inboxAdapter, are open to it.
        binding.tvNext.setOnClickListener(new ClickDispatcher(10, this));

        //Link Observers to ViewModel to listen to callbacks
        binding.rgInboxType.setOnCheckedChangeListener(new FilterCheckedListener(this, 1));
        barcodeScanIcon.setOnClickListener(new ClickActionListener(this, 12));
        // These observers follow this activity's lifecycle: handlers run only while it is started
        // and are unregistered when it is destroyed. Each handler is a Function1 that
        // MidaVikInboxObserver calls with the emitted value.
        getViewModel().statusEvent.observe(this, new MidaVikInboxObserver(new InboxStateHandler(this)));
        getViewModel().inboxClickEvent.observe(this, new MidaVikInboxObserver(new OpenCaseDetailAction(this)));
        // Tracker clicks go to a separate event and handler from row clicks, so the two actions
        // can be changed on their own.
        getViewModel().trackerClickEvent.observe(this, new MidaVikInboxObserver(new OpenFileTrackerAction(this)));

    }

    @Override
    public MidaVikViewModel getViewModel() {
        // ViewModelProvider.get returns the instance kept in this activity's ViewModelStore, so
        // each call gives the same model, and it survives configuration changes.
        return new ViewModelProvider(this).get(MidaVikViewModel.class);

    }
    /**
     *  On Back pressed
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the two given animations replace the default exit transition.
        overridePendingTransition(R.anim.stay,R.anim.push_to_right);
    }

    /**
     * On action bar item select
     * @param item selected menu item
     * @return true if the item was handled
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes through onBackPressed so it gets the same exit animation as the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Fill data into recycler view and send row position to row view model
     */
    public final class MidaVikInboxAdapter extends RecyclerView.Adapter {

        /**
         * Holds only the last row inflated by onCreateViewHolder; each holder keeps its own
         * binding for rebinding.
         */
        public PritaRenItemBinding3 binding;

        @Override
        public int getItemCount() {
            // The count comes straight from the view model's list; RecyclerView still has to be
            // notified when that list changes.
            return getViewModel().pritaRenInboxItems.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only creates MidaVikInboxHolder.
            MidaVikInboxHolder inboxHolder = (MidaVikInboxHolder) holder;
            final ModelPritaRenInbox.ResultSet item = getViewModel().pritaRenInboxItems.get(position);

            // Each row gets the shared view model and its index, so expressions in the row layout
            // can refer to both.
            inboxHolder.binding.setViewModel(getViewModel());
            //set the position in the row binding
            inboxHolder.binding.setPosition(position);
            inboxHolder.binding.setItem(item);
            // This binds now instead of on the next frame, so a recycled row never shows the
            // previous item while it is laid out.
            inboxHolder.binding.executePendingBindings();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself; parent is used
            // only for layout params.
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_midavik_inbox,
                    parent,
                    false
            );
            return new MidaVikInboxHolder(binding);
        }

        /**
         * Keeps the row binding so a recycled row can be rebound without inflating it again.
         */
        public final class MidaVikInboxHolder extends RecyclerView.ViewHolder {
            public PritaRenItemBinding3 binding;

            public MidaVikInboxHolder(PritaRenItemBinding3 binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }


}
