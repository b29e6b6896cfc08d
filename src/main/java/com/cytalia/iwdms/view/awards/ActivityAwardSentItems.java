/*
 * Runs the award sent-items screen on the AwardViewModel. onCreate binds the layout, sets up the
 * toolbar, resets the view model's page to 1 and asks for that page. It then prepares the list and
 * attaches the footer tap and three view-model observers. SentItemsAdapter draws each row from the
 * view model's sentItems and gives the view model as the row's handler. Because getViewModel
 * always yields the same instance, this activity, the adapter and the handlers all share one
 * state.
 */
package com.cytalia.iwdms.view.awards;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.ui.ObserverDispatcher;
import app.appointment.ui.ObserverDispatcher2;
import app.award.viewmodel.AwardViewModel;
import app.base.BaseActivity;
import app.databinding.ActivityAwardRecyclerviewBinding;
import app.databinding.SentItemBinding2;
import app.ui2.ClickActionListener;
import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenSentItem;

/**
 * Award sent items (drawer 15, second entry): the award files the user has sent, ten a page. The
 * view model's navigationEvent goes to ObserverDispatcher case 8 (list loaded / error), a tapped row
 * (inboxNavEvent) to ObserverDispatcher2 case 8 (opens the award detail), a row's tracker (trackerNavEvent) to
 * ObserverDispatcher2 case 30 (opens its track), and the footer asks for the
 * next page (ClickActionListener case 10).
 */
public final class ActivityAwardSentItems extends BaseActivity<AwardViewModel> {

    public static final int DEFAULT_INDEX = 0;
    public ActivityAwardSentItems mContext;
    public ActivityAwardRecyclerviewBinding bindingObj;
    public Toolbar toolbar;
    public SentItemsAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_award_recyclerview);
        bindingObj.setViewModel(getViewModel());
        toolbar = findViewById(R.id.toolbar);
        AppCompatTextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.sent_items);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // Page 1 is set before the request, and the number is sent as the text "1".
        getViewModel().currentPage = 1;
        getViewModel().loadSentItems(String.valueOf(getViewModel().currentPage));

        // Set to indeterminate, so the bar spins without a progress value.
        bindingObj.progressBar.setIndeterminate(true);
        bindingObj.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The list takes no part in nested scrolling with its parents.
        bindingObj.recyclerView.setNestedScrollingEnabled(false);
        bindingObj.progressBar.setOnClickListener(new ClickActionListener(this, 10));
        getViewModel().navigationEvent.observe(this, new ObserverDispatcher(8, this));
        getViewModel().inboxNavEvent.observe(this, new ObserverDispatcher2(8, this));
        getViewModel().trackerNavEvent.observe(this, new ObserverDispatcher2(30, this));
    }

    @Override
    public final AwardViewModel getViewModel() {
        return new ViewModelProvider(this).get(AwardViewModel.class);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Called after super, which finishes the activity, so this slide replaces the default exit
        // animation.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every menu item is reported as handled. Only home acts, going through onBackPressed so
        // that its slide-out also plays.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /** Rows of the view model's sentItems. */
    public final class SentItemsAdapter extends RecyclerView.Adapter<SentItemsAdapter.SentItemViewHolder> {
        public final ActivityAwardSentItems activity = ActivityAwardSentItems.this;

        @NonNull
        @Override
        public SentItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The returned binding is cast to SentItemBinding2. That must be the class generated
            // for item_award_sentitems, or the cast throws ClassCastException.
            SentItemBinding2 binding = (SentItemBinding2) StringFormatter.inflateBinding(parent, "parent", R.layout.item_award_sentitems, parent, null, "inflate");
            return new SentItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull SentItemViewHolder holder, int position) {
            // Rows are taken from sentItems by position, so the position must be below
            // getItemCount, which reads the size of the same list on each call.
            ModelPritaRenSentItem.ResultSet item = getViewModel().sentItems.get(position);
            holder.binding.setHandler(getViewModel());
            holder.binding.setPosition(position);
            holder.binding.setResultSet(item);
            // executePendingBindings applies the values now, so a recycled row is measured with
            // this item's data and not the previous one's.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return getViewModel().sentItems.size();
        }

        public final class SentItemViewHolder extends RecyclerView.ViewHolder {
            public final SentItemBinding2 binding;

            public SentItemViewHolder(SentItemBinding2 binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
