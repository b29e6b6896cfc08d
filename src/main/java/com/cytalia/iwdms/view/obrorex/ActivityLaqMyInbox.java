/*
 * Shows the inbox list for the "LAQ" inbox type. onCreate binds the layout to LaqViewModel, asks
 * it to load the inbox, sets up the toolbar, progress bar and list, and registers three observers
 * on the view model's events. InboxAdapter reads inboxItems from that same view model on every
 * bind and count, so the rows follow whatever the view model holds when the adapter is notified.
 * The adapter is built by LaqInboxAdapter and kept through setAdapter, and onCreate calls neither
 * of them.
 */
package com.cytalia.iwdms.view.obrorex;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

import app.databinding.InboxItemBinding;
import app.databinding.ListBindingBase;

import app.documents.LaqViewModel;

import app.obrorex.handlers.InboxClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.observer.CaseObserver;
import app.observer.ScreenEventObserver;
import app.observer.ViewModelObserver;

import app.util.StringFormatter;

public final class ActivityLaqMyInbox extends BaseActivity<LaqViewModel> {
  public static final int PLACEHOLDER_ID = 0;

  public ListBindingBase bindingObj;

  public Toolbar toolbar;

  public AppCompatImageView barcodeScanButton;

  public ActivityLaqMyInbox mContext;
  public ActivityLaqMyInbox.InboxAdapter inboxAdapter;

  public String inboxType = "LAQ";


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Set before anything reads it, so the null check ahead of the layout manager passes; it is
    // the Context that manager gets.
    mContext = ActivityLaqMyInbox.this;

    ViewDataBinding bindingBase =
        DataBindingUtil.setContentView(this, R.layout.activity_laq_my_inbox);
    Intrinsics.checkNotNullExpressionValue(bindingBase, "setContentView(this, R.l…ut.activity_laq_my_inbox)");

    bindingObj = (ListBindingBase) bindingBase;

    bindingObj.setModel(getViewModel());

    ActivityLaqMyInbox laqInbox = ActivityLaqMyInbox.this;

    // A touch outside the window then finishes the activity; this only has an effect when the
    // window does not fill the screen.
    laqInbox.setFinishOnTouchOutside(true);

    // Runs on every onCreate, so a recreated activity requests the inbox again even though
    // ViewModelProvider hands back the view model kept from before.
    getViewModel().loadInbox("", "", "", inboxType);

    View view = findViewById(R.id.toolbar);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.toolbar)");
    toolbar = (Toolbar) view;
    View childAt = findViewById(R.id.toolbar_title);

    Intrinsics.checkNotNullExpressionValue(childAt, "findViewById(R.id.toolbar_title)");
    ((AppCompatTextView) childAt).setText(R.string.inbox);
    View barcode = findViewById(R.id.ivbarcodeScan);
    Intrinsics.checkNotNullExpressionValue(barcode, "findViewById(R.id.ivbarcodeScan)");
    barcodeScanButton = (AppCompatImageView) barcode;
    // The button is hidden, yet a click listener is still attached to it further down.
    barcodeScanButton.setVisibility(View.GONE);
    setSupportActionBar(toolbar);
    ActionBar supportActionBar2 = ActivityLaqMyInbox.this.getSupportActionBar();
    if (supportActionBar2 != null) {
      supportActionBar2.setDisplayHomeAsUpEnabled(true);
    }
    ActionBar supportActionBar3 = ActivityLaqMyInbox.this.getSupportActionBar();
    if (supportActionBar3 != null) {
      supportActionBar3.show();
    }

    // Setting the toolbar again and hiding the bar leaves it hidden, overriding the show just
    // above.
    setSupportActionBar(toolbar);
    ActionBar supportActionBar4 = ActivityLaqMyInbox.this.getSupportActionBar();
    if (supportActionBar4 != null) {
      supportActionBar4.hide();
    }

    bindingObj.progressBar.setIndeterminate(true);
    bindingObj.progressBar.setProgress(0);

    if (mContext == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mContext");
    }
    // Orientation 1 is vertical, and false keeps items in normal rather than reversed order.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, 1, false);
    bindingObj.recyclerView.setLayoutManager(linearLayoutManager);
    bindingObj.recyclerView.setNestedScrollingEnabled(false);

    bindingObj.titleView.setOnClickListener(new InboxClickListener(ActivityLaqMyInbox.this, 1));

    barcodeScanButton.setOnClickListener(new InboxClickListener(ActivityLaqMyInbox.this, 0));

    getViewModel().uiEvent.observe(ActivityLaqMyInbox.this, new ViewModelObserver(17,
        ActivityLaqMyInbox.this));
    getViewModel().inboxEvent.observe(ActivityLaqMyInbox.this, new CaseObserver(13,
        ActivityLaqMyInbox.this));
    getViewModel().trackerEvent.observe(ActivityLaqMyInbox.this, new ScreenEventObserver(
        12, ActivityLaqMyInbox.this));
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Runs after super.onBackPressed so the finishing activity leaves with stay and push_to_right
    // instead of the default animation.
    overridePendingTransition(R.anim.stay, R.anim.push_to_right);
  }

  @Override
  public LaqViewModel getViewModel() {
    // A new provider is built on each call, but get returns the one LaqViewModel stored for this
    // activity, so the binding, the adapter and the observers all share it.
    return new ViewModelProvider(this).get(LaqViewModel.class);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // android.R.id.home is the Up arrow turned on by setDisplayHomeAsUpEnabled; routing it through
    // onBackPressed gives it the same exit animation.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }


  public final class InboxAdapter extends RecyclerView.Adapter {
    public InboxItemBinding itemBinding;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // itemBinding is overwritten on each inflate and so refers only to the newest row; each
      // holder keeps its own binding.
      itemBinding = (InboxItemBinding) StringFormatter.inflate(parent, "parent", R.layout.item_laq_inbox, parent, null,
          "inflate(\n               \u2026lse\n                    )");
      InboxViewHolder viewLaq = new InboxViewHolder(itemBinding);
      return viewLaq;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
        int position) {
      InboxViewHolder viewHolder = (InboxViewHolder) holder;

      // position must be below inboxItems.size(), the count getItemCount reports, or get throws.
      Object obj = getViewModel().inboxItems.get(position);
      Intrinsics.checkNotNullExpressionValue(obj, "viewModel.alLAQInboxData[position]");
      ModelPritaRenInbox.ResultSet item = (ModelPritaRenInbox.ResultSet) obj;


      viewHolder.binding.setInboxModel(getViewModel());
      viewHolder.binding.setPosition(position);
      viewHolder.binding.setInboxItem(item);
      // Applies the bindings now rather than on the next frame, so a recycled row never shows its
      // previous item.
      viewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
      return getViewModel().inboxItems.size();
    }


    public final class InboxViewHolder extends RecyclerView.ViewHolder {
      public InboxItemBinding binding;

      public InboxViewHolder(InboxItemBinding itemLaq) {
        super(itemLaq.getRoot());
        binding = itemLaq;
      }
    }
  }



  /** The inbox adapter under the names ViewModelObserver 17 uses. */
  public InboxAdapter getAdapter() {
    return inboxAdapter;
  }

  /**
   * Only stores the adapter; nothing here attaches it to the RecyclerView.
   */
  public void setAdapter(InboxAdapter adapter) {
    this.inboxAdapter = adapter;
  }

  /**
   * Returns a fresh adapter on each call; as an inner class it reads this activity's view model.
   */
  public InboxAdapter LaqInboxAdapter() {
    return new InboxAdapter();
  }
}
