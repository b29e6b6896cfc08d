/*
 * Lists the user's files page by page, narrowed by status radio buttons and by filter values
 * passed in as extras. onCreate copies those extras into the view model's filter fields when
 * "fileStatus" is present. It then wires the radio group, the "next" text and three view model
 * event streams, empties myFiles and requests page "1". StateHandler receives each load status,
 * attaches or refreshes MyFilesAdapter and decides from nextBatch and the row count whether to
 * offer another page. The adapter reads myFiles from the activity-scoped view model at each call,
 * so that list is the state the handler and the adapter share.
 */
package com.cytalia.iwdms.view.file;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.ui.ObserverDispatcher2;
import app.appointment.ui.RadioCheckedListener;
import app.attachment.OpenFileTrackerAction;
import app.base.BaseActivity;
import app.databinding.MyFilesItemBinding;
import app.databinding.ProgressRadioBinding;
import app.dialogs.ResultHandler;
import app.ui.DialogUtils;
import app.ui2.ClickActionListener;
import app.viewmodel.FileListViewModel;

import com.cytalia.iwdms.R;

import java.util.ArrayList;

/**
 * The files the user worked on (e-File dashboard, "My Files"), in pages of 10, filtered by status
 * with the radio buttons (all, complete, in progress, not initiated) and by the My Files filter's
 * choices when it opens this screen (its extras). A row opens the file's detail, its icon the
 * file's tracker; the "next" text loads the following page.
 */
public final class ActivityMyFiles extends BaseActivity<FileListViewModel> {

    public static final int DEFAULT_FLAG = 0;
    public Toolbar toolbar;
    public ProgressRadioBinding bindingObj;
    /**
     * Null until the first page loads; StateHandler uses that null to tell the first page from
     * later ones.
     */
    public MyFilesAdapter myFilesAdapter;
    public ActivityMyFiles mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_files_myfiles);
        bindingObj.setViewModel(getViewModel());

        toolbar = findViewById(R.id.toolbar);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.my_files);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // Runs before the first fetch, so the filter fields already hold the extras' values when
        // page "1" is requested.
        applyFilter(getIntent());

        bindingObj.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        bindingObj.recyclerList.setNestedScrollingEnabled(false);
        bindingObj.tvNext.setOnClickListener(new ClickActionListener(this, 15));
        bindingObj.rgFilesType.setOnCheckedChangeListener(new RadioCheckedListener(this, 2));
        // The last page reached (see the click listener) takes the "next" text away.
        getViewModel().showLoadMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any value but TRUE hides the text; only StateHandler shows it again.
                if (!Boolean.TRUE.equals(getViewModel().showLoadMore.get())) {
                    bindingObj.tvNext.setVisibility(View.GONE);
                }
            }
        });

        // Load statuses reach StateHandler, row clicks ObserverDispatcher2 and tracker icon clicks
        // OpenFileTrackerAction.
        getViewModel().getButtonEvents().observe(this, new FunctionObserver(new StateHandler()));
        getViewModel().getMyFilesCardEvents().observe(this, new ObserverDispatcher2(21, this));
        getViewModel().getMyFileTrackerEvents().observe(this, new FunctionObserver(new OpenFileTrackerAction(this)));

        // Reset on every onCreate, also after a configuration change where the activity-scoped
        // view model survives, so paging restarts at "1".
        getViewModel().myFiles = new ArrayList<>();
        getViewModel().fetchMyFiles("1");
    }

    /** The My Files filter's choices (extras of the same names) become the list's filters. */
    private void applyFilter(Intent intent) {
        FileListViewModel viewModel = getViewModel();
        // Only the "fileStatus" extra decides: without it every filter keeps the value the view
        // model already holds, even if other filter extras are present.
        if (intent == null || !intent.hasExtra("fileStatus")) return;
        // A filter whose extra is missing is set to "" rather than left as it was; for example,
        // extras fileStatus and subject alone set those two filters and clear the other seven.
        viewModel.getOfficeNameFilter().set(text(intent, "userOffice"));
        viewModel.getSectionNameFilter().set(text(intent, "userSection"));
        viewModel.getSubjectTextFilter().set(text(intent, "subject"));
        viewModel.getDescriptionTextFilter().set(text(intent, "description"));
        viewModel.getReferenceNumberFilter().set(text(intent, "referenceNumber"));
        viewModel.getCreatedFromDateFilter().set(text(intent, "startDate"));
        viewModel.getCreatedToDateFilter().set(text(intent, "endDate"));
        viewModel.getStatusTextFilter().set(text(intent, "fileStatus"));
        viewModel.getFilePlanTextFilter().set(text(intent, "filePlan"));
    }

    /**
     * Turns a missing or null extra into an empty string, so no filter field is set to null here.
     */
    private static String text(Intent intent, String name) {
        String value = intent.getStringExtra(name);
        return value == null ? "" : value;
    }

    @Override
    public FileListViewModel getViewModel() {
        // ViewModelProvider scoped to this activity returns the same FileListViewModel on every
        // call, so the handler, the adapter and the layout share it.
        return new ViewModelProvider(this).get(FileListViewModel.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The list's results: 1 a page loaded, 401 the session ended, general_error the call failed. */
    final class StateHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
        StateHandler() {
            super(1);
        }

        @Override
        public kotlin.Unit invoke(Integer status) {
            FileListViewModel viewModel = getViewModel();
            if (status == 1) {
                // The first page creates and attaches the adapter; later pages refresh it, since
                // it reads myFiles from the view model.
                if (myFilesAdapter == null) {
                    myFilesAdapter = new MyFilesAdapter(ActivityMyFiles.this);
                    bindingObj.recyclerList.setAdapter(myFilesAdapter);
                } else {
                    myFilesAdapter.notifyDataSetChanged();
                }
                // A next page is offered unless nextBatch is the text "false", and only when the
                // rows fill whole pages of 10: 20 rows with nextBatch "true" or null show the
                // text, 23 rows hide it, and 0 rows show it unless nextBatch is "false".
                boolean more = !"false".equals(viewModel.nextBatch.get()) && viewModel.myFiles.size() % 10 == 0;
                viewModel.showLoadMore.set(more);
                bindingObj.tvNext.setVisibility(more ? View.VISIBLE : View.GONE);
            } else if (status == 401) {
                DialogUtils.showOkDialog(ActivityMyFiles.this, getString(R.string.invalid_session_login_again), new ResultHandler(19, ActivityMyFiles.this));
            } else if (status == R.string.general_error) {
                // The rows already in myFiles stay; the adapter, if there is one, is only
                // refreshed before the error dialog.
                if (myFilesAdapter != null) myFilesAdapter.notifyDataSetChanged();
                DialogUtils.showMessageDialog(ActivityMyFiles.this, getString(R.string.general_error));
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Keeps no rows itself: count and rows come from the view model's myFiles at each call.
     */
    public static final class MyFilesAdapter extends RecyclerView.Adapter<MyFilesAdapter.RowHolder> {
        public final ActivityMyFiles activity;

        public MyFilesAdapter(ActivityMyFiles activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MyFilesItemBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_file_myfiles, parent, false);
            return new RowHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            FileListViewModel viewModel = activity.getViewModel();
            holder.binding.setItem(viewModel);
            holder.binding.setPosition(position);
            // Each row gets the view model, its position and its myFiles entry, and
            // executePendingBindings fills the row before it is drawn.
            holder.binding.setResultSet(viewModel.myFiles.get(position));
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return activity.getViewModel().myFiles.size();
        }

        public static final class RowHolder extends RecyclerView.ViewHolder {
            public final MyFilesItemBinding binding;

            RowHolder(MyFilesItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
