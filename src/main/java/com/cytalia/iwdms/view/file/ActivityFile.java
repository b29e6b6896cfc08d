/*
 * Shows the file inbox as a vertical list bound to FileListViewModel. onCreate binds the layout,
 * requests the inbox, sets up the toolbar and RecyclerView, then calls init for click listeners
 * and setObservers for view model events. Button, file card and file tracker events each pass
 * through a FunctionObserver to a handler that receives this activity. FileAdapter keeps no list
 * of its own: it reads rows and the row count from the view model's getInboxItems on every call,
 * so it only stays correct if it is notified after that list changes.
 */
package com.cytalia.iwdms.view.file;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.databinding.ProgressListBinding;
import app.databinding.PritaRenInboxBinding4;
import app.attachment.FileDetailOpener;
import app.attachment.FileResultHandler;
import app.attachment.FileTrackerOpener;
import app.click.ClickDispatcher;
import app.ui2.ClickActionListener;
import app.viewmodel.FileListViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public final class ActivityFile extends BaseActivity<FileListViewModel> {

    public Toolbar toolbar;
    public ProgressListBinding bindingObj;
    public FileAdapter listAdapter;
    public AppCompatTextView tvSearchClear;
    public AppCompatImageView ivbarcodeScan;
    public ActivityFile mContext;
    public static final int NO_VALUE = 0;

    /**
     * Created in the constructor; activity results are delivered to a FileResultHandler that holds
     * this activity.
     */
    public ActivityResultLauncher resultLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        mContext = this;

        // Inflates the layout and makes it the content view, so it must come before the
        // findViewById calls below.
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_file);
        bindingObj.setViewModel(getViewModel());

        // The request is made before setObservers subscribes, but LiveData hands the latest value
        // to an observer once it becomes active, so a result posted in between is still delivered.
        getViewModel().fetchInbox("", "", "");

        toolbar = findViewById(R.id.toolbar);
        ((TextView)findViewById(R.id.toolbar_title)).setText(R.string.file);
        ivbarcodeScan = findViewById(R.id.ivbarcodeScan);
        tvSearchClear = findViewById(R.id.tvSearchClear);
        // Both views start hidden, but init still gives them click listeners, so they respond if
        // they are made visible.
        ivbarcodeScan.setVisibility(View.GONE);
        tvSearchClear.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);

        bindingObj.progressBar.setIndeterminate(true);
        bindingObj.progressBar.setProgress(0);

        // Orientation 1 is vertical, and false keeps the first item at the top.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, 1, false);
        bindingObj.recyclerView.setLayoutManager(mLayoutManager);
        bindingObj.recyclerView.setNestedScrollingEnabled(false);

        // init must run after the two toolbar views are looked up, because it attaches listeners
        // to them.
        init();
        setObservers();
    }

    // Registers the activity result callback before the activity is created
    public ActivityFile() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        resultLauncher = (ActivityResultLauncher) registerForActivityResult(contract, new FileResultHandler(this));
    }

    private void init(){
        // Each listener gets a numeric kind (13, 17, 12) that its class uses to choose the action,
        // and three different dispatcher classes are used.
        bindingObj.emptyText.setOnClickListener(new ClickActionListener(this, 13));
        tvSearchClear.setOnClickListener(new ClickDispatcher(17, this));
        ivbarcodeScan.setOnClickListener(new app.listener2.ClickDispatcher(12, this));
    }

    private void setObservers(){
        // The handler is given this activity, so it can reach bindingObj and listAdapter when the
        // button state changes.
        getViewModel().getButtonEvents().observe(this, new FunctionObserver(new ActivityFileStateHandler(this)));
        getViewModel().getFileCardEvents().observe(this, new FunctionObserver(new FileDetailOpener(this)));
        getViewModel().getFileTrackerEvents().observe(this, new FunctionObserver(new FileTrackerOpener(this)));
    }

    @Override
    public FileListViewModel getViewModel(){
        // A new provider is built on each call, but the activity's ViewModelStore returns the same
        // FileListViewModel each time, so the adapter and the observers share one state.
        return new ViewModelProvider(this).get(FileListViewModel.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so it replaces the closing transition: the screen underneath stays
        // still and this one slides out to the right.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item triggers back navigation, but true is returned for every item, so no
        // menu selection is passed on to the framework.
        if(item.getItemId() == android.R.id.home)
            onBackPressed();
        return true;
    }

    public final class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Holds only the binding inflated last; each onCreateViewHolder call overwrites it, and
         * each holder keeps its own binding.
         */
        public PritaRenInboxBinding4 itemFile;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                itemFile = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_file, parent, false);
                return new FileViewHolder(itemFile);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            FileViewHolder viewHolder = (FileViewHolder) holder;
            // Reads the view model's list at bind time, so that list must not change without a
            // notify call, or the position can fall outside it.
            ModelPritaRenInbox.ResultSet item = getViewModel().getInboxItems().get(position);
            // Each row gets the whole view model and its own position, so expressions in the row
            // layout can call into the view model with that index.
            viewHolder.binding.setPritaRenModel(getViewModel());
            viewHolder.binding.setPosition(position);
            viewHolder.binding.setResultSet(item);
            // Applies the bindings at once, so a recycled row does not show its previous item for
            // a frame.
            viewHolder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return getViewModel().getInboxItems().size();
        }

        public final class FileViewHolder extends RecyclerView.ViewHolder {

            public PritaRenInboxBinding4 binding;

            public FileViewHolder(@NonNull PritaRenInboxBinding4 binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
