/*
 * Shows a vertical list of the records in the view model's filteredKwpList and starts their load
 * with the arguments "1", "GetUnfiledTappals" and "GOI". onCreate binds the layout, sets up the
 * toolbar, progress bar and list, and then registers two observers: navigation events go to an
 * ApiResultObserver, and goiEvent values pass through CallbackObserver to an
 * UnfiledGoiDetailAction. The inner ItemAdapter reads the view model's list on every count and
 * bind, so whatever fills that list must also create or refresh the adapter. Leaving by the Up
 * button or by Back plays the same slide-out animation.
 */
package com.cytalia.iwdms.view.goi;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.Intrinsics;
import app.base.BaseActivity;
import app.click.ClickDispatcher;
import app.dashboard.ApiResultObserver;
import app.databinding.FabListBinding4;
import app.databinding.GoiKwpBinding;
import app.goi.UnfiledGoiDetailAction;
import app.filemodel.action.GoiViewModel;
import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.goiModel.ModelFilterdGOIKwp;


public final class ActivityUnFiledGOI extends BaseActivity<GoiViewModel> {
    public ItemAdapter adapter;
    public ActivityUnFiledGOI mContext;
    public Toolbar toolbar;
    public static final int DEFAULT_VALUE = 0;
    public FabListBinding4 bindingObj;
    /**
     * Holds no copy of the data: the count and every row come from getViewModel().filteredKwpList
     * when RecyclerView asks for them. After that list changes, a notify call is needed before the
     * screen shows the change.
     */
    public final class ItemAdapter extends RecyclerView.Adapter {
        public final ActivityUnFiledGOI activity = ActivityUnFiledGOI.this;

        public final class ViewHolder  extends RecyclerView.ViewHolder {
            public GoiKwpBinding binding;
            public  ViewHolder( GoiKwpBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        /**
         * Refers only to the binding inflated most recently; each ViewHolder keeps its own
         * binding, so binding must go through the holder and not through this field.
         */
        public GoiKwpBinding itemGOI;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates item_goi_unfiled for parent and casts the result to GoiKwpBinding, so that
            // layout must generate that binding class or the cast throws ClassCastException.
            itemGOI = (GoiKwpBinding) StringFormatter.inflate(parent, "parent", R.layout.item_goi_unfiled, parent, null,
                    "inflate(\n               \u2026  false\n                )");
            return new ViewHolder(itemGOI);
        }

        @Override
        public int getItemCount() {
            // Reads the view model's current list size each time, so the row count always matches
            // the list at the moment RecyclerView asks.
            return getViewModel().filteredKwpList.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder h = (ViewHolder) holder;
            ModelFilterdGOIKwp alGOIList = getViewModel().filteredKwpList.get(position);
            // Each row receives the whole view model with its own position, which lets the row
            // layout pass the position back to view model handlers.
            h.binding.setGoiItem(getViewModel());
            h.binding.setPosition(position);
            h.binding.setKwpDetail(alGOIList);
            // Applies the new values at once, so a recycled row never shows the previous record's
            // data for a frame.
            h.binding.executePendingBindings();
        }
    }
    @Override
    public GoiViewModel getViewModel() {
        // A new ViewModelProvider is built on each call, but it returns the GoiViewModel cached
        // for this activity. The adapter, onCreate and the observers therefore all share one view
        // model and its state.
        return new ViewModelProvider(this).get(GoiViewModel.class);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The activity_goi layout must generate FabListBinding4; otherwise the cast that follows
        // throws ClassCastException.
        ViewDataBinding b = DataBindingUtil.setContentView(this, R.layout.activity_goi);
        Intrinsics.checkNotNullExpressionValue(b, "setContentView(this, R.layout.activity_goi)");
        bindingObj = (FabListBinding4) b;
        bindingObj.setViewModel(getViewModel());

        setFinishOnTouchOutside(true);
        // The load starts before the observers are registered. LiveData delivers its latest value
        // to an observer once that observer becomes active, so a quick result still reaches the
        // observers below.
        getViewModel().loadGoiKwpList("1", "GetUnfiledTappals","GOI");
        toolbar = findViewById(R.id.toolbar);
        ((AppCompatTextView)findViewById(R.id.toolbar_title)).setText(R.string.unfiled_goi_pmo);
        setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = this.getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayShowHomeEnabled(true);
        }
        // The same toolbar is set a second time, then the built-in title is hidden so that only
        // the text placed in toolbar_title shows.
        setSupportActionBar(toolbar);
        ActionBar actionBar3 = this.getSupportActionBar();
        if (actionBar3 != null) {
            actionBar3.setDisplayShowTitleEnabled(false);
        }
        // With indeterminate mode on, the progress value set next has no visible effect on the
        // animation.
        bindingObj.progressBar.setIndeterminate(true);
        bindingObj.progressBar.setProgress(DEFAULT_VALUE);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        bindingObj.recyclerView.setLayoutManager(mLayoutManager);
        bindingObj.recyclerView.setNestedScrollingEnabled(false);
        bindingObj.nextText.setOnClickListener(new ClickDispatcher(20, this));

        // Both observers are tied to this activity's lifecycle, so they receive values only while
        // it is at least started and are removed when it is destroyed.
        getViewModel().navigationEvent.observe(this, new ApiResultObserver(26, this));

        getViewModel().goiEvent.observe(this, new CallbackObserver(new UnfiledGoiDetailAction(this)));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean toReturn = false;
        // Up is routed through onBackPressed so that it plays the same exit animation as Back;
        // every other item is left to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            toReturn = true;
        } else {
            toReturn = super.onOptionsItemSelected(item);
        }
        return toReturn;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
