/*
 * Abstract binding for a radio button, a SegmentedGroup and two labels, plus a SeldaRenViewModel2
 * assigned through setTabModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.seldaren.SeldaRenViewModel2;

import com.cytalia.iwdms.utility.segmentttab.SegmentedGroup;

public abstract class SegmentedTabBinding extends ViewDataBinding {

    public SeldaRenViewModel2 model;

    public final AppCompatRadioButton firstRadio;

    public final AppCompatTextView firstLabel;

    public final AppCompatTextView secondLabel;
    public final SegmentedGroup segmentedGroup;

    public SegmentedTabBinding(Object dataBindingComponent, View view, AppCompatRadioButton firstRadio, SegmentedGroup segmentedGroup, AppCompatTextView label1, AppCompatTextView label2) {
        // 2 reserves two observable slots. label1 and label2 are stored as firstLabel and
        // secondLabel.
        super(dataBindingComponent, view, 2);
        this.firstRadio = firstRadio;
        this.segmentedGroup = segmentedGroup;
        this.firstLabel=label1;
        this.secondLabel=label2;
    }
    public abstract void setTabModel(SeldaRenViewModel2 tabModel);
}
