/*
 * Abstract binding for a LinearLayout, two AppCompatRadioButton views and a SegmentedGroup, plus a
 * FileActionViewModel assigned through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.FileActionViewModel;

import com.cytalia.iwdms.utility.segmentttab.SegmentedGroup;

public abstract class SegmentedFilterBinding extends ViewDataBinding {

    public FileActionViewModel model;

    public final AppCompatRadioButton firstRadio;

    public final LinearLayout layout;
    public final AppCompatRadioButton secondRadio;
    public final SegmentedGroup segmentedGroup;

    public SegmentedFilterBinding(Object dataBindingComponent, View view, LinearLayout layout, AppCompatRadioButton firstRadio, AppCompatRadioButton secondRadio, SegmentedGroup segmentedGroup) {
        // One observable slot is reserved. Each view argument is kept in the final field of the
        // same role, so layout, firstRadio, secondRadio and segmentedGroup keep their names.
        super(dataBindingComponent, view, 1);
        this.layout = layout;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.segmentedGroup = segmentedGroup;
    }
    public abstract void setModel(FileActionViewModel filterModel);
}
