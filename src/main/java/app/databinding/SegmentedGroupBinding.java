/*
 * Declares the binding for a segmented tab control. It holds the container layout, a radio button
 * and the SegmentedGroup, tracks no observable fields, and leaves the binding of a GoiViewModel ui
 * state to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.filemodel.action.GoiViewModel;

import com.cytalia.iwdms.utility.segmentttab.SegmentedGroup;

public abstract class SegmentedGroupBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final AppCompatRadioButton radioButton;
    public final SegmentedGroup segmentedGroup;

    public SegmentedGroupBinding(Object _bindingComponent, View _root, LinearLayout container,
            AppCompatRadioButton radioButton, SegmentedGroup segmentedGroup) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.radioButton = radioButton;
        this.segmentedGroup = segmentedGroup;
    }

    public abstract void setUiState(GoiViewModel uiState);
}
