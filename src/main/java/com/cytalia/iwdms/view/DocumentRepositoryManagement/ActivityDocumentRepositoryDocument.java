/*
 * Shows a folder's documents as a vertical list with a control below it. onCreate binds the layout
 * and sets the toolbar title, then hides the search clear and add buttons. It asks the shared view
 * model to load documents for folderId and puts the progress bar in indeterminate mode. It then
 * subscribes DocumentResultHandler to view results and OpenPublishedDocumentAction to home events.
 * The inner adapter reads rows live from the view model's myDocuments list. Only
 * DocumentResultHandler creates it, after a successful load, and that handler also decides whether
 * emptyView stays visible.
 */
package com.cytalia.iwdms.view.DocumentRepositoryManagement;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.dashboard.OpenPublishedDocumentAction;
import app.databinding.FabListBinding6;
import app.databinding.MyDocumentItemBinding;
import app.documentrepository.DocumentRepositoryViewModel;
import app.listener2.ClickDispatcher;
import app.ui.SingleLiveEvent;
import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelCmMyDocument;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDocumentRepositoryDocument extends BaseActivity<DocumentRepositoryViewModel> {
    /**
     * Class constant fixed at 0 by the static initializer.
     */
    public static final int DEFAULT_VALUE;
    public FabListBinding6 binding;

    /**
     * Folder id passed to loadMyDocuments in onCreate; as an int field it starts at 0.
     */
    public int folderId;
    /**
     * Null until a successful result arrives with documents or after one already created it;
     * DocumentResultHandler assigns and attaches it.
     */
    public ActivityDocumentRepositoryDocument.DocumentAdapter documentAdapter;
    public ActivityDocumentRepositoryDocument context;
    public Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final DocumentRepositoryViewModel getViewModel() {
        // ViewModelProvider keeps one instance per activity, so the adapter and the handlers see
        // the same myDocuments list as this screen.
        return new ViewModelProvider(this).get(DocumentRepositoryViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_document_repository_management_home);

        // Throws NullPointerException with this text if the layout yields no binding; the
        // findViewById checks below do the same for missing views.
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026pository_management_home)");
        this.binding = (FabListBinding6) contentBinding;
        this.binding.setModel(this.getViewModel());

        View toolbarView = this.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "this.findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) toolbarView;

        View titleView = this.findViewById(R.id.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.toolbar_title)");
        ((TextView) titleView).setText((CharSequence) this.getResources().getString(R.string.document));

        View searchClearView = this.findViewById(R.id.tvSearchClear);
        Intrinsics.checkNotNullExpressionValue(searchClearView, "findViewById(R.id.tvSearchClear)");
        ((AppCompatTextView) searchClearView).setVisibility(View.GONE);

        FabListBinding6 currentBinding = this.binding;
        if(currentBinding !=null)
        {
            currentBinding.addButton.setVisibility(View.GONE);
        }
        else
        {
            // Always throws UninitializedPropertyAccessException, so throw null is never reached;
            // every else branch below does the same for the field named in its message.
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }

        Toolbar currentToolbar = this.toolbar;
        if(currentToolbar !=null)
        {

            // Shows the up arrow and home, then turns off the built-in title because toolbar_title
            // already shows the text.
            this.setSupportActionBar(currentToolbar);
            ActionBar supportActionBar = this.getSupportActionBar();
            if(supportActionBar!=null)
            {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }

            ActionBar secondActionBar = this.getSupportActionBar();
            if(secondActionBar != null)
            {
                secondActionBar.setDisplayShowHomeEnabled(true);
            }

            currentToolbar = this.toolbar;
            if(currentToolbar !=null)
            {
                this.setSupportActionBar(currentToolbar);
                ActionBar thirdActionBar = this.getSupportActionBar();
                if(thirdActionBar != null)
                {
                    thirdActionBar.setDisplayShowTitleEnabled(false);
                }

                // The load starts before the observers below are registered; its result code
                // reaches DocumentResultHandler through viewEvent.
                this.getViewModel().loadMyDocuments(this.folderId);

                FabListBinding6 progressBinding = this.binding;
                if(progressBinding !=null)
                {
                    // Indeterminate mode animates without a value; progress is also reset to 0,
                    // here and again below.
                    progressBinding.progressBar.setIndeterminate(true);
                    FabListBinding6 resetBinding = this.binding;
                    if(resetBinding !=null)
                    {
                        resetBinding.progressBar.setProgress(0);
                        // context was set to this at the start of onCreate, so this check passes
                        // here.
                        if(this.context==null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }

                        // Vertical single-column list; the adapter is attached later by
                        // DocumentResultHandler, not here.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                        FabListBinding6 listBinding = this.binding;
                        if(listBinding !=null)
                        {
                            listBinding.progressBar.setProgress(0);
                            listBinding = this.binding;
                            if(listBinding !=null)
                            {
                                listBinding.listView.setLayoutManager(layoutManager);
                                listBinding = this.binding;
                                if(listBinding !=null)
                                {
                                    listBinding.listView.setNestedScrollingEnabled(false);
                                    listBinding = this.binding;
                                    if(listBinding !=null)
                                    {
                                        // A click on emptyView goes to ClickDispatcher with code 2
                                        // and this activity; DocumentResultHandler later shows or
                                        // hides this same view.
                                        listBinding.emptyView.setOnClickListener(new ClickDispatcher(2,this));
                                        // Observers use this activity as lifecycle owner, so they
                                        // receive values only while it is started. viewEvent
                                        // carries integer result codes, and homeEvent values go to
                                        // OpenPublishedDocumentAction.
                                        SingleLiveEvent viewEvent = this.getViewModel().viewEvent;
                                        DocumentResultHandler resultHandler = new DocumentResultHandler(this);
                                        viewEvent.observe(this, new ActivityDocumentRepositoryDocumentObserver(resultHandler));
                                        SingleLiveEvent homeEvent = this.getViewModel().homeEvent;
                                        OpenPublishedDocumentAction openAction = new OpenPublishedDocumentAction(this);
                                        homeEvent.observe(this, new ActivityDocumentRepositoryDocumentObserver(openAction));
                                    }
                                    else
                                    {
                                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                        throw null;
                                    }
                                }
                                else
                                {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                    throw null;
                                }
                            }
                            else
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }

                        }
                        else
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    }
                    else
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                }
                else
                {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
            }
            else
            {
                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                throw null;
            }
        }
        else
        {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }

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

        // Every item counts as handled; only home has an action, and it acts as back.
        return true;
    }

    /**
     * Keeps no list of its own: the count and the rows come from the view model's myDocuments on
     * each call, so it must be notified after that list changes or is replaced.
     */
    public final class DocumentAdapter extends RecyclerView.Adapter {
        public MyDocumentItemBinding itemDocument;

        @Override
        public final int getItemCount() {
            return ActivityDocumentRepositoryDocument.this.getViewModel().myDocuments.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            DocumentViewHolder holder = (DocumentViewHolder) viewHolder;
            // Each element is cast to ModelCmMyDocument.ResultSet; any other type throws
            // ClassCastException.
            Object item = ActivityDocumentRepositoryDocument.this.getViewModel().myDocuments.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "viewModel.alMyDocument[position]");
            ModelCmMyDocument.ResultSet document = (ModelCmMyDocument.ResultSet) item;
            // Binds the view model as presenter with the position and item, then applies the
            // bindings at once so a recycled row is current before drawing.
            holder.binding.setPresenter(ActivityDocumentRepositoryDocument.this.getViewModel());
            holder.binding.setPosition(position);
            holder.binding.setItem(document);
            holder.binding.executePendingBindings();
        }


        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // itemDocument is overwritten on each call, so it only refers to the latest inflated
            // row; each holder keeps its own binding.
            this.itemDocument = (MyDocumentItemBinding) StringFormatter.inflate(parent, "parent", R.layout.item_document_repository_management_document, parent, null,
                    "inflate(\n               \u2026      false\n            )");
            MyDocumentItemBinding inflatedBinding = this.itemDocument;
            if (inflatedBinding != null) {
                return new DocumentViewHolder(inflatedBinding);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("itemDocument");
                throw null;
            }
        }

        public DocumentAdapter() {

        }

        public final class DocumentViewHolder extends RecyclerView.ViewHolder {
            public MyDocumentItemBinding binding;

            public DocumentViewHolder(MyDocumentItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

}
