/*
 * Shows the audit para sent items as a scrolling list. onCreate inflates the layout, binds the
 * shared AuditParaViewModel, asks it to load sent items with the string "1", then sets up the
 * toolbar, progress bar and list, and registers three view model events with dispatcher objects
 * that receive this activity. SentItemAdapter reads each row and the row count from the view
 * model's sentItems at the moment RecyclerView asks, so the list lives only in the view model and
 * the adapter keeps no copy.
 */
package com.cytalia.iwdms.view.audit;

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

import app.audit.AuditParaViewModel;
import app.base.BaseActivity;
import app.base.ObserverDispatcher;
import app.dashboard.ApiResultObserver;
import app.databinding.AuditParaItemBinding2;
import app.databinding.ListFragmentBinding;
import app.listener2.ClickDispatcher;

import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaSentItem;

public final class ActivityAuditParaSentItem extends BaseActivity<AuditParaViewModel> {

    /**
     * DEFAULT_VALUE is 0; onCreate uses it as the progress value and, plus one, as the load
     * argument.
     */
    public static final int DEFAULT_VALUE = 0;
    public ActivityAuditParaSentItem mContext;
    public ListFragmentBinding binding;
    public Toolbar toolbar;
    public SentItemAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding must exist before the view model is bound to it and before progressBar,
        // recyclerView and emptyView are used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audit_para_inbox);
        binding.setViewModel(getViewModel());
        // An outside touch can only occur when the window is smaller than the screen, so this
        // matters only under a floating or dialog-like theme.
        setFinishOnTouchOutside(true);
        // DEFAULT_VALUE + 1 is 1, so loadSentItems receives the string "1".
        getViewModel().loadSentItems(String.valueOf(DEFAULT_VALUE + 1));

        //--------- Toolbar handling
        toolbar = findViewById(R.id.toolbar);
        AppCompatTextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.sent_items);
        // setSupportActionBar makes the toolbar the action bar; getSupportActionBar can return
        // null, hence the checks below.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar ab = getSupportActionBar();
        if (ab != null) ab.setDisplayShowHomeEnabled(true);
        setSupportActionBar(toolbar);
        ActionBar actionBar1 = getSupportActionBar();
        // With the built-in title hidden, the toolbar_title view set to the sent items string is
        // the only title shown.
        if (actionBar1 != null) actionBar1.setDisplayShowTitleEnabled(false);

        //--------- progress bar and list setup
        binding.progressBar.setIndeterminate(true);
        // While the bar is indeterminate the value 0 is not drawn; it only counts if indeterminate
        // mode is turned off later.
        binding.progressBar.setProgress(DEFAULT_VALUE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.emptyView.setOnClickListener(new ClickDispatcher(8, this));
        getViewModel().messageEvent.observe(this, new ObserverDispatcher(7, this));
        getViewModel().sentItemTabEvent.observe(this, new ApiResultObserver(8, this));
        getViewModel().trackerTabEvent.observe(this, new app.appointment.ui.ObserverDispatcher(6, this));
    }

    @Override
    public final AuditParaViewModel getViewModel() {
        // ViewModelProvider returns the same AuditParaViewModel for this activity on every call
        // and across configuration changes, so all getViewModel() calls share one instance and one
        // sentItems list.
        return new ViewModelProvider(this).get(AuditParaViewModel.class);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes the activity, and overridePendingTransition must come right
        // after finishing to replace the default animation with stay for the screen beneath and
        // push_to_right for this one.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // android.R.id.home arrives when the up arrow enabled in onCreate is tapped; it is treated
        // as a back press, and other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    //----------------Adapter--------------------------
    public final class SentItemAdapter extends RecyclerView.Adapter<SentItemAdapter.SentItemViewHolder> {
        public final ActivityAuditParaSentItem owner = ActivityAuditParaSentItem.this;
        /**
         * Overwritten by each onCreateViewHolder call, so it only holds the binding of the last
         * row inflated.
         */
        public AuditParaItemBinding2 itemAuditPara;

        public SentItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            itemAuditPara = (AuditParaItemBinding2) StringFormatter.inflateBinding(parent, "parent", R.layout.item_auditpara_sent_item, parent, null, "inflate(\n               …  false\n                )");
            return new SentItemViewHolder(itemAuditPara);
        }

        public void onBindViewHolder(@NonNull SentItemViewHolder holder, int position) {
            // Rows are looked up by adapter position in the view model's list, so changes to
            // sentItems and the adapter's notifications must go together.
            ModelAuditParaSentItem.ResultSet resultSet = getViewModel().sentItems.get(position);
            // The row gets the whole view model plus its position, so row layout expressions can
            // reach view model members for that row.
            holder.binding.setModel(getViewModel());
            holder.binding.setPosition(position);
            holder.binding.setResultSet(resultSet);
            // Runs the pending binding expressions now rather than on the next frame, so a
            // recycled row shows its new result set before it is measured and drawn.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // Read on each call, so the count follows whatever sentItems holds at that moment.
            return getViewModel().sentItems.size();
        }

        //--------View Holder---------
        public final class SentItemViewHolder extends RecyclerView.ViewHolder {
            public AuditParaItemBinding2 binding;

            public SentItemViewHolder(AuditParaItemBinding2 binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
