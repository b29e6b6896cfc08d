/*
 * Shows the special-watch list screen in the shared activity_goi layout. onCreate binds a
 * GoiViewModel, asks it to load special-watch data, and sets up a toolbar with up navigation and a
 * vertical list. Three view model streams are observed through SpecialWatchObserverWrapper, which
 * passes each value to SpecialWatchEventHandler, SpecialWatchDetailAction or
 * SpecialWatchFileAction. SpecialWatchAdapter draws its rows straight from the model's
 * watchResults list, and every getViewModel call returns the same model instance for this
 * activity.
 */
package com.cytalia.iwdms.view.goi;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.goiModel.ModelGoiSpecialWatch;

import androidx.appcompat.app.ActionBar;

import app.base.BaseActivity;
import app.databinding.FabListBinding4;
import app.databinding.SpecialWatchBinding2;
import app.filemodel.action.GoiViewModel;
import app.goi.SpecialWatchDetailAction;
import app.goi.SpecialWatchFileAction;
import app.ui2.ClickActionListener;

public final class ActivitySpecialWatchGOI extends BaseActivity<GoiViewModel> {
    /** This screen, under the name the merged handlers use. */
    public final ActivitySpecialWatchGOI mContext = this;

    public SpecialWatchAdapter adapter;

    public Toolbar toolbar;
    public FabListBinding4 binding;
    public ActivitySpecialWatchGOI context;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.context = this;
        this.binding = (FabListBinding4) DataBindingUtil.setContentView(this, R.layout.activity_goi);
        this.binding.setViewModel(getViewModel());

        // When the activity is shown as a floating window, a touch outside it finishes the
        // activity.
        setFinishOnTouchOutside(true);

        // Starts the load on each onCreate, before the toolbar and list are configured. The data
        // shows up only through the observers attached at the end of this method.
        getViewModel().loadSpecialWatchTappals("1");
        this.toolbar = findViewById(R.id.toolbar);
        ((AppCompatTextView) findViewById(R.id.toolbar_title)).setText(R.string.special_watch_goi_pmo);

        // Makes the toolbar the action bar, so getSupportActionBar stops returning null and the
        // guarded calls below take effect.
        setSupportActionBar(toolbar);
        // getSupportActionBar() may return null, so every call on its result is guarded.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowHomeEnabled(true);
        }

        // Turning off the built-in title leaves only the toolbar_title text set above on screen.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.setDisplayShowTitleEnabled(false);
        }

        // While the bar is indeterminate it animates continuously, and the progress value of 0 set
        // next is not displayed.
        binding.progressBar.setIndeterminate(true);
        binding.progressBar.setProgress(0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Keeps the list from coordinating its scrolling with an enclosing scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false);

        // Unlike the other screens' dispatchers, ClickActionListener takes the screen first and
        // the numeric code second; the action for that code is chosen inside it.
        binding.nextText.setOnClickListener(new ClickActionListener(this, 16));

        // Each wrapper is an Observer whose onChanged calls the wrapped one-argument function with
        // the new value. Two wrappers holding equal functions also compare equal.
        SpecialWatchObserverWrapper wrapper1 = new SpecialWatchObserverWrapper(new SpecialWatchEventHandler(this));
        SpecialWatchObserverWrapper wrapper2 = new SpecialWatchObserverWrapper(new SpecialWatchDetailAction(this));
        SpecialWatchObserverWrapper wrapper3 = new SpecialWatchObserverWrapper(new SpecialWatchFileAction(this));
        // Observing with this activity as owner ties each of the three streams to its lifecycle.
        getViewModel().navigationEvent.observe(this, wrapper1);
        getViewModel().specialWatchGoiEvent.observe(this, wrapper2);
        getViewModel().goiTrackerEvent.observe(this, wrapper3);


    }

    @Override
    public final GoiViewModel getViewModel() {
        // The provider is keyed to this activity, so every call returns the same GoiViewModel, and
        // that instance survives configuration changes.
        return new ViewModelProvider(this).get(GoiViewModel.class);
    }

    public final class SpecialWatchAdapter extends RecyclerView.Adapter {
        public final ActivitySpecialWatchGOI activity = ActivitySpecialWatchGOI.this;
        public SpecialWatchBinding2 binding;

        @Override
        public final int getItemCount() {
            // The size is read from the view model on each call, so rows change only after
            // watchResults changes and the adapter is notified.
            return getViewModel().watchResults.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            SpecialWatchViewHolder holder = (SpecialWatchViewHolder) viewHolder;
            ModelGoiSpecialWatch.ResultSet DispatchData = getViewModel().watchResults.get(i);
            // Each row gets the view model and, through setCount, its own position; for example,
            // the third row receives 2.
            holder.binding.setViewModel(getActivity().getViewModel());
            holder.binding.setCount(i);
            holder.binding.setItem(DispatchData);
            // Forces the bindings to apply now, so a recycled row never draws stale data.
            holder.binding.executePendingBindings();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            // The view type is ignored, so every row uses item_goi_specialwatch. The adapter field
            // keeps only the latest inflated binding, while each holder keeps its own.
            binding = (SpecialWatchBinding2)
                    StringFormatter.inflate(parent, "parent",
                            R.layout.item_goi_specialwatch,
                            parent, null, "inflate(\n               …  false\n                )");

            return new SpecialWatchViewHolder(binding);
        }

        private ActivitySpecialWatchGOI getActivity() {
            return ActivitySpecialWatchGOI.this;
        }

        public final class SpecialWatchViewHolder extends RecyclerView.ViewHolder {

            public SpecialWatchBinding2 binding;

            public SpecialWatchViewHolder(SpecialWatchBinding2 itemView) {
                super(itemView.getRoot());
                this.binding = itemView;
            }

        }

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Set after super so that the slide-out animation covers the finish triggered by back.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // An item with this id acts as back and is consumed by returning true. Every other item
        // goes to the superclass.
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }


    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onResume() {
        // Only defers to super, so returning to this screen triggers no reload.
        super.onResume();
    }


}
