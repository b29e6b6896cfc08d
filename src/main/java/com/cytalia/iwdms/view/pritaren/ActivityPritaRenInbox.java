/*
 * Sets up an inbox screen over InboxViewModel. onCreate binds activity_pritaren_inbox, installs
 * the toolbar with toolbar_title as the heading, hides tvSearchClear, prepares the progress bar
 * and list layout, attaches click listeners to titleView and tvSearchClear, and observes the view
 * model's messageId, cvInboxVisibility and trackerVisibility. A result launcher registered at
 * construction hands activity results to a SwitchCallback. PritaRenAdapter builds each row from
 * the view model's inboxItems, and since every getViewModel call resolves to one activity-scoped
 * instance, the activity and all rows share that state. Kotlin Intrinsics checks make a null view,
 * binding field or list entry fail at once.
 */
package com.cytalia.iwdms.view.pritaren;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.databinding.FabListBinding3;
import app.databinding.InboxItemBindingBase;
import app.dispatch.ScreenObserver;
import app.tellenia.SwitchCallback;
import app.observer.CaseObserver;
import app.observer.ViewModelObserver;
import app.ui.AppUtilsKt;
import app.ui2.ClickActionListener;
import app.ui2.OnClickDispatcher;
import app.pritaren.InboxViewModel;

import app.util.StringFormatter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityPritaRenInbox extends BaseActivity<InboxViewModel> {

    public static final int DEFAULT_CODE = 0;



    public ActivityPritaRenInbox mContext;
    public FabListBinding3 bindingObj;
    public Toolbar toolbar;
    public AppCompatTextView tvSearchClear;

    /**
     * Registered as a field initializer, so registration happens before the activity reaches
     * STARTED, as registerForActivityResult requires; results go to the SwitchCallback.
     */
    public ActivityResultLauncher resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new SwitchCallback(27, this));

    public PritaRenAdapter adapter;


    @Override
    public final InboxViewModel getViewModel() {
        return new ViewModelProvider(this).get(InboxViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ViewDataBinding inflate = DataBindingUtil.setContentView(this, R.layout.activity_pritaren_inbox);
        // Throws NullPointerException with the given text if setContentView returned null; the
        // same check guards the two findViewById results below.
        Intrinsics.checkNotNullExpressionValue(inflate, "setContentView(this, R.l\u2026.activity_pritaren_inbox)");
        bindingObj = (FabListBinding3) inflate;
        bindingObj.setViewModel(getViewModel());
        setFinishOnTouchOutside(true);

        View findViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.toolbar)");
        toolbar = (Toolbar) findViewById;

        ((AppCompatTextView) findViewById(R.id.toolbar_title)).setText(R.string.inbox);

        View findViewById2 = findViewById(R.id.tvSearchClear);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tvSearchClear)");
        tvSearchClear = (AppCompatTextView) findViewById2;
        // The clear control starts hidden; it still gets a click listener later in onCreate.
        tvSearchClear.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowHomeEnabled(true);
        }
        setSupportActionBar(toolbar);
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.setDisplayShowTitleEnabled(false);
        }
        FabListBinding3 fabListBinding3 = bindingObj;
        // bindingObj was just assigned from the inflate result, so this branch runs only if that
        // result was null. If Intrinsics.k returns, throw null raises NullPointerException.
        if (fabListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        fabListBinding3.progressBar.setIndeterminate(true);
        // The later reads of bindingObj repeat this guard; nothing reassigns the field between
        // them, so each passes once the first did.
        FabListBinding3 fabListBinding32 = bindingObj;
        if (fabListBinding32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        fabListBinding32.progressBar.setProgress(0);
        // mContext was set to this at the top of onCreate, so this check passes; the layout
        // manager below is built from this directly.
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        FabListBinding3 fabListBinding33 = bindingObj;
        if (fabListBinding33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        fabListBinding33.recyclerView.setLayoutManager(layoutManager);
        FabListBinding3 fabListBinding34 = bindingObj;
        if (fabListBinding34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        fabListBinding34.recyclerView.setNestedScrollingEnabled(false);
        FabListBinding3 fabListBinding35 = bindingObj;
        if (fabListBinding35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        // titleView and tvSearchClear get separate listeners, each built with this activity and
        // its own code.
        fabListBinding35.titleView.setOnClickListener(new OnClickDispatcher(25, this));
        View view = tvSearchClear;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvSearchClear");
            throw null;
        }
        view.setOnClickListener(new ClickActionListener(this, 26));

        // All three observers follow this activity's lifecycle, receiving updates only while it is
        // started.
        getViewModel().messageId
                .observe(this, new ScreenObserver(17, this));
        getViewModel().cvInboxVisibility.observe(this, new ViewModelObserver(29, this));
        getViewModel().trackerVisibility.observe(this, new CaseObserver(24, this));

        ActivityPritaRenInbox activityPritaRenInbox = mContext;
        if (activityPritaRenInbox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // Reads mContext again under a guard and applies the app locale with it as the last step
        // of onCreate.
        AppUtilsKt.setAppLocale(activityPritaRenInbox);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean z;
        // Throws NullPointerException if item is null, before its id is read.
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Items other than home fall through to the superclass, so its result decides whether they
        // count as handled.
        z = super.onOptionsItemSelected(item);
        return z;
    }

    /**
     * Draws rows from the view model's inboxItems; getItemCount dereferences that list, so it must
     * be non-null whenever the RecyclerView asks for a count.
     */
    public final class PritaRenAdapter extends RecyclerView.Adapter {
        public InboxItemBindingBase itemInBox;

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Reassigns itemInBox on each call, so the field holds only the last inflated row, and
            // casts the binding to InboxItemBindingBase.
            itemInBox = (InboxItemBindingBase) StringFormatter.inflateBinding(parent, "parent",
                    R.layout.item_pritaren_inbox, parent, null,
                    "inflate(layoutInflater, \u2026esk_inbox, parent, false)");
            return new PritaRenViewHolder(itemInBox);
        }

        @Override
        public final int getItemCount() {
            return getViewModel().inboxItems.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ModelPritaRenInbox.ResultSet resultSet = getViewModel().inboxItems.get(position);
            // Throws NullPointerException if the entry at position is null, before any binding is
            // touched.
            Intrinsics.checkNotNullExpressionValue(resultSet, "viewModel.alPritaRenInbox[position]");
            ModelPritaRenInbox.ResultSet resultSets=  resultSet;
            ((PritaRenViewHolder)holder).binding.setViewModel(getActivity().getViewModel());
            ((PritaRenViewHolder)holder).binding.setPosition(position);
            ((PritaRenViewHolder)holder).binding.setResultSet(resultSets);
            ((PritaRenViewHolder)holder).binding.setLabel(resultSets.getType());
            ((PritaRenViewHolder)holder).binding.executePendingBindings();
        }

        private ActivityPritaRenInbox getActivity() {
            return ActivityPritaRenInbox.this;
        }

        public final class PritaRenViewHolder extends RecyclerView.ViewHolder {
            public InboxItemBindingBase binding;
            public PritaRenViewHolder(InboxItemBindingBase itemBindingBase) {
                super(itemBindingBase.getRoot());
                this.binding = itemBindingBase;
            }
        }
    }

}
