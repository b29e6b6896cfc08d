/*
 * Shows a two-column grid of repository entries taken from the view model's repositoryResultList.
 * onCreate calls loadArchive either for the folder described by the level, FolderIndex, foldername
 * and PathName extras or for the top level with zeros. Navigation events go to an
 * ApiResultObserver, and viewRepositoryEvents pass through ViewRepositoryCallbackObserver to a
 * RepositoryOpenLambda. The Adapter reads the view model's list on every count and bind, so any
 * change to that list must be followed by a notify call.
 */
package com.cytalia.iwdms.view.knowledgeManagement;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.Intrinsics;
import app.base.BaseActivity;
import app.dashboard.ApiResultObserver;
import app.databinding.BaseListBinding2;
import app.databinding.KmRepositoryItemBinding;
import app.file.RepositoryOpenLambda;
import app.file.state.KnowledgeViewModel;

import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKmViewRepository;


public final class ActivityKnowledgeManagementViewRepository extends BaseActivity<KnowledgeViewModel> {
    private final Integer DEFAULT_VALUE=0;
    public ActivityKnowledgeManagementViewRepository mContext;
    public Toolbar toolbar;
    /**
     * Takes the foldername extra in folder mode and stays empty at the top level.
     */
    public String folderName="";
    public AppCompatTextView toolbarTitle;
    public BaseListBinding2 bindingObj;
    public Adapter adapter;

    public final class Adapter  extends RecyclerView.Adapter {

        public final class  ViewHolder extends RecyclerView.ViewHolder {
            public KmRepositoryItemBinding binding;
            public ViewHolder(KmRepositoryItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        /**
         * Only the most recently inflated binding; each row's own binding lives in its ViewHolder.
         */
        public KmRepositoryItemBinding itemRepo;

        @Override
        public int getItemCount() {
            // Reads the list size at call time, so the count tracks the view model's current list.
            return getViewModel().repositoryResultList.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The item_knowledge_management_view_repository layout must generate
            // KmRepositoryItemBinding, or the cast throws.
            itemRepo = (KmRepositoryItemBinding) StringFormatter.inflate(parent, "parent", R.layout.item_knowledge_management_view_repository, parent, null,
                    "inflate(\n               \u2026      false\n            )");
            return (RecyclerView.ViewHolder)(new ViewHolder(itemRepo));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder h = (ViewHolder)holder;
            ModelKmViewRepository.ResultSet alKMViewRepository = getViewModel().repositoryResultList.get(position);
            // Each row receives the view model and its own position, which lets the layout hand
            // the position back to view model handlers.
            h.binding.setItem(getViewModel());
            h.binding.setPosition(position);
            h.binding.setResultSet(alKMViewRepository);
            h.binding.executePendingBindings();
        }
    }

    @Override
    public KnowledgeViewModel getViewModel() {
        // Returns the KnowledgeViewModel cached for this activity, so every caller shares one
        // instance.
        return new ViewModelProvider(this).get(KnowledgeViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must generate BaseListBinding2; otherwise the cast that follows throws
        // ClassCastException.
        ViewDataBinding b = DataBindingUtil.setContentView(this, R.layout.activity_knowledge_view_repository);
        Intrinsics.checkNotNullExpressionValue(b, "setContentView(this, R.l\u2026nowledge_view_repository)");
        bindingObj = (BaseListBinding2)b;
        bindingObj.setModel(getViewModel());

        View toolbarView = this.findViewById(com.cytalia.iwdms.R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "this.findViewById(R.id.toolbar)");
        toolbar = (Toolbar)toolbarView;
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText( R.string.view_repository);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayShowHomeEnabled(true);
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            actionBar3.setDisplayShowTitleEnabled(false);
        }

        // Folder mode needs both the level and FolderIndex extras, which differs from the drive
        // screen, where PageNo is required. For example, level 1 with FolderIndex 7 calls
        // loadArchive(7, 1). foldername and PathName must be present, or checkNotNull throws.
        if (getIntent() != null && getIntent().hasExtra("level") && getIntent().hasExtra("FolderIndex")) {
            int level = getIntent().getIntExtra("level", DEFAULT_VALUE);
            int folderIndex = getIntent().getIntExtra("FolderIndex", DEFAULT_VALUE);
            String name = getIntent().getStringExtra("foldername");
            Intrinsics.checkNotNull(name);
            folderName = name;
            String pathName = getIntent().getStringExtra("PathName");
            Intrinsics.checkNotNull(pathName);
            getViewModel().titleHint.set(pathName);

            toolbarTitle.setText(folderName);
            getViewModel().loadArchive(folderIndex, level);
        }else {
            getViewModel().titleHint.set(getResources().getString(R.string.view_repository));
            // Without those extras, the top level is loaded with folder index and level both set
            // to 0.
            getViewModel().loadArchive(DEFAULT_VALUE,DEFAULT_VALUE);

        }

        // Two columns with one entry per cell; the layout manager is set after the load starts, so
        // rows can appear only once an adapter is attached.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(mContext, 2);
        bindingObj.recyclerView.setLayoutManager(mLayoutManager);
        bindingObj.recyclerView.setNestedScrollingEnabled(false);

        getViewModel().navigationEvents.observe(this, new ApiResultObserver(28, this));
        getViewModel().viewRepositoryEvents.observe(this, new ViewRepositoryCallbackObserver(new RepositoryOpenLambda(this)));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(com.cytalia.iwdms.R.anim.stay, com.cytalia.iwdms.R.anim.push_to_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Returns true for every item, so menu selections never reach the superclass; only Up
        // triggers an action.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }

        return true;
    }
}
