/*
 * Shows sent items as a vertical list, reusing the inbox layout activity_midavik_inbox with its
 * rgInboxType radio group hidden. onCreate binds that layout to the activity-scoped
 * MidaVikViewModel and asks for the sent items at the view model's current pageNumber. It then
 * sets up the toolbar and list, and routes three view-model events through
 * MidaVikSentItemsObserver to handlers for status, opening an item and tracking it. The row count
 * and contents come from the view model's sentItems on each adapter call.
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

import app.base.BaseActivity;
import app.midavik.SentItemOpenHandler;
import app.midavik.SentItemTrackHandler;
import app.eldaria.MidaVikViewModel;
import app.databinding.BaseFilterBinding;
import app.databinding.SentItemBinding3;
import app.listener2.ClickDispatcher;
import app.ui2.OnClickDispatcher;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenSentItem;

/**
 * Court case sent items screen
 */
public final class ActivityMidaVikSentItems extends BaseActivity<MidaVikViewModel> {

    /**
     * Data binding
     */
    public BaseFilterBinding binding;

    /**
     * Adapter to hold data
     */
    public MidaVikSentItemsAdapter sentItemsAdapter;


    /**
     * Views
     */
    public AppCompatImageView barcodeScanIcon;
    public Toolbar toolbar;

    public ActivityMidaVikSentItems context;

    public String moduleName = "MidaVikModule";
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        //Bind layout to view model
        binding = DataBindingUtil.setContentView(this, R.layout.activity_midavik_inbox);
        // This binds the same view model instance that the adapter and observers use. The load
        // below reads pageNumber at this moment and turns it into a String by concatenation, so
        // page 1 is sent as "1".
        binding.setViewModel(getViewModel());
        setFinishOnTouchOutside(true);

        //Load default tab
        getViewModel().loadSentItems("" + getViewModel().pageNumber, moduleName);

        //Views
        toolbar = findViewById(R.id.toolbar);
        ((AppCompatTextView) findViewById(R.id.toolbar_title)).setText(R.string.sent_items);
        barcodeScanIcon = findViewById(R.id.ivbarcodeScan);
        // The icon is hidden at once, so its click listener gets no taps unless something shows
        // the icon again.
        barcodeScanIcon.setVisibility(View.GONE);

        //Set App bar
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // The up arrow sends android.R.id.home, which onOptionsItemSelected turns into a back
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
        binding.rgInboxType.setVisibility(View.GONE);
        // The radio group hidden just above belongs to the shared inbox layout and gets no
        // listener on this screen.
        binding.pbHorizontal.setIndeterminate(true);
        binding.pbHorizontal.setProgress(0);
        //Set up recycler view
        LinearLayoutManager llm = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(llm);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // ClickDispatcher is handed this activity, so it can use the public binding and
        // sentItemsAdapter fields.
        binding.tvNext.setOnClickListener(new ClickDispatcher(11, this));

        //Link Observers to ViewModel to listen to callbacks
        barcodeScanIcon.setOnClickListener(new OnClickDispatcher(8, this));
        // Each observer is bound to this activity's lifecycle, so handlers run only while it is
        // started and are dropped when it is destroyed. The three handler objects are Function1
        // values that the wrapper calls with each emitted value.
        getViewModel().statusEvent.observe(this, new MidaVikSentItemsObserver(new SentItemsStateHandler(this)));
        getViewModel().inboxClickEvent.observe(this, new MidaVikSentItemsObserver(new SentItemOpenHandler(this)));
        getViewModel().trackerClickEvent.observe(this, new MidaVikSentItemsObserver(new SentItemTrackHandler(this)));

    }

    @Override
    public MidaVikViewModel getViewModel() {
        // ViewModelProvider.get returns the model kept in this activity's ViewModelStore, so every
        // call gives the same instance.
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
            // Up reuses onBackPressed, so it gets the same exit animation as the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }
    /**
     * Fill data into recycler view and send row position to row view model
     */
    public final class MidaVikSentItemsAdapter extends RecyclerView.Adapter {

        /**
         * Holds only the most recently inflated row; bound rows use their holder's own binding.
         */
        public SentItemBinding3 binding;

        @Override
        public int getItemCount() {
            // Reads the view model's list on each call; after that list changes, the adapter must
            // be notified before rows update.
            return getViewModel().sentItems.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder returns only MidaVikSentItemsHolder.
            MidaVikSentItemsHolder sentItemsHolder = (MidaVikSentItemsHolder) holder;
            final ModelPritaRenSentItem.ResultSet item = getViewModel().sentItems.get(position);

            // Each row gets the shared view model and its index, so expressions in the row layout
            // can refer to both.
            sentItemsHolder.binding.setViewModel(getViewModel());
            //set the position in the row binding
            sentItemsHolder.binding.setPosition(position);
            sentItemsHolder.binding.setResultSet(item);
            // Applies the bindings at once, so a recycled row is not drawn with the previous
            // item's values.
            sentItemsHolder.binding.executePendingBindings();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the view itself; parent supplies
            // only the layout params.
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_midavik_sentitems,
                    parent,
                    false
            );
            return new MidaVikSentItemsHolder(binding);
        }

        /**
         * Keeps the row binding so rebinding a recycled row needs no new inflation.
         */
        public final class MidaVikSentItemsHolder extends RecyclerView.ViewHolder {
            public SentItemBinding3 binding;

            public MidaVikSentItemsHolder(SentItemBinding3 binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }


}
