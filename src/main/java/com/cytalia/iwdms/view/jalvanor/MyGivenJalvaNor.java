/*
 * Shows the user's given bookings in a RecyclerView backed by JalvaNorViewModel. onCreate binds
 * the layout, requests the current page, sets up the toolbar and list, and subscribes to three
 * view-model event streams. Page results go to MyGivenHandler, which creates the adapter on the
 * first success; the two navigation streams go to OpenTracksheetAction and
 * OpenBookingDetailAction. The inner adapter reads myGivenBookingList from the view model on every
 * call instead of keeping a copy, so notifyDataSetChanged after the list changes is enough to
 * redraw. Back and the toolbar's home button both close the screen with a slide-right animation.
 */
package com.cytalia.iwdms.view.jalvanor;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.databinding.TextListBinding;
import app.databinding.JalvaNorItemBinding2;
import app.util.StringFormatter;
import app.listener2.ClickDispatcher;
import app.ui.SingleLiveEvent;
import app.jalvanor.JalvaNorViewModel;
import app.draderia.OpenBookingDetailAction;
import app.draderia.OpenTracksheetAction;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.jalvaNorModels.ModelMyGivenBookingsList;

import kotlin.jvm.internal.Intrinsics;

public final class MyGivenJalvaNor extends BaseActivity<JalvaNorViewModel> {
    public Toolbar toolbar;
    /**
     * Set to this in onCreate. It serves as the Context for the layout manager and for the
     * handler's error dialog.
     */
    public MyGivenJalvaNor context;
    /**
     * Stays null until the first successful page event, when MyGivenHandler creates and attaches
     * it.
     */
    public MyGivenBookingAdapter adapter;
    /**
     * Assigned in onCreate. Every reader checks it and throws if onCreate has not run yet.
     */
    public TextListBinding binding;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        context = this;
        // Binding the layout has to come first, because the presenter, toolbar and list setup
        // below all use the views it creates.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_my_given_venue_booking);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…y_my_given_venue_booking)");
        TextListBinding textListBinding = (TextListBinding) contentView;
        this.binding = textListBinding;
        // Exposes the view model to the layout's binding expressions.
        textListBinding.setPresenter(getViewModel());
        // A touch outside the activity's window finishes the activity.
        setFinishOnTouchOutside(true);
        // Requests the page numbered by the view model's currentPage. The result is reported
        // through pageEvent, which is observed at the end of this method.
        getViewModel().loadMyGivenBookings(String.valueOf(getViewModel().currentPage));
        View findViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "this.findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) findViewById;
        View findViewById2 = findViewById(R.id.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.toolbar_title)");
        ((AppCompatTextView) findViewById2).setText(R.string.my_givenbooking);
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        // getSupportActionBar refers to this toolbar only after it has been installed here; before
        // that it can be null, which is why each call below is null-checked.
        setSupportActionBar(toolbar2);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowHomeEnabled(true);
        }
        Toolbar toolbar3 = this.toolbar;
        if (toolbar3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        setSupportActionBar(toolbar3);
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            // The toolbar_title text view already shows the title, so the action bar's own title
            // is turned off.
            supportActionBar3.setDisplayShowTitleEnabled(false);
        }
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        TextListBinding textListBinding2 = this.binding;
        if (textListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        textListBinding2.listView.setLayoutManager(linearLayoutManager);
        TextListBinding textListBinding3 = this.binding;
        if (textListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        // With nested scrolling off, the list does not pass its scroll gestures to a scrolling
        // parent.
        textListBinding3.listView.setNestedScrollingEnabled(false);
        TextListBinding textListBinding4 = this.binding;
        if (textListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        // Footer clicks go to a ClickDispatcher built with this activity. MyGivenHandler decides
        // when the footer is visible.
        textListBinding4.countView.setOnClickListener(new ClickDispatcher(26, this));
        SingleLiveEvent pageEvent = getViewModel().pageEvent;
        MyGivenHandler myGivenHandler = new MyGivenHandler(this);
        // Each stream is wrapped in a CallbackObserver and tied to this activity's lifecycle.
        // Updates therefore reach the handlers only while the activity is active, and the
        // subscription ends when it is destroyed.
        pageEvent.observe(this, new CallbackObserver(myGivenHandler));
        SingleLiveEvent bookingTrackerNavigation = getViewModel().bookingTrackerNavigation;
        OpenTracksheetAction openTracksheetAction = new OpenTracksheetAction(this);
        bookingTrackerNavigation.observe(this, new CallbackObserver(openTracksheetAction));
        SingleLiveEvent inboxNavigation = getViewModel().inboxNavigation;
        OpenBookingDetailAction openBookingDetailAction = new OpenBookingDetailAction(this);
        inboxNavigation.observe(this, new CallbackObserver(openBookingDetailAction));
    }

    @Override
    public final JalvaNorViewModel getViewModel() {
        // A new provider on each call still returns the same view-model instance scoped to this
        // activity. That keeps the list and page state shared across every caller and across
        // configuration changes.
        return new ViewModelProvider(this).get(JalvaNorViewModel.class);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Runs after super so that the closing transition uses these two animations.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Binds each row to its ResultSet entry, the shared view model and the row's position.
     */
    public final class MyGivenBookingAdapter extends RecyclerView.Adapter<MyGivenBookingAdapter.BookingViewHolder> {
        public JalvaNorItemBinding2 itemBinding;

        @Override
        public final BookingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Each new row binding is also stored in itemBinding, which is overwritten by the next
            // holder created.
            this.itemBinding = (JalvaNorItemBinding2) StringFormatter.inflate(viewGroup, "parent",
                    R.layout.item_my_given_venue_booking_inbox, viewGroup, null,
                    "inflate(\n               …      false\n            )");
            JalvaNorItemBinding2 inflate = this.itemBinding;
            if (inflate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemMyJalvaNor");
                throw null;
            }
            return new BookingViewHolder(inflate);
        }

        @Override
        public final int getItemCount() {
            // Counts the view model's live list, so the adapter holds no data of its own.
            return MyGivenJalvaNor.this.getViewModel().myGivenBookingList.size();
        }

        @Override
        public final void onBindViewHolder(BookingViewHolder bookingViewHolder, int i) {
            // The position must lie inside myGivenBookingList. A null entry throws with the given
            // message.
            Object obj = MyGivenJalvaNor.this.getViewModel().myGivenBookingList.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "viewModel.myGivenBookingList[position]");
            ModelMyGivenBookingsList.ResultSet resultSet = (ModelMyGivenBookingsList.ResultSet) obj;
            bookingViewHolder.binding.setViewModel(MyGivenJalvaNor.this.getViewModel());
            bookingViewHolder.binding.setPosition(i);
            bookingViewHolder.binding.setItem(resultSet);
            // Evaluates the new bindings immediately rather than on the next frame, so a reused
            // row shows its new item at once.
            bookingViewHolder.binding.executePendingBindings();
        }

        /**
         * Keeps the row binding so onBindViewHolder can set new values whenever the view is
         * reused.
         */
        public final class BookingViewHolder extends RecyclerView.ViewHolder {
            public JalvaNorItemBinding2 binding;

            public BookingViewHolder(JalvaNorItemBinding2 jalvaNorItemBinding2) {
                super(jalvaNorItemBinding2.getRoot());
                this.binding = jalvaNorItemBinding2;
            }
        }
    }
}
