/*
 * Abstract base binding for an AppointmentSchedulerViewModel screen, holding a title, a radio
 * group with two buttons, a recycler view and a footer text view. One local observable slot is
 * reserved, and subclasses implement setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;

public abstract class RadioGroupBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatRadioButton firstRadio;
    @NonNull
    public final AppCompatRadioButton secondRadio;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView footerView;
    public AppointmentSchedulerViewModel model;


    /**
     * titleView and footerView share a type, as do the two radio buttons, so argument order alone
     * decides which view each field receives.
     */
    public RadioGroupBinding(Object _bindingComponent, View _root, AppCompatTextView titleView, AppCompatRadioButton firstRadio, AppCompatRadioButton secondRadio, RadioGroup radioGroup, RecyclerView recyclerView, AppCompatTextView footerView) {
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
    }

    public abstract void setModel(@Nullable AppointmentSchedulerViewModel model);
}
