/*
 * Lists KWP entries held in VelneZaViewModel's filteredVelneZaKwps. onCreate binds
 * activity_velneza to the view model and starts the load with the arguments "1", "GetKWPTappals"
 * and "KWP". It then sets up the toolbar and the list and subscribes this screen to the view
 * model's uiEvent and velneZaClickEvent. KwpVelneZaAdapter fills each row from the view model's
 * list at bind time and takes its count from the same list.
 */
package com.cytalia.iwdms.view.velneza;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.mpmlamodel.ModelFilterdVelneZaKwp;

import app.base.BaseActivity;
import app.velneza.VelneZaViewModel;
import app.databinding.FilteredVelneZaBinding;
import app.databinding.ProgressFabBinding;
import app.observer.ViewModelObserver;
import app.appointment.ui.ObserverDispatcher;
import app.ui2.ClickActionListener;

/**
 * Screen listing the entries held in the view model's filteredVelneZaKwps list, loaded with the KWP
 * arguments in onCreate.
 */
public final class ActivityKWPVelneZa extends BaseActivity<VelneZaViewModel> {
    /** This screen, under the name the merged handlers use. */
    public final ActivityKWPVelneZa mContext = this;

    /**
     * Points at this screen once onCreate runs; the layout manager is built with it.
     */
    public ActivityKWPVelneZa context;
    public Toolbar toolbar;

    public ProgressFabBinding binding;
    /** The screen's binding, under the name the merged handlers use. */
    public ProgressFabBinding bindingObj;
    public KwpVelneZaAdapter adapter;


    public final static int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        // Generated binding for activity_velneza; its progressBar, recyclerList and titleText
        // fields are used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_velneza);
        bindingObj = binding;
        binding.setViewModel(getViewModel());
        // When this screen is shown as a floating window, a touch outside its bounds finishes it.
        setFinishOnTouchOutside(true);
        // Starts the load before any observer is attached; LiveData still delivers the latest
        // value to each observer once the screen starts.
        getViewModel().loadVelneZaKwp("1", "GetKWPTappals", "KWP");

        toolbar = findViewById(R.id.toolbar);
        ((AppCompatTextView) findViewById(R.id.toolbar_title)).setText(R.string.kwp);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // Shows the up arrow; a tap on it arrives in onOptionsItemSelected as
            // android.R.id.home.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // An indeterminate bar animates without a value; the 0 matters only if indeterminate mode
        // is later switched off.
        binding.progressBar.setIndeterminate(true);
        binding.progressBar.setProgress(0);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        binding.recyclerList.setLayoutManager(mLayoutManager);
        binding.recyclerList.setNestedScrollingEnabled(false);
        binding.titleText.setOnClickListener(new ClickActionListener(this, 22));

        getViewModel().uiEvent.observe(this, new ObserverDispatcher(28, this));
        getViewModel().velneZaClickEvent.observe(this, new ViewModelObserver(10, this));
    }

    @Override
    public final VelneZaViewModel getViewModel() {
        // Scoped to this activity by ViewModelProvider, so the layout, the adapter and the
        // observers all work on one instance.
        return new ViewModelProvider(this).get(VelneZaViewModel.class);
    }

    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home is the toolbar's up arrow; returning true marks the tap as handled, so the default
        // handling is skipped.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final class KwpVelneZaAdapter extends RecyclerView.Adapter<KwpVelneZaAdapter.KwpVelneZaViewHolder> {
        public final ActivityKWPVelneZa activity = ActivityKWPVelneZa.this;

        /**
         * Overwritten by every onCreateViewHolder call; rows use the binding held by their own
         * holder.
         */
        public FilteredVelneZaBinding binding;
        @Override
        public final KwpVelneZaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView adds the row view to the list itself.
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_velneza_unfiled, parent, false);
            return new KwpVelneZaViewHolder(binding);
        }

        public final class KwpVelneZaViewHolder extends RecyclerView.ViewHolder {
            public FilteredVelneZaBinding binding;
            public KwpVelneZaViewHolder(FilteredVelneZaBinding binding) {
                super(binding.getRoot());
                this.binding=binding;
            }
        }

        @Override
        public final void onBindViewHolder(KwpVelneZaViewHolder holder, int position) {
            // position must be below the size a() reads from this same list.
            ModelFilterdVelneZaKwp waterDeptStatuses = getViewModel().filteredVelneZaKwps.get(position);
            holder.binding.setViewModel(getViewModel());
            // The row's count variable is set to its adapter position, which starts at 0.
            holder.binding.setCount(position);
            holder.binding.setModel(waterDeptStatuses);

            // Forces the bindings to run now, so the row shows this entry before it is laid out
            // rather than one frame later.
            holder.binding.executePendingBindings();
        }

        @Override
        public final int getItemCount() {
            // Counted from the live list, so rows and count follow whatever the view model
            // currently holds.
            return getViewModel().filteredVelneZaKwps.size();
        }

    }

    @Override
    public final void onResume() {
        // Only defers to the base class; nothing is refreshed on resume.
        super.onResume();
    }
}
