/*
 * Shows the GOI inbox screen. On creation it inflates the shared activity_goi list layout, binds a
 * GoiViewModel, asks that model to load inbox data, and sets up a toolbar with up navigation and
 * hidden search controls. Loaded data, navigation and tracker events come back through observers
 * on the view model's event streams. The inner GoiAdapter reads its rows straight from the model's
 * inboxResults list. A result launcher is registered when the activity is constructed, before it
 * starts.
 */
package com.cytalia.iwdms.view.goi;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;

import app.base.BaseActivity;
import app.base.ObserverDispatcher;
import app.dialogs.ResultHandler;
import app.ui2.OnClickDispatcher;
import app.click.ClickDispatcher;
import app.dashboard.ApiResultObserver;
import app.filemodel.action.GoiViewModel;
import app.databinding.FabListBinding4;
import app.databinding.PritaRenInboxBinding2;
import app.goi.InboxOpenFileAction;

public final class ActivityGOI extends BaseActivity<GoiViewModel> {
    /** This screen, under the name the merged handlers use. */
    public final ActivityGOI mContext = this;

    /**
     * Binding for activity_goi. It is null until onCreate assigns it, and its progressBar,
     * recyclerView and nextText are all configured there.
     */
    public FabListBinding4 binding;

    public ActivityGOI.GoiAdapter adapter;

    public Toolbar toolbar;
    /**
     * Both search views are looked up and set to GONE in onCreate. Their click listeners are
     * attached anyway, but a GONE view receives no taps.
     */
    public AppCompatImageView barcodeScanView;
    public AppCompatTextView clearSearchView;
    public ActivityGOI context;
    /**
     * Passed as the last argument of loadInboxData, so changing it changes the request sent on
     * every onCreate.
     */
    public String title = "GOI";

    public ActivityResultLauncher resultLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned here rather than at declaration, so context stays null until onCreate runs.
        this.context = this;
        this.binding = (FabListBinding4) DataBindingUtil.setContentView(this, R.layout.activity_goi);
        this.binding.setViewModel(getViewModel());

        // When the activity is shown as a floating window, a touch outside it finishes the
        // activity.
        setFinishOnTouchOutside(true);

        // Starts the inbox load on every onCreate, including re-creations, before the toolbar and
        // list are set up. Results reach the screen only through the observers attached at the end
        // of this method.
        getViewModel().loadInboxData("", "", "", title);

        this.toolbar = findViewById(R.id.toolbar);
        ((AppCompatTextView) findViewById(R.id.toolbar_title)).setText(R.string.goi_pmo);

        this.barcodeScanView = findViewById(R.id.ivbarcodeScan);
        this.clearSearchView = findViewById(R.id.tvSearchClear);

        barcodeScanView.setVisibility(View.GONE);
        clearSearchView.setVisibility(View.GONE);

        // Installs the toolbar as the action bar. Without this, getSupportActionBar would return
        // null and none of the guarded calls below would run.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar() may return null, so every call on its result is guarded.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowHomeEnabled(true);
        }

        // The built-in action bar title is turned off so that only the text set on toolbar_title
        // above is shown.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.setDisplayShowTitleEnabled(false);
        }

        // In indeterminate mode the bar shows a continuous animation, so the progress value of 0
        // set next has no visible effect while that mode stays on.
        binding.progressBar.setIndeterminate(true);
        binding.progressBar.setProgress(0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Keeps the list from coordinating its scrolling with an enclosing scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false);

        // Each click goes to a shared dispatcher built from a numeric code and this screen; which
        // action runs is decided inside that dispatcher class.
        binding.nextText.setOnClickListener(new OnClickDispatcher(12, this));
        clearSearchView.setOnClickListener(new ClickDispatcher(18, this));
        barcodeScanView.setOnClickListener(new app.listener2.ClickDispatcher(13, this));

        // Observing with this activity as owner ties each stream to its lifecycle, so the handlers
        // stop receiving values once the activity is destroyed.
        getViewModel().navigationEvent.observe(this, new ObserverDispatcher(24, this));
        getViewModel().goiEvent.observe(this, new ApiResultObserver(23, this));
        // The wrapper's onChanged passes every goiTrackerEvent value to
        // InboxOpenFileAction.invoke.
        GoiObserverWrapper wrapper2 = new GoiObserverWrapper(new InboxOpenFileAction(this));
        getViewModel().goiTrackerEvent.observe(this, wrapper2);
    }

    /**
     * Registering in the constructor meets the rule that registerForActivityResult must be called
     * before the activity reaches STARTED; calling it later throws.
     */
    public ActivityGOI() {
        // Launcher for activities started for a result.
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        resultLauncher = registerForActivityResult(contract, (ActivityResultCallback) new ResultHandler(22, this));
    }

    @Override
    public final GoiViewModel getViewModel() {
        // A ViewModelProvider keyed to this activity returns the same GoiViewModel on every call
        // and across configuration changes. Building a new provider on each call therefore never
        // creates fresh state.
        return new ViewModelProvider(this).get(GoiViewModel.class);
    }

    @Override
    public final void onBackPressed() {
        // The transition is set after super so that it applies to the finish that back triggers.
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the up arrow is handled here; it behaves like back, with the same slide-out
        // animation, and returns true to consume the event. Every other item goes to the
        // superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Row data lives in the view model, not the adapter, so inboxResults must change there and the
     * adapter be notified before rows update.
     */
    public final class GoiAdapter extends RecyclerView.Adapter {
        public final ActivityGOI activity = ActivityGOI.this;

        public PritaRenInboxBinding2 binding;

        @Override
        public final int getItemCount() {
            // The size is read from the view model on each call, so it always tracks the current
            // list; a null list would throw here.
            return getViewModel().inboxResults.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            GoiViewHolder holder = (GoiViewHolder) viewHolder;
            // Position i indexes inboxResults directly; for example, with 3 results, positions 0
            // to 2 bind items 0 to 2.
            ModelPritaRenInbox.ResultSet GoiData = getViewModel().inboxResults.get(i);
            // Each row receives the whole view model plus its own position, so the row layout's
            // expressions can call back into the model for that row.
            holder.binding.setInboxModel(getActivity().getViewModel());
            holder.binding.setPosition(i);
            holder.binding.setInbox(GoiData);
            // Applies the bindings immediately instead of on the next frame, so a recycled row
            // never draws the previous item's data.
            holder.binding.executePendingBindings();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            // The view type i is ignored, so every row uses item_goi. The adapter field holds only
            // the most recently inflated binding, while each holder keeps its own.
            binding = (PritaRenInboxBinding2)
                    StringFormatter.inflate(parent, "parent",
                            R.layout.item_goi,
                            parent, null, "inflate(\n               …  false\n                )");
            return new GoiViewHolder(binding);
        }

        private ActivityGOI getActivity() {
            return ActivityGOI.this;
        }

        public final class GoiViewHolder extends RecyclerView.ViewHolder {

            public PritaRenInboxBinding2 binding;

            public GoiViewHolder(PritaRenInboxBinding2 itemView) {
                super(itemView.getRoot());
                this.binding = itemView;
            }

        }

    }

    public static final int DEFAULT_VALUE = 0;

}
