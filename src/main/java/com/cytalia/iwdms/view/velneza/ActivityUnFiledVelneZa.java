/*
 * Lists unfiled letters from a VelneZaViewModel. onCreate binds the layout, starts the first load,
 * sets up the toolbar, progress bar and list, then registers the two observers. Every getViewModel
 * call, including those from the adapter, resolves through ViewModelProvider to one instance per
 * activity. The load, the click handlers and the rows therefore all share the same
 * filteredVelneZaKwps list. binding and bindingObj are each set once, in onCreate, and hold the
 * same object.
 */
package com.cytalia.iwdms.view.velneza;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.mpmlamodel.ModelFilterdVelneZaKwp;

import app.base.BaseActivity;
import app.databinding.FilteredVelneZaBinding;
import app.databinding.ProgressFabBinding;
import app.dispatch.ScreenObserver;
import app.observer.ViewModelObserver;
import app.ui2.OnClickDispatcher;
import app.velneza.VelneZaViewModel;

/**
 * The unfiled MP/MLA letters (drawer MP/MLA, "Unfiled MP / MLA"): pages of GetUnfiledTappals held
 * in the view model's filteredVelneZaKwps. The "next" text loads the following page
 * (OnClickDispatcher 18), uiEvent fills the list (ScreenObserver 1) and a tapped letter opens its
 * detail (ViewModelObserver 12).
 */
public final class ActivityUnFiledVelneZa extends BaseActivity<VelneZaViewModel> {
    public static final int DEFAULT_FLAG = 0;

    public ActivityUnFiledVelneZa mContext;
    public Toolbar toolbar;
    /** The screen's binding; the merged handlers read it under both names. */
    public ProgressFabBinding binding;
    public ProgressFabBinding bindingObj;
    public UnfiledVelneZaAdapter adapter;

    @Override
    public final VelneZaViewModel getViewModel() {
        // A new provider is built on each call, but it returns the cached instance for this
        // activity. Calls are cheap to repeat and the model survives rotation.
        return new ViewModelProvider(this).get(VelneZaViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_velneza);
        bindingObj = binding;
        binding.setViewModel(getViewModel());
        // Closing on an outside touch has an effect only when the window does not fill the screen,
        // as with a dialog theme.
        setFinishOnTouchOutside(true);
        // This runs on every onCreate, so a recreated activity loads again while keeping the same
        // view model.
        getViewModel().loadVelneZaKwp("1", "GetUnfiledTappals", "VELNEZA");

        toolbar = findViewById(R.id.toolbar);
        ((AppCompatTextView) findViewById(R.id.toolbar_title)).setText(R.string.unfiled_e_mp_mla);
        setSupportActionBar(toolbar);
        // The guard is needed because getSupportActionBar is null when no action bar is set.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.progressBar.setIndeterminate(true);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // With this off, the list does not pass nested scroll events to its parents.
        binding.recyclerList.setNestedScrollingEnabled(false);
        binding.titleText.setOnClickListener(new OnClickDispatcher(18, this));

        getViewModel().uiEvent.observe(this, new ScreenObserver(1, this));
        getViewModel().velneZaClickEvent.observe(this, new ViewModelObserver(12, this));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow goes through onBackPressed so it gets the same exit animation as the
            // back key. Other items fall to the default handling.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Rows are read straight from filteredVelneZaKwps, so the adapter is notified when it grows. */
    public final class UnfiledVelneZaAdapter extends RecyclerView.Adapter<UnfiledVelneZaAdapter.UnfiledViewHolder> {
        public final ActivityUnFiledVelneZa activity = ActivityUnFiledVelneZa.this;

        @Override
        public final UnfiledViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row to the list itself. parent
            // is passed only for its layout params.
            FilteredVelneZaBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_velneza_unfiled, parent, false);
            return new UnfiledViewHolder(row);
        }

        @Override
        public final void onBindViewHolder(UnfiledViewHolder holder, int position) {
            // This indexes the same list that getItemCount sizes, so position stays in range as
            // long as the adapter is notified on each change.
            ModelFilterdVelneZaKwp letter = getViewModel().filteredVelneZaKwps.get(position);
            holder.binding.setViewModel(getViewModel());
            holder.binding.setCount(position);
            holder.binding.setModel(letter);
            holder.binding.executePendingBindings();
        }

        @Override
        public final int getItemCount() {
            return getViewModel().filteredVelneZaKwps.size();
        }

        public final class UnfiledViewHolder extends RecyclerView.ViewHolder {
            public final FilteredVelneZaBinding binding;

            public UnfiledViewHolder(FilteredVelneZaBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
