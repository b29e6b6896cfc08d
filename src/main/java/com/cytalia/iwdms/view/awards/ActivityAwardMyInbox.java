/*
 * Shows the award inbox as a list. onCreate binds the layout to the shared AwardViewModel, sets up
 * the toolbar, asks the view model to load the inbox with three empty arguments, prepares the
 * progress bar and list, and registers navigationEvent, inboxNavEvent and trackerNavEvent with
 * dispatcher objects that receive this activity. InboxAdapter binds rows from the view model's
 * pritaRenInboxItems and gives each row the view model as its presenter.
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

import app.award.viewmodel.AwardViewModel;
import app.base.BaseActivity;
import app.base.ObserverDispatcher;
import app.click.ClickDispatcher;
import app.dashboard.ApiResultObserver;
import app.databinding.ActivityAwardRecyclerviewBinding;
import app.databinding.PritaRenInboxItemBinding3;
import app.appointment.ui.ObserverDispatcher2;

import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

/**
 * Award inbox screen. Rows come from the view model's pritaRenInboxItems and are typed as work
 * desk inbox results.
 */
public final class ActivityAwardMyInbox extends BaseActivity<AwardViewModel> {

    public static final int DEFAULT_VALUE = 0;
    public ActivityAwardMyInbox mContext;
    public ActivityAwardRecyclerviewBinding binding;
    public Toolbar toolbar;
    public InboxAdapter adapter;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_award_recyclerview);

        //--------------Toolbar Action Handling-------------------------
        binding.setViewModel(getViewModel());
        // The toolbar and title view are looked up with findViewById, not through the binding.
        toolbar = this.findViewById(R.id.toolbar);
        AppCompatTextView toolbarTitle = this.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.my_inbox);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so each call is checked before use.
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar ab = getSupportActionBar();
        if (ab != null) ab.setDisplayShowHomeEnabled(true);
        setSupportActionBar(toolbar);
        ActionBar actionBar1 = getSupportActionBar();
        // With the built-in title hidden, the toolbar_title view carries the inbox title set
        // above.
        if (actionBar1 != null) actionBar1.setDisplayShowTitleEnabled(false);

        // The load is requested before the progress bar, list and observers below are set up.
        getViewModel().loadInbox("", "", "");

        //---Views Initialization ---------
        binding.progressBar.setIndeterminate(true);
        // Ignored while the bar is indeterminate; it only counts if indeterminate mode is turned
        // off.
        binding.progressBar.setProgress(DEFAULT_VALUE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling off, the list does not pass scroll deltas to a nested scrolling
        // parent.
        binding.recyclerView.setNestedScrollingEnabled(false);

        // This ClickDispatcher comes from app.click, a different class from the one used on the
        // audit sent items screen.
        binding.emptyView.setOnClickListener(new ClickDispatcher(13, this));
        getViewModel().navigationEvent.observe(this, new ObserverDispatcher2(7, this));
        getViewModel().inboxNavEvent.observe(this, new ObserverDispatcher(11, this));
        // Besides the two events the draft screen observes, this screen also observes
        // trackerNavEvent.
        getViewModel().trackerNavEvent.observe(this, new ApiResultObserver(11, this));

    }

    @Override
    public final AwardViewModel getViewModel() {
        // Returns the same AwardViewModel for this activity on every call and across configuration
        // changes, so pritaRenInboxItems is shared by all calls.
        return new ViewModelProvider(this).get(AwardViewModel.class);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // overridePendingTransition must come right after super.onBackPressed finishes the
        // activity to replace the default exit animation.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // true is returned for every item, so no menu selection reaches the superclass.
        return true;
    }

    //--------------Adapter----------------------------
    public final class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.InboxViewHolder> {
        public final ActivityAwardMyInbox activity = ActivityAwardMyInbox.this;
        /**
         * Overwritten by each onCreateViewHolder call, so it holds only the most recently inflated
         * row.
         */
        public PritaRenInboxItemBinding3 itemAwardInbox;

        @NonNull
        public InboxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            itemAwardInbox = (PritaRenInboxItemBinding3) StringFormatter.inflateBinding(parent, "parent", R.layout.item_award_inbox, parent, null, "inflate(\n               …      false\n            )");
            return new InboxViewHolder(itemAwardInbox);
        }

        public void onBindViewHolder(@NonNull InboxViewHolder holder, int position) {
            // The position indexes pritaRenInboxItems directly. If the list shrinks without the
            // adapter being notified, get throws IndexOutOfBoundsException.
            ModelPritaRenInbox.ResultSet resultSet = getViewModel().pritaRenInboxItems.get(position);
            // The row layout names this variable presenter, so the generated setter is
            // setPresenter; it receives the view model.
            holder.binding.setPresenter(getViewModel());
            holder.binding.setPosition(position);
            holder.binding.setItem(resultSet);
            // Forces the bindings now so a recycled row shows its new inbox entry before it is
            // measured and drawn.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // Read from pritaRenInboxItems on every call, so the count follows the current list.
            return getViewModel().pritaRenInboxItems.size();
        }

        //--------View Holder---------
        public final class InboxViewHolder extends RecyclerView.ViewHolder {
            public PritaRenInboxItemBinding3 binding;

            public InboxViewHolder(PritaRenInboxItemBinding3 binding) {
                // The binding's root view becomes the holder's itemView, and the binding is kept
                // so a rebind can update its variables.
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
