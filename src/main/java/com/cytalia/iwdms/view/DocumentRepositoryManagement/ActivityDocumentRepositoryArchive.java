/*
 * Shows one level of the document archive as a two-column grid and lets the user go back. onCreate
 * binds the layout and sets up the toolbar. It then reads optional folder extras from the
 * launching intent and asks the shared view model to load either that folder or the root. Last, it
 * subscribes two handlers to the view model's events. The grid's adapter is not created here:
 * ArchiveResultHandler creates and attaches it when a load reports code 1. The inner adapter reads
 * its rows straight from the view model's archives list, so that list and the adapter must change
 * together.
 */
package com.cytalia.iwdms.view.DocumentRepositoryManagement;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.dashboard.ArchiveFolderClickHandler;
import app.databinding.ArchiveItemBinding;
import app.databinding.RecyclerTextBinding2;
import app.documentrepository.DocumentRepositoryViewModel;
import app.ui.SingleLiveEvent;
import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelCmArchive;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDocumentRepositoryArchive extends BaseActivity<DocumentRepositoryViewModel> {
    /**
     * Stays null until the first load result with code 1, when ArchiveResultHandler assigns it and
     * attaches it to the grid.
     */
    public ActivityDocumentRepositoryArchive.ArchiveAdapter archiveAdapter;
    public RecyclerTextBinding2 binding;
    /**
     * Set to this at the start of onCreate; the result handler uses it as the context for error
     * dialogs.
     */
    public ActivityDocumentRepositoryArchive context;
    public Toolbar toolbar;
    public TextView toolbarTitle;

    @Override
    public final DocumentRepositoryViewModel getViewModel() {
        // ViewModelProvider keeps one instance per activity, so this call, the adapter and the
        // handlers all get the same view model and its lists.
        return new ViewModelProvider(this).get(DocumentRepositoryViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_document_repository_archive);
        // Throws NullPointerException with this text if the layout yields no binding; the two
        // findViewById checks below work the same way for missing views.
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026ument_repository_archive)");
        this.binding = (RecyclerTextBinding2) contentBinding;
        ((RecyclerTextBinding2) contentBinding).setDataItem(this.getViewModel());
        View toolbarView = this.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "this.findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) toolbarView;
        View titleView = this.findViewById(R.id.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.toolbar_title)");
        this.toolbarTitle = (TextView) titleView;
        TextView title = this.toolbarTitle;
        if (title != null) {
            title.setText(R.string.archive);
        } else {
            // This call always throws UninitializedPropertyAccessException, so the throw null
            // after it is never reached; the same pattern guards each field read below.
            Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
            throw null;
        }
        Toolbar currentToolbar = this.toolbar;
        if (currentToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        // getSupportActionBar can still return null, hence the checks; the up arrow enabled here
        // is handled in onOptionsItemSelected.
        this.setSupportActionBar(currentToolbar);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar secondActionBar = this.getSupportActionBar();
        if (secondActionBar != null) {
            secondActionBar.setDisplayShowHomeEnabled(true);
        }
        currentToolbar = this.toolbar;
        if (currentToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        this.setSupportActionBar(currentToolbar);
        ActionBar thirdActionBar = this.getSupportActionBar();
        if (thirdActionBar != null) {
            // The built-in title is hidden because the toolbar_title TextView carries the text.
            thirdActionBar.setDisplayShowTitleEnabled(false);
        }
        // Opened for a sub folder: show its name and load its content, otherwise load the archive root.
        if (this.getIntent() != null && this.getIntent().hasExtra("level") && this.getIntent().hasExtra("FolderIndex")) {
            // Both level and FolderIndex must be present to take this branch; foldername and
            // PathName must then also be set, or checkNotNull throws NullPointerException.
            int level = this.getIntent().getIntExtra("level", 0);
            int folderIndex = this.getIntent().getIntExtra("FolderIndex", 0);
            String folderName = this.getIntent().getStringExtra("foldername");
            Intrinsics.checkNotNull(folderName);
            String pathName = this.getIntent().getStringExtra("PathName");
            Intrinsics.checkNotNull(pathName);
            // The view model's filterText gets the folder's path here, and only the archive label
            // at the root.
            this.getViewModel().filterText.set(pathName);
            TextView folderTitle = this.toolbarTitle;
            if (folderTitle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
                throw null;
            }
            folderTitle.setText(folderName);
            // Folder index goes first and level second: an intent with level 2 and FolderIndex 15
            // calls loadArchive(15, 2), while the root case below calls loadArchive(0, 0).
            this.getViewModel().loadArchive(folderIndex, level);
        } else {
            this.getViewModel().filterText.set(this.getString(R.string.archive));
            this.getViewModel().loadArchive(0, 0);
        }
        // context was set to this at the start of onCreate, so this check passes here.
        if (this.context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // Two columns: positions 0 and 1 share the first row, 2 and 3 the second, and so on.
        GridLayoutManager layoutManager = new GridLayoutManager(this.context, 2);
        RecyclerTextBinding2 listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        // No adapter is attached here; ArchiveResultHandler attaches one after the first
        // successful load.
        listBinding.listRecyclerView.setLayoutManager(layoutManager);
        listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        listBinding.listRecyclerView.setNestedScrollingEnabled(false);
        // Both observers use this activity as lifecycle owner, so LiveData delivers values only
        // while it is started and drops the observers when it is destroyed. viewEvent carries
        // integer result codes for ArchiveResultHandler, and archiveEvent values go to
        // ArchiveFolderClickHandler.
        SingleLiveEvent viewEvent = this.getViewModel().viewEvent;
        ArchiveResultHandler resultHandler = new ArchiveResultHandler(this);
        viewEvent.observe(this, new ActivityDocumentRepositoryArchiveObserver(resultHandler));
        SingleLiveEvent folderEvent = this.getViewModel().archiveEvent;
        ArchiveFolderClickHandler folderClickHandler = new ArchiveFolderClickHandler(this);
        folderEvent.observe(this, new ActivityDocumentRepositoryArchiveObserver(folderClickHandler));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Called after super so this pair of animations replaces the default exit transition.
        this.overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }

        // Every item counts as handled; only home has an action, and it behaves like the back
        // button.
        return true;
    }

    /**
     * Holds no list of its own: the count and the rows come from the view model's archives on each
     * call, so whoever changes that list must notify this adapter.
     */
    public final class ArchiveAdapter extends RecyclerView.Adapter {
        public ArchiveItemBinding itemBinding;

        @Override
        public final int getItemCount() {
            return ActivityDocumentRepositoryArchive.this.getViewModel().archives.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ArchiveViewHolder holder = (ArchiveViewHolder) viewHolder;
            // Each element is cast to ModelCmArchive.ResultSet, so an element of any other type
            // throws ClassCastException.
            Object item = ActivityDocumentRepositoryArchive.this.getViewModel().archives.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "viewModel.alCMArchive[position]");
            ModelCmArchive.ResultSet archive = (ModelCmArchive.ResultSet) item;
            holder.binding.setArchiveModel(ActivityDocumentRepositoryArchive.this.getViewModel());
            holder.binding.setPosition(position);
            holder.binding.setArchiveItem(archive);
            // Applies the bindings at once so a recycled row shows its new item before it is
            // drawn.
            holder.binding.executePendingBindings();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // itemBinding is overwritten on each call and so holds only the latest inflated row;
            // each holder keeps its own binding.
            this.itemBinding = (ArchiveItemBinding) StringFormatter.inflate(parent, "parent", R.layout.item_document_repository_management_archive, parent, null,
                    "inflate(\n               \u2026      false\n            )");
            ArchiveItemBinding inflatedBinding = this.itemBinding;
            if (inflatedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemArchive");
                throw null;
            }

            return new ArchiveViewHolder(inflatedBinding);
        }

        public ArchiveAdapter() {
        }

        public final class ArchiveViewHolder extends RecyclerView.ViewHolder {
            public ArchiveItemBinding binding;

            public ArchiveViewHolder(ArchiveItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
