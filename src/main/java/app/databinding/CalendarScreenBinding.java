/*
 * Holds the calendar view, header text and list view of a calendar screen together with a public
 * view model reference, which is not final and may be null; subclasses implement setViewModel to
 * supply that view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.jalvanor.JalvaNorViewModel;

import com.applandeo.materialcalendarview.CalendarView;

public abstract class CalendarScreenBinding extends ViewDataBinding {

    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final RecyclerView recyclerView;
    public JalvaNorViewModel viewModel;

    public CalendarScreenBinding(Object bindingComponent, View root, CalendarView calendarView, AppCompatTextView headerText, RecyclerView recyclerView) {
        // The 1 passed to ViewDataBinding is the number of local observable slots the base binding
        // reserves for this layout.
        super(bindingComponent, root, 1);
        this.calendarView = calendarView;
        this.headerText = headerText;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(JalvaNorViewModel viewModel);
}
