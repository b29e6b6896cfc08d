/*
 * Abstract binding for a SegmentedGroup and one radio button; it reserves no local observable
 * slots and takes an ActionPresenter through the abstract setViewState.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.presenter.ActionPresenter;
import com.cytalia.iwdms.utility.segmentttab.SegmentedGroup;

public abstract class SegmentedRadioBinding extends ViewDataBinding {
    public final AppCompatRadioButton optionButton;
    public final SegmentedGroup segmentedGroup;

    public SegmentedRadioBinding(Object bindingComponent, View v, AppCompatRadioButton appCompatRadioButton, SegmentedGroup segmentedGroup) {
        super(bindingComponent, v, 0);
        this.optionButton = appCompatRadioButton;
        this.segmentedGroup = segmentedGroup;
    }

    public abstract void setViewState(ActionPresenter actionPresenter);
}
