/*
 * Shows a toolbar screen with a vertical list whose rows are bound to the activity's
 * ActionPresenter. onCreate inflates the layout and wires the binding's handler. It then sets the
 * toolbar as action bar with an up button, pushes a value into the presenter's actionEvent,
 * configures the list's layout, and finally registers observers on actionEvent and
 * actionClickEvent. Every getViewModel call goes through a ViewModelProvider scoped to this
 * activity, so the activity, its observers and each bound row share one presenter instance. The up
 * arrow and the back key both leave with the same slide-out transition.
 */
package com.cytalia.iwdms.view.recordmanagement;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.databinding.CardItemBinding;
import app.databinding.RecyclerOnlyBinding;
import app.dispatch.ScreenObserver;
import app.observer.ScreenEventObserver;
import app.presenter.ActionPresenter;
import app.util.StringFormatter;

import com.cytalia.iwdms.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityRecordManagement extends BaseActivity<ActionPresenter> {

    public static final int FLAG_NONE = 0;
    public Toolbar toolbar;
    public RecordAdapter adapter;
    /**
     * Set to this at the start of onCreate and used as the Context for the list's layout manager.
     */
    public ActivityRecordManagement mContext;
    public RecyclerOnlyBinding bindingObj;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_record_management_list);
        // checkNotNullExpressionValue throws NullPointerException with this text if setContentView
        // returned null, so the cast below never receives null.
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.l\u2026y_record_management_list)");
        this.bindingObj = (RecyclerOnlyBinding) viewDataBinding;
        // getViewModel here returns the same activity-scoped presenter that the observers at the
        // end of onCreate use.
        this.bindingObj.setHandler(getViewModel());
        View findViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "this.findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) findViewById;
        View findViewById2 = findViewById(R.id.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.toolbar_title)");
        ((TextView) findViewById2).setText(R.string.record_management);
        Toolbar toolbar2 = this.toolbar;
        // toolbar was just assigned from a value already checked non-null, so this branch is not
        // taken here; throwUninitializedPropertyAccessException always throws, so the throw null
        // after it is never reached.
        if (toolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        // Hands the toolbar to AppCompat as the action bar; getSupportActionBar can return null
        // when no action bar is set, hence the guard before each use.
        setSupportActionBar(toolbar2);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowTitleEnabled(false);
        }
        Toolbar toolbar3 = this.toolbar;
        if (toolbar3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        setSupportActionBar(toolbar3);
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.setHomeButtonEnabled(true);
        }
        ActionPresenter viewModel = getViewModel();
        // The value 1 is set and clear() is called before any observer in this method is attached;
        // the observers are registered only at the end.
        viewModel.actionEvent.setValue(Integer.valueOf(1));
        viewModel.actionEvent.clear();
        ActivityRecordManagement context = this.mContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        RecyclerOnlyBinding recyclerOnlyBinding = this.bindingObj;
        if (recyclerOnlyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        // LinearLayoutManager built from a Context alone lays items out vertically, top to bottom.
        recyclerOnlyBinding.itemList.setLayoutManager(linearLayoutManager);
        RecyclerOnlyBinding recyclerOnlyBinding2 = this.bindingObj;
        if (recyclerOnlyBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        // With nested scrolling off, the list does not take part in nested scrolling with its
        // parents.
        recyclerOnlyBinding2.itemList.setNestedScrollingEnabled(false);
        // Both observers take this activity as lifecycle owner, so they are tied to its lifecycle
        // and removed when it is destroyed.
        getViewModel().actionEvent.observe(this, new ScreenEventObserver(13, this));
        getViewModel().actionClickEvent.observe(this, new ScreenObserver(8, this));
    }

    @Override
    public ActionPresenter getViewModel() {
        // ViewModelProvider keys the instance by class within this activity's store, so each call
        // returns the same ActionPresenter for the activity's life, including across configuration
        // changes.
        return new ViewModelProvider(this).get(ActionPresenter.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has finished the activity, which is when
        // overridePendingTransition applies: stay is the incoming animation and push_to_right the
        // outgoing one.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, not only home, so super.onOptionsItemSelected is never
        // called here.
        return true;
    }

    /**
     * Non-static inner class, so getViewModel in its methods resolves to the enclosing activity's
     * shared presenter.
     */
    public final class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {
        /**
         * Overwritten on each onCreateViewHolder, so it holds only the most recently inflated row;
         * each holder keeps its own binding.
         */
        public CardItemBinding itemBinding;

        public RecordAdapter() {
        }

        @Override
        public RecordViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            this.itemBinding = (CardItemBinding) StringFormatter.inflateBinding(viewGroup, "parent", R.layout.item_record_management_list, viewGroup, null,
                    "inflate(\n               \u2026      false\n            )");
            CardItemBinding cardItemBinding = this.itemBinding;
            if (cardItemBinding != null) {
                return new RecordViewHolder(cardItemBinding);
            }
            Intrinsics.throwUninitializedPropertyAccessException("itemRecord");
            throw null;
        }

        @Override
        public void onBindViewHolder(RecordViewHolder recordViewHolder, int i) {
            // executePendingBindings below applies viewModel and position at once, so a recycled
            // row does not keep showing its previous position's values until the next frame.
            recordViewHolder.itemBinding.setViewModel(getViewModel());
            recordViewHolder.itemBinding.setPosition(Integer.valueOf(i));
            recordViewHolder.itemBinding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // Fixed count: the list always asks for 20 rows, positions 0 to 19, whatever the
            // presenter holds.
            return 20;
        }

        public final class RecordViewHolder extends RecyclerView.ViewHolder {
            public CardItemBinding itemBinding;

            public RecordViewHolder(CardItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }

    }
}
