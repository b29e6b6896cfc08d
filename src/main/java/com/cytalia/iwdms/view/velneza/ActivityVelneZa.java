/*
 * Lists inbox entries of one type, held in VelneZaViewModel's inboxResultSets. Before onCreate
 * runs, an instance initializer registers an activity-result launcher whose results go to a
 * CallbackDispatcher bound to this screen. onCreate then binds activity_velneza and starts loading
 * the inbox for velneZaType. It hides the barcode-scan icon and the search-clear view while still
 * attaching their click handlers, and subscribes this screen to three view-model events.
 * VelneZaAdapter draws each row from inboxResultSets at bind time and counts rows from the same
 * list.
 */
package com.cytalia.iwdms.view.velneza;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

import app.base.BaseActivity;
import app.velneza.VelneZaViewModel;
import app.databinding.ProgressFabBinding;
import app.databinding.PritaRenInboxItemBinding;
import app.goi.CallbackDispatcher;
import app.observer.ViewModelObserver;
import app.appointment.ui.ObserverDispatcher;
import app.ui2.ClickActionListener;
import app.ui2.OnClickDispatcher;
import app.click.ClickDispatcher;
import app.dispatch.VelneZaItemClick;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Screen listing inbox entries of type velneZaType, held in the view model's inboxResultSets list.
 */
public final class ActivityVelneZa extends BaseActivity<VelneZaViewModel> {
    /** This screen, under the name the merged handlers use. */
    public final ActivityVelneZa mContext = this;

    public ActivityVelneZa context;
    public Toolbar toolbar;
    public AppCompatTextView searchClearView;
    public AppCompatImageView barcodeScanIcon;

    public ProgressFabBinding binding;
    /** The screen's binding, under the name the merged handlers use. */
    public ProgressFabBinding bindingObj;
    public VelneZaAdapter adapter;
    /**
     * Set during construction by the instance initializer below, so it is ready before onCreate; a
     * launch through it returns its result to the CallbackDispatcher.
     */
    public ActivityResultLauncher resultLauncher;
    /**
     * Read once in onCreate as the type passed to loadInbox; changing it later does not reload the
     * list.
     */
    public String velneZaType = "VELNEZA";
    public final static int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_velneza);
        bindingObj = binding;
        binding.setViewModel(getViewModel());
        setFinishOnTouchOutside(true);
        // The first three arguments are empty strings; only the type is given.
        getViewModel().loadInbox("","","",velneZaType);

        toolbar = findViewById(R.id.toolbar);
        ((AppCompatTextView) findViewById(R.id.toolbar_title)).setText(R.string.mp_mla);

        barcodeScanIcon = findViewById(R.id.ivbarcodeScan);
        searchClearView = findViewById(R.id.tvSearchClear);
        // GONE hides both views and frees their space; the click handlers set below stay attached
        // but cannot be tapped while the views stay hidden.
        barcodeScanIcon.setVisibility(View.GONE);
        searchClearView.setVisibility(View.GONE);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.progressBar.setIndeterminate(true);
        binding.progressBar.setProgress(0);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        binding.recyclerList.setLayoutManager(mLayoutManager);
        binding.recyclerList.setNestedScrollingEnabled(false);
        // Title, search-clear and scan taps each go to a different dispatcher class, and every one
        // is given this screen.
        binding.titleText.setOnClickListener(new ClickDispatcher(24, this));
        searchClearView.setOnClickListener(new OnClickDispatcher(17, this));
        barcodeScanIcon.setOnClickListener(new ClickActionListener(this, 23));

        getViewModel().uiEvent.observe(this, new ObserverDispatcher(29, this));
        getViewModel().velneZaClickEvent.observe(this, new ViewModelObserver(11, this));
        // The tracker-click value reaches VelneZaItemClick through the wrapper, which turns each
        // observer call into a Kotlin function call.
        getViewModel().velneZaTrackerClickEvent.observe(this, new VelneZaObserverWrapper(new VelneZaItemClick(this)));
    }

    @Override
    public final VelneZaViewModel getViewModel() {
        // ViewModelProvider hands back the instance already held for this activity and creates it
        // only on the first call.
        return new ViewModelProvider(this).get(VelneZaViewModel.class);
    }

    public final void onBackPressed() {
        super.onBackPressed();
        // Set right after super handles back: the incoming screen stays still while this one
        // slides off to the right.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    {

        // registerForActivityResult must be called before the activity reaches STARTED, so it runs
        // in an instance initializer during construction; this local only holds the contract and
        // shadows the field's name.
        ActivityResultContracts.StartActivityForResult resultLauncher = new ActivityResultContracts.StartActivityForResult();
        // The raw cast drops the launcher's Intent type parameter.
        this.resultLauncher = (ActivityResultLauncher) registerForActivityResult(resultLauncher, new CallbackDispatcher(9, this));
    }

    public final class VelneZaAdapter extends RecyclerView.Adapter<VelneZaAdapter.VelneZaViewHolder> {
        public final ActivityVelneZa activity = ActivityVelneZa.this;

        /**
         * Overwritten on each onCreateViewHolder; only the holders' bindings belong to particular
         * rows.
         */
        public PritaRenInboxItemBinding binding;
        @Override
        public final VelneZaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated from item_velneza without attaching, since RecyclerView adds them
            // to the list.
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_velneza, parent, false);
            return new VelneZaViewHolder(binding);
        }

        public final class VelneZaViewHolder extends RecyclerView.ViewHolder {
            public PritaRenInboxItemBinding binding;
            public VelneZaViewHolder(PritaRenInboxItemBinding binding) {
                super(binding.getRoot());
                this.binding=binding;
            }
        }

        @Override
        public final void onBindViewHolder(VelneZaViewHolder holder, int position) {
            // position must be below the size a() reads from this same list.
            ModelPritaRenInbox.ResultSet waterDeptStatuses = getViewModel().inboxResultSets.get(position);
            // The row layout gets the shared view model as its listener and its own position, next
            // to the entry itself.
            holder.binding.setListener(getViewModel());
            holder.binding.setPosition(position);
            holder.binding.setResultSet(waterDeptStatuses);
            // Applies the bindings at once, so a reused row shows the new entry before it is
            // measured.
            holder.binding.executePendingBindings();
        }

        @Override
        public final int getItemCount() {
            // Taken from the same live list that onBindViewHolder reads.
            return getViewModel().inboxResultSets.size();
        }

    }
}
