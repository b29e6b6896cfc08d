/*
 * Declares the shared shape of a filter form binding: seven views that the constructor receives,
 * and an AppointmentSchedulerViewModel that subclasses supply through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;

public abstract class FilterFormBinding2 extends ViewDataBinding  {
    public final AppCompatTextView clearButton;
    public final AppCompatTextView applyButton;
    public final RadioGroup statusGroup;
    public final RecyclerView filterList;
    public final AppCompatEditText searchInput;
    public final AppCompatTextView emptyLabel;
    public final AppCompatTextView countLabel;

    /**
     * This class never assigns the field, so it stays null until a subclass sets it.
     */
    public AppointmentSchedulerViewModel viewModel;

    public abstract void setViewModel(AppointmentSchedulerViewModel viewModel);

    /**
     * Views are assigned in argument order, so the third text view becomes emptyLabel and the last
     * one becomes countLabel.
     */
    public FilterFormBinding2(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, RadioGroup radioGroup, RecyclerView recyclerView, AppCompatEditText appCompatEditText, AppCompatTextView appCompatTextView3,AppCompatTextView countLabel) {
        // The 3 is ViewDataBinding's count of observable local fields that this binding can track.
        super(obj, view, 3);
        this.clearButton = appCompatTextView;
        this.applyButton = appCompatTextView2;
        this.statusGroup = radioGroup;
        this.filterList = recyclerView;
        this.searchInput = appCompatEditText;
        this.emptyLabel = appCompatTextView3;
        this.countLabel=countLabel;
    }


}
