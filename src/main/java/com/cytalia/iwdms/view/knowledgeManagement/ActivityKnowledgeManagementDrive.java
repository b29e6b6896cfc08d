/*
 * Shows one folder level of a knowledge-management drive as a two-column grid mixing folders and
 * documents. onCreate either opens a subfolder described by the PageNo, FolderIndex, level,
 * foldername and PathName extras or loads the root with zeros. Results and clicks come back
 * through view model LiveData streams handled by ObserverDispatcher2, DocumentSelectLambda and
 * FolderOpenLambda. The Adapter renders allList and picks a layout from each element's class;
 * nothing in this class adds to allList or sets the adapter field.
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
import app.appointment.ui.ObserverDispatcher2;
import app.base.BaseActivity;
import app.databinding.KmDriveDocumentBinding;
import app.databinding.KmFolderBinding;
import app.databinding.VisitorListBinding;
import app.file.DocumentSelectLambda;
import app.file.FolderOpenLambda;
import app.file.state.KnowledgeViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKmDrive;


import java.util.ArrayList;

public final class ActivityKnowledgeManagementDrive extends BaseActivity<KnowledgeViewModel> {
    private final Integer DEFAULT_VALUE=0;
    public ActivityKnowledgeManagementDrive mContext;
    public Toolbar toolbar;
    /**
     * Holds Folder and Document objects together; the class of each element decides its view type.
     */
    public ArrayList<Object> allList = new ArrayList();
    public AppCompatTextView toolbarTitle;
    public VisitorListBinding bindingObj;
    /**
     * Counts document holders created, not documents: it rises once per inflated view, and
     * RecyclerView inflates only enough views for the visible rows plus its recycle pool. Nothing
     * in this class resets it.
     */
    public int documentCount;
    /**
     * Counts folder holders created in the same way as documentCount, and it is likewise never
     * reset here.
     */
    public int folderCount;
    public Adapter adapter;

    public final class Adapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final int folderViewType = 1;
        public final int documentViewType = 2;

        @Override
        public int getItemCount() {
            return allList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // An element that is neither a Folder nor a Document gets -1, and onCreateViewHolder
            // then throws, so allList must hold only those two classes.
            return allList.get(position) instanceof ModelKmDrive.Resultset.Folder ? folderViewType : allList.get(position) instanceof ModelKmDrive.Resultset.Document ? documentViewType : -1;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            RecyclerView.ViewHolder holder = null;
            // Each branch inflates its own layout and raises the matching counter. For example, if
            // six folder rows are visible when the grid first lays out, folderCount reaches at
            // least six.
            if (viewType == folderViewType){
                KmFolderBinding kmFolderBinding = (KmFolderBinding)androidx.activity.b_2.c(parent, "parent", R.layout.item_knowledge_management_drive_folder, parent, null, "inflate(\n               \u2026                        )");
                folderCount++;
                holder =  new FolderViewHolder(kmFolderBinding);
            }else if(viewType == documentViewType){
                KmDriveDocumentBinding kmDocumentBinding =  (KmDriveDocumentBinding)androidx.activity.b_2.c(parent, "parent", R.layout.item_knowledge_management_drive_document, parent, null, "inflate(\n               \u2026                        )");
                documentCount++;
                holder = new DocumentViewHolder(kmDocumentBinding);
            }

            // Throws NullPointerException for any view type other than the two handled.
            Intrinsics.checkNotNull(holder);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Holders are matched by class, not by view type. Folder rows receive folderCount and
            // document rows receive documentCount, which are holder-creation totals and not item
            // totals, while document positions go in as plain indexes into allList.
            Object alDocument = allList.get(position);
            if (holder instanceof FolderViewHolder) {
                ((FolderViewHolder) holder).binding.setKmItem(getViewModel());
                ((FolderViewHolder) holder).binding.setCount(folderCount);
                // Folders lead allList; the card counts from 1, as onCardClick subtracts 1.
                ((FolderViewHolder) holder).binding.setPosition(position + 1);
                ((FolderViewHolder) holder).binding.setFolder((ModelKmDrive.Resultset.Folder) alDocument);
                ((FolderViewHolder) holder).binding.executePendingBindings();

            }if (holder instanceof DocumentViewHolder) {
                ((DocumentViewHolder) holder).binding.setKmModel(getViewModel());
                ((DocumentViewHolder) holder).binding.setPosition(position);
                ((DocumentViewHolder) holder).binding.setIndex(documentCount);
                ((DocumentViewHolder) holder).binding.setDocument((ModelKmDrive.Resultset.Document)alDocument);
                ((DocumentViewHolder) holder).binding.executePendingBindings();
            }
        }

        public final class FolderViewHolder  extends RecyclerView.ViewHolder {
            public KmFolderBinding binding;
            public FolderViewHolder(KmFolderBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        public final class DocumentViewHolder  extends RecyclerView.ViewHolder {
            public KmDriveDocumentBinding binding;
            public DocumentViewHolder(KmDriveDocumentBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    @Override
    public KnowledgeViewModel getViewModel() {
        // Returns the KnowledgeViewModel cached for this activity, so the adapter and the
        // observers share one instance.
        return new ViewModelProvider(this).get(KnowledgeViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must generate VisitorListBinding; otherwise the cast that follows throws
        // ClassCastException.
        ViewDataBinding b = DataBindingUtil.setContentView(this, R.layout.activity_knowledge_repo_drive);
        Intrinsics.checkNotNullExpressionValue(b, "setContentView(this, R.l\u2026ity_knowledge_repo_drive)");
        bindingObj = (VisitorListBinding)b;
        bindingObj.setModel(getViewModel());

        View toolbarView = this.findViewById(com.cytalia.iwdms.R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "this.findViewById(R.id.toolbar)");
        toolbar = (Toolbar)toolbarView;
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText( R.string.my_drive);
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
        // Subfolder mode needs both PageNo and FolderIndex, while level falls back to 0 when it is
        // absent. For example, PageNo 2 with FolderIndex 5 and no level calls loadDrive(5, 2, 0).
        // The foldername and PathName extras must then be present, or checkNotNull throws.
        if (getIntent() != null && getIntent().hasExtra("PageNo") && getIntent().hasExtra("FolderIndex")) {
            int pageNo = getIntent().getIntExtra("PageNo", DEFAULT_VALUE);
            int level = getIntent().getIntExtra("level", DEFAULT_VALUE);
            int folderIndex = getIntent().getIntExtra("FolderIndex", DEFAULT_VALUE);
            String folderName  = getIntent().getStringExtra("foldername");
            Intrinsics.checkNotNull(folderName);
            String pathName = getIntent().getStringExtra("PathName");
            Intrinsics.checkNotNull(pathName);
            // The path text goes to descriptionHint, while the toolbar shows only the folder's own
            // name.
            getViewModel().descriptionHint.set(pathName);

            toolbarTitle.setText(folderName);
            getViewModel().loadDrive(folderIndex, pageNo, level);
        }else {
            getViewModel().descriptionHint.set(getResources().getString(R.string.my_drive));
            // Without those extras, the root is loaded with folder index, page and level all set
            // to 0.
            getViewModel().loadDrive(DEFAULT_VALUE,DEFAULT_VALUE,DEFAULT_VALUE);
        }


        // Two columns, each cell holding one item of either kind.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(mContext, 2);

        bindingObj.recyclerView.setLayoutManager(mLayoutManager);
        bindingObj.recyclerView.setNestedScrollingEnabled(false);

        getViewModel().navigationEvents.observe(this, new ObserverDispatcher2(25, this));

        // Document clicks and folder clicks each go to their own handler through the same kind of
        // wrapper.
        getViewModel().documentClickEvents.observe(this, new CallbackObserver(new DocumentSelectLambda(this)));

        getViewModel().folderClickEvents.observe(this, new CallbackObserver(new FolderOpenLambda(this)));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(com.cytalia.iwdms.R.anim.stay, com.cytalia.iwdms.R.anim.push_to_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Returns true for every item, so the superclass never sees any menu selection; only Up
        // triggers an action.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }

        return true;
    }
}
