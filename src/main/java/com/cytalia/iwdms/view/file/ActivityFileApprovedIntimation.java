/*
 * Shows one of three approved-file lists, chosen by the "listType" extra, and loads it page by
 * page. onCreate stores the list type in the activity-scoped FileListViewModel and sets the
 * matching toolbar title. It then wires the "next" text and two view model event streams, empties
 * approvedFiles and requests page "1". Each load status reaches StateHandler, which attaches or
 * refreshes IntimationAdapter and decides from currentPage and totalPages whether the "next" text
 * stays. The adapter reads its rows and the list type from the same view model, so the handler,
 * the adapter and the layout share that view model's state.
 */
package com.cytalia.iwdms.view.file;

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

import app.attachment.OpenApprovedFileDetail;
import app.base.BaseActivity;
import app.databinding.ApprovedFilesBinding;
import app.databinding.ProgressListBinding;
import app.ui.DialogUtils;
import app.ui.actions.SignInRedirectListener;
import app.ui2.ClickActionListener;
import app.viewmodel.FileListViewModel;

import com.cytalia.iwdms.R;

import java.util.ArrayList;

/**
 * The approved files of the e-File dashboard, one list per kind: the "listType" extra is
 * "approved" (approved files intimation, the default), "notsigned" (approved, not e-signed) or
 * "notdispatched" (approved, not dispatched). Pages of 10 come from the view model; the "next"
 * text loads the following page and a row opens the file's detail.
 */
public final class ActivityFileApprovedIntimation extends BaseActivity<FileListViewModel> {

    public Toolbar toolbar;
    public ProgressListBinding bindingObj;
    /**
     * Stays null until the first page loads; StateHandler tells the first page from later ones by
     * this null.
     */
    public IntimationAdapter intimationAdapter;
    public ActivityFileApprovedIntimation mContext;
    public ActivityFileApprovedIntimation context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        context = this;
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_file);
        bindingObj.setViewModel(getViewModel());

        // Without the extra the list is "approved"; an extra that is present but null is passed on
        // as null, and then, like any unknown value, gets the approved files intimation title.
        String listType = getIntent().hasExtra("listType") ? getIntent().getStringExtra("listType") : "approved";
        // Each row reads this back through getListType for its title.
        getViewModel().setListType(listType);

        toolbar = findViewById(R.id.toolbar);
        // For example "notsigned" gives approved_not_esigned, "notdispatched" gives
        // approved_not_dispatched, and "approved" or anything else gives
        // approved_files_intimation.
        int title = "notsigned".equals(listType) ? R.string.approved_not_esigned
                : "notdispatched".equals(listType) ? R.string.approved_not_dispatched : R.string.approved_files_intimation;
        ((TextView) findViewById(R.id.toolbar_title)).setText(title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        findViewById(R.id.ivbarcodeScan).setVisibility(View.GONE);
        findViewById(R.id.tvSearchClear).setVisibility(View.GONE);

        bindingObj.progressBar.setIndeterminate(true);
        bindingObj.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingObj.recyclerView.setNestedScrollingEnabled(false);
        // INVISIBLE keeps the text's space until StateHandler, after a page loads, shows it or
        // removes it with GONE.
        bindingObj.emptyText.setVisibility(View.INVISIBLE);
        bindingObj.emptyText.setOnClickListener(new ClickActionListener(this, 14));
        // The last page reached (see the click listener) takes the "next" text away.
        getViewModel().showLoadMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any value but TRUE, null included, hides the text; only StateHandler shows it
                // again.
                if (!Boolean.TRUE.equals(getViewModel().showLoadMore.get())) {
                    bindingObj.emptyText.setVisibility(View.GONE);
                }
            }
        });

        // Load statuses go to StateHandler and card clicks to OpenApprovedFileDetail, each wrapped
        // in FunctionObserver and tied to this activity's lifecycle.
        getViewModel().getButtonEvents().observe(this, new FunctionObserver(new StateHandler()));
        getViewModel().getFileIntimationCardEvents().observe(this, new FunctionObserver(new OpenApprovedFileDetail(this)));

        // Reset on every onCreate, also after a configuration change where the activity-scoped
        // view model survives, so the list restarts empty at page "1".
        getViewModel().approvedFiles = new ArrayList<>();
        getViewModel().fetchApprovedFiles("1");
    }

    @Override
    public FileListViewModel getViewModel() {
        // ViewModelProvider scoped to this activity hands back the same FileListViewModel on every
        // call, so the handlers, the adapter and the layout all share one instance.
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
                // Created and attached on the first page only; later pages just refresh it, since
                // it reads approvedFiles from the view model on each call.
                if (intimationAdapter == null) {
                    intimationAdapter = new IntimationAdapter(ActivityFileApprovedIntimation.this);
                    bindingObj.recyclerView.setAdapter(intimationAdapter);
                } else {
                    intimationAdapter.notifyDataSetChanged();
                }
                String page = viewModel.currentPage.get();
                String pages = viewModel.totalPages.get();
                // More pages remain only when both values are non-empty and the current page is
                // below the total: "2" of "5" keeps the next text, while "5" of "5" or a null
                // value removes it.
                boolean more = page != null && pages != null && !page.isEmpty() && !pages.isEmpty()
                        && Integer.parseInt(page) < Integer.parseInt(pages);
                viewModel.showLoadMore.set(more);
                bindingObj.emptyText.setVisibility(more ? View.VISIBLE : View.GONE);
            } else if (status == 401) {
                DialogUtils.showOkDialog(ActivityFileApprovedIntimation.this, getString(R.string.invalid_session_login_again),
                        new SignInRedirectListener(24, ActivityFileApprovedIntimation.this));
            } else if (status == R.string.general_error) {
                DialogUtils.showMessageDialog(ActivityFileApprovedIntimation.this, getString(R.string.general_error));
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Holds no rows: count and rows come from the view model at each call, so notifyDataSetChanged
     * after a new page is all it needs.
     */
    public static final class IntimationAdapter extends RecyclerView.Adapter<IntimationAdapter.RowHolder> {
        public final ActivityFileApprovedIntimation activity;

        public IntimationAdapter(ActivityFileApprovedIntimation activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ApprovedFilesBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_file_intimation, parent, false);
            return new RowHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            FileListViewModel viewModel = activity.getViewModel();
            holder.binding.setFileModel(viewModel);
            holder.binding.setPosition(position);
            holder.binding.setTitle(viewModel.getListType());
            // Each row gets the whole view model, its position, the list type and its own
            // approvedFiles entry, and executePendingBindings fills the row before it is drawn.
            holder.binding.setResultSet(viewModel.approvedFiles.get(position));
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return activity.getViewModel().approvedFiles.size();
        }

        public static final class RowHolder extends RecyclerView.ViewHolder {
            public final ApprovedFilesBinding binding;

            RowHolder(ApprovedFilesBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
