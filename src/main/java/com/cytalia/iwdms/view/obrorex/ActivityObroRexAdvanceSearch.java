/*
 * Runs the advance search screen over ObroRexViewModel. onCreate binds the layout, labels two
 * MaterialSpinners and gives them selection listeners, fills the view model's departmentNames with
 * three status labels in the saved language, and attaches text watchers and observers that pass
 * input and view-model events to handler classes that receive this activity. ResultAdapter draws
 * its rows from advancedResults in the same view model. Going back empties the view model's search
 * fields before the activity finishes, and clearErrors resets the two inputs' error marks.
 */
package com.cytalia.iwdms.view.obrorex;

import android.app.Application;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import app.ui2.OnClickDispatcher;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.pgportalmodel.AdvanceSearchResultSet;
import com.cytalia.iwdms.utility.MaterialSpinner;

import app.databinding.AdvanceSearchItemBinding;
import app.databinding.ScrollFormLayoutBinding;

import app.obrorex.handlers.AdvanceSearchClickHandler;
import app.obrorex.handlers.CategoryFilterListener;
import app.obrorex.handlers.SearchDetailOpener;
import app.obrorex.handlers.SearchFilterWatcher;
import app.obrorex.handlers.SearchKeywordWatcher;
import app.obrorex.handlers.SearchResultOpener;
import app.obrorex.handlers.StatusFilterListener;

import java.util.ArrayList;

import javax.crypto.spec.IvParameterSpec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.listener2.ClickDispatcher;

import app.obrorex.ObroRexViewModel;

import app.security.SecurePreferences;

import app.util.StringFormatter;

public final class ActivityObroRexAdvanceSearch extends BaseActivity<ObroRexViewModel> {
  public static final int PLACEHOLDER_ID = 0;

  /**
   * Assigned at the start of onCreate; every later use depends on that cast to
   * ScrollFormLayoutBinding.
   */
  public ScrollFormLayoutBinding bindingObj;

  public Toolbar toolbar;

  public ActivityObroRexAdvanceSearch mContext;
  public ActivityObroRexAdvanceSearch.ResultAdapter adapter;

  /**
   * Stays null when the layout has no tvSearchClear view, and then no click listener is attached
   * to it.
   */
  public AppCompatTextView clearButton;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mContext = ActivityObroRexAdvanceSearch.this;
    ViewDataBinding bindingView =
        DataBindingUtil.setContentView(this, R.layout.activity_public_grevience_advance_search);
    Intrinsics.checkNotNullExpressionValue(bindingView, "setContentView(\n        …ance_search\n            )");
    bindingObj = (ScrollFormLayoutBinding) bindingView;

    // The layout's bindings read from the same ObroRexViewModel the handlers and the adapter use.
    bindingObj.setViewModel(getViewModel());

    View childAt = findViewById(R.id.toolbar);
    Intrinsics.checkNotNullExpressionValue(childAt, "this.findViewById(R.id.toolbar)");
    toolbar = (Toolbar) childAt;
    View childAt2 = findViewById(R.id.toolbar_title);
    Intrinsics.checkNotNullExpressionValue(childAt2, "findViewById(R.id.toolbar_title)");
    ((AppCompatTextView) childAt2).setText(R.string.advance_search);
    setSupportActionBar(toolbar);
    ActionBar supportActionBar2 = ActivityObroRexAdvanceSearch.this.getSupportActionBar();
    // findViewById returns null when the view is absent, hence the null checks on searchClear and
    // clearButton.
    AppCompatTextView searchClear = (AppCompatTextView) findViewById(R.id.tvSearchClear);
    clearButton = searchClear;
    if (searchClear != null) {
      searchClear.setVisibility(View.GONE);
    }
    if (supportActionBar2 != null) {
      supportActionBar2.setDisplayHomeAsUpEnabled(true);
    }
    ActionBar supportActionBar3 = ActivityObroRexAdvanceSearch.this.getSupportActionBar();
    if (supportActionBar3 != null) {
      supportActionBar3.show();
    }

    // Setting the toolbar a second time and hiding the bar leaves it hidden, overriding the show
    // just above.
    setSupportActionBar(toolbar);
    ActionBar supportActionBar4 = ActivityObroRexAdvanceSearch.this.getSupportActionBar();
    if (supportActionBar4 != null) {
      supportActionBar4.hide();
    }

    MaterialSpinner materialSpinner = bindingObj.firstSpinner;
    String string = getResources().getString(R.string.department_hod);
    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.department_hod)");
    materialSpinner.setLabel(string);

    MaterialSpinner materialSpinner2 = bindingObj.firstSpinner;
    ActivityObroRexAdvanceSearch activityObroRexAdvanceSearch = mContext;
    // mContext was assigned at the top of onCreate, so this check and the matching ones below
    // always pass.
    if (activityObroRexAdvanceSearch == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mContext");
      throw null;
    }
    materialSpinner2.setLabelBackgroundcolor(ContextCompat.getColor(activityObroRexAdvanceSearch, R.color.white_light_primary));

    // The listener goes on the Spinner inside the MaterialSpinner, not on the wrapper.
    bindingObj.firstSpinner.getSpinner().setOnItemSelectedListener(new CategoryFilterListener(ActivityObroRexAdvanceSearch.this));

    MaterialSpinner materialSpinner4 = bindingObj.secondSpinner;
    String string2 = getResources().getString(R.string.status);
    Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.status)");
    materialSpinner4.setLabel(string2);

    MaterialSpinner materialSpinner5 = bindingObj.secondSpinner;
    ActivityObroRexAdvanceSearch activityObroRexAdvanceSearch2 = mContext;
    if (activityObroRexAdvanceSearch2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mContext");
      throw null;
    }
    materialSpinner5.setLabelBackgroundcolor(ContextCompat.getColor(activityObroRexAdvanceSearch2, R.color.white_light_primary));
    bindingObj.secondSpinner.getSpinner().setOnItemSelectedListener(new StatusFilterListener(ActivityObroRexAdvanceSearch.this));
    getViewModel().loadOfficeNamesFromProfile(ActivityObroRexAdvanceSearch.this);

    // Status labels follow the saved app language.
    ObroRexViewModel viewModel = getViewModel();
    // A fresh list on each onCreate keeps a recreated activity, which gets the kept view model
    // back, from adding the three labels a second time.
    viewModel.departmentNames = new ArrayList<>();
    Application application = viewModel.getApplication();
    IvParameterSpec ivSpec = SecurePreferences.IV;
    ArrayList<String> list;
    String status;
    // The compare is case-sensitive, and a missing "lang" value defaults to "en", so anything
    // other than exactly "gu" picks the English labels.
    if (StringsKt.equals(SecurePreferences.Companion.getSecureString(application, "lang", "en"), "gu", false)) {
      viewModel.departmentNames.add("\u0aaa\u0acd\u0ab0\u0a95\u0abe\u0ab6\u0abf\u0aa4");
      viewModel.departmentNames.add("\u0aaa\u0acd\u0ab0\u0a97\u0aa4\u0abf \u0aae\u0abe\u0a82");
      list = viewModel.departmentNames;
      status = "\u0aaa\u0ac2\u0ab0\u0acd\u0aa3";
    } else {
      viewModel.departmentNames.add("All Grievance");
      viewModel.departmentNames.add("InProgress");
      list = viewModel.departmentNames;
      status = "Completed";
    }
    // Both branches add their third label here, so the list always ends with three entries; in
    // English it reads All Grievance, InProgress, Completed.
    list.add(status);
    // The value 25 is posted before the uiEvent observer is registered further down, and clear()
    // is called right after it.
    viewModel.uiEvent.setValue(25);
    viewModel.uiEvent.clear();

    AppCompatTextView appCompatTextView = clearButton;
    if (appCompatTextView != null) {
      appCompatTextView.setOnClickListener(new OnClickDispatcher(19,
          ActivityObroRexAdvanceSearch.this));
    }
    // FunctionObserver turns each handler function into a LiveData Observer.
    getViewModel().inboxTabEvent.observe(ActivityObroRexAdvanceSearch.this, new FunctionObserver(new SearchResultOpener(ActivityObroRexAdvanceSearch.this)));
    getViewModel().trackerTabEvent.observe(ActivityObroRexAdvanceSearch.this, new FunctionObserver(new SearchDetailOpener(ActivityObroRexAdvanceSearch.this)));
    // The two text inputs whose error marks clearErrors resets each get their own watcher.
    bindingObj.etPlaySearch.addTextChangedListener(new SearchKeywordWatcher(ActivityObroRexAdvanceSearch.this));

    bindingObj.etTypeSearch.addTextChangedListener(new SearchFilterWatcher(ActivityObroRexAdvanceSearch.this));
    getViewModel().uiEvent.observe(ActivityObroRexAdvanceSearch.this, new FunctionObserver(new AdvanceSearchClickHandler(ActivityObroRexAdvanceSearch.this)));
    if (mContext == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mContext");
      throw null;
    }
    // Orientation 1 is vertical, and false keeps items in normal order.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, 1, false);
    ScrollFormLayoutBinding binding = this.bindingObj;
    // bindingObj was set at the start of onCreate, so both checks pass and the else branches are
    // not reached.
    if (binding != null) {
      binding.recyclerView.setLayoutManager(linearLayoutManager);
      ScrollFormLayoutBinding binding2 = this.bindingObj;
      if (binding2 != null) {
        binding2.recyclerView.setNestedScrollingEnabled(false);
        binding.thirdLabel.setOnClickListener(new ClickDispatcher(18,
            ActivityObroRexAdvanceSearch.this));
        // Returning here ends onCreate once the list and the thirdLabel click are set up.
        return;
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
      throw null;
    }
  }

  @Override
  public void onBackPressed() {
    // Runs before super.onBackPressed so the fields are empty by the time the activity finishes.
    clearSearchFields();
    super.onBackPressed();
    overridePendingTransition(R.anim.stay, R.anim.push_to_right);
  }

  /** Empties the six search fields the search reads, so the next search starts blank. */
  public void clearSearchFields() {
    ObroRexViewModel viewModel = getViewModel();
    viewModel.searchFromDate.set("");
    viewModel.searchToDate.set("");
    viewModel.filterApplicationDate.set("");
    viewModel.filterDepartment.set("");
    viewModel.searchOffice.set("");
    viewModel.searchStatus.set("");
  }

  /** Clears the error marks of the two text inputs before a new selection is checked. */
  public void clearErrors() {
    bindingObj.etPlaySearch.setError(null);
    bindingObj.etTypeSearch.setError(null);
  }

  @Override
  public ObroRexViewModel getViewModel() {
    // A new provider is built on each call, but get returns the single ObroRexViewModel stored for
    // this activity.
    return new ViewModelProvider(this).get(ObroRexViewModel.class);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // Returns true for every item, not only for home, so the superclass never handles any menu
    // item.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return true;
  }


  public final class ResultAdapter extends RecyclerView.Adapter {
    public AdvanceSearchItemBinding itemBinding;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // itemBinding is overwritten on each inflate; each holder keeps its own binding.
      itemBinding = (AdvanceSearchItemBinding) StringFormatter.inflate(parent, "parent", R.layout.item_obrorex_search, parent, null,
          "inflate(\n               \u2026  false\n                )");
      ResultViewHolder viewObroRex = new ResultViewHolder(itemBinding);
      return viewObroRex;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ResultViewHolder viewHolder = (ResultViewHolder) holder;
      // position must be below advancedResults.size(), the count getItemCount reports, or get
      // throws.
      Object obj = getViewModel().advancedResults.get(position);

      Intrinsics.checkNotNullExpressionValue(obj, "viewModel.alAdvPgInfo[position]");
      AdvanceSearchResultSet item = (AdvanceSearchResultSet) obj;

      // setItem is given the whole view model and setResultSet the row's own result.
      viewHolder.binding.setItem(getViewModel());
      viewHolder.binding.setPosition(position);
      viewHolder.binding.setResultSet(item);
      viewHolder.binding.executePendingBindings();
      // setTitle comes after executePendingBindings, so the title is applied on a later binding
      // pass, not together with the other values.
      viewHolder.binding.setTitle("Search");
    }

    @Override
    public int getItemCount() {
      return getViewModel().advancedResults.size();
    }


    public final class ResultViewHolder extends RecyclerView.ViewHolder {
      public AdvanceSearchItemBinding binding;

      public ResultViewHolder(AdvanceSearchItemBinding itemObroRex) {
        super(itemObroRex.getRoot());
        binding = itemObroRex;
      }
    }
  }
}
