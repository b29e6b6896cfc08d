/*
 * Shows a calendar and a list of venue entries, both driven by one JalvaNorViewModel scoped to
 * this activity. onCreate binds the layout to that view model, stops the calendar at yesterday,
 * asks the view model to load data for today's date, and sets up the toolbar and list. It then
 * wires the calendar click listener and two LiveData observers. HomeAdapter, once attached, reads
 * its rows and count straight from the view model's venueHomeList, so it shows whatever that list
 * holds when RecyclerView asks.
 */
package com.cytalia.iwdms.view.jalvanor;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.databinding.CalendarScreenBinding;
import app.databinding.VenueItemBinding;
import app.observer.CaseObserver;
import app.observer.EventDispatcher;
import app.observer.ViewModelObserver;
import app.ui.AppUtilsKt;
import app.jalvanor.JalvaNorViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.venueModuleModels.venueHomeModel;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import androidx.appcompat.app.ActionBar;

public final class ActivityJalvaNorHome extends BaseActivity<JalvaNorViewModel> {

    public static final int REQUEST_CODE = 0;


    public CalendarScreenBinding binding;

    public ActivityJalvaNorHome context;
    /** The same screen and binding under the names the shared observer and click cases read. */
    public ActivityJalvaNorHome mContext;
    public CalendarScreenBinding bindingObj;
    /**
     * Today's date in year-month-day form, set only on API 26 and above; on older devices it stays
     * null.
     */
    public String selectedDate;
    /**
     * onCreate leaves this null.
     */
    public HomeAdapter adapter;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        mContext = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_venue_booking_home);
        bindingObj = binding;

        binding.setViewModel(getViewModel());


        setFinishOnTouchOutside(true);

        // Yesterday at the current time of day; on the first of a month, Calendar.add rolls back
        // to the last day of the previous month.
        Calendar min = Calendar.getInstance();
        min.add(Calendar.DAY_OF_MONTH, -1);
        binding.calendarView.setMinimumDate(min);

        // LocalDateTime and DateTimeFormatter need API 26, so older devices skip both the date and
        // the initial load.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The pattern gives a zero-padded string of four year digits, then two month digits
            // and two day digits, joined by dashes; toString on the String just returns it.
            selectedDate = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")).toString();
            JalvaNorViewModel viewModel = getViewModel();
            viewModel.loadVenueHome(selectedDate);
        }


        toolbar = findViewById(R.id.toolbar);
        // The cast assumes toolbar_title is an AppCompatTextView in this layout; its text comes
        // from a string resource.
        View toolbarTitle = findViewById(R.id.toolbar_title);
        ((AppCompatTextView) toolbarTitle).setText(R.string.home);
        setSupportActionBar(toolbar);
        // getSupportActionBar may return null, so each use is checked before setting a display
        // flag.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayShowHomeEnabled(true);
        }


        setSupportActionBar(this.toolbar);

        ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            // Hides the action bar's own title, so the text set on toolbar_title is the only title
            // shown.
            actionBar3.setDisplayShowTitleEnabled(false);
        }


        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Turns off nested scrolling, so the list does not take part in scroll coordination with
        // its parents.
        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.calendarView.setOnDayClickListener(new EventDispatcher(22, this));

        // Both observers use this activity as lifecycle owner, so LiveData delivers values only
        // while it is at least started and removes the observers when it is destroyed.
        getViewModel().pageEvent.observe(ActivityJalvaNorHome.this,new ViewModelObserver(26,this));
        getViewModel().myBookingsNavigation.observe(this, new CaseObserver(22, this));


    }


    @Override
    public JalvaNorViewModel getViewModel() {
        // A new provider on each call still returns the same JalvaNorViewModel for this activity,
        // because the ViewModelStore keeps one instance per class until the activity is finished;
        // the screen, the adapter and the observers therefore share one state.
        return new ViewModelProvider(this).get(JalvaNorViewModel.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the transition applies to the closing screen: the screen coming back
        // stays still while this one slides out to the right.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    /**
     * A matching id closes the screen with the same animation as the back button and consumes the
     * event; any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Handle item selection
        //noinspection SimplifiableIfStatement
        if (item.getItemId() == 16908332) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Holds no rows of its own: position and count come from the view model, so after
     * venueHomeList changes RecyclerView must be notified before it reads again.
     */
    public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeViewHolder> {

        /**
         * Overwritten on each onCreateViewHolder, so it holds only the most recently inflated row;
         * each holder keeps its own binding.
         */
        public VenueItemBinding itemBinding;



        public HomeAdapter() {
        }

        @NonNull
        @Override
        public HomeAdapter.HomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView adds the row view itself.
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_upcoming_venue_booking, parent, false);

            return new HomeAdapter.HomeViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull HomeAdapter.HomeViewHolder holder, int position) {

            // The position comes from RecyclerView and is below getItemCount, which is the size of
            // the same list.
            venueHomeModel.ResultSet resultItem = getViewModel().venueHomeList.get(position);

                if(getViewModel().venueHomeList.size() > 0) {
                    // The row layout reads the view model, the item and its position through these
                    // binding variables.
                    holder.binding.setViewModel(getViewModel());
                    holder.binding.setItem(resultItem);
                    holder.binding.setPosition(position);

                    // When getVBMPriority() is null, tvPriority is left as the binding set it.
                    if(resultItem.getVBMPriority() !=null)
                    {
                        // Replaces the priority value with the label AppUtilsKt.getPriorityLabel
                        // builds from it, using the activity as context.
                        holder.binding.tvPriority.setText(AppUtilsKt.getPriorityLabel(context,resultItem.getVBMPriority()));
                    }

                    // Applies the bindings now, so the row shows this item's values before
                    // RecyclerView measures and draws it, not on the next frame.
                    holder.binding.executePendingBindings();

                }

        }

        @Override
        public int getItemCount() {

            // Read on each call, so the count always matches the current venueHomeList.
            return getViewModel().venueHomeList.size();
        }

        public class HomeViewHolder extends RecyclerView.ViewHolder {
            public VenueItemBinding binding;

            public HomeViewHolder(VenueItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

    }

}
