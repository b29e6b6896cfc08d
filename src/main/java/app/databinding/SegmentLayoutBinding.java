package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.galvoria.GalvoRiaViewModel;
import com.cytalia.iwdms.utility.segmentttab.SegmentedGroup;

/**
 * Two radio buttons inside a SegmentedGroup. No viewModel field is declared here, so any model
 * passed to setViewModel is kept by the subclass, if at all.
 */
public abstract class SegmentLayoutBinding extends ViewDataBinding {

    //region Binding Views

    public final AppCompatRadioButton radioButton;

    public final AppCompatRadioButton radioButton2;

    public final SegmentedGroup segmentedRadioGroup;

    //endregion

    //region Constructor

    public SegmentLayoutBinding(Object obj, View view, AppCompatRadioButton radioButton, AppCompatRadioButton radioButton2, SegmentedGroup segmentedRadioGroup) {
        super(obj, view, 0);

        this.radioButton = radioButton;
        this.radioButton2 = radioButton2;
        this.segmentedRadioGroup = segmentedRadioGroup;
    }

    //endregion

    //region Abstract Method

    public abstract void setViewModel(GalvoRiaViewModel galvoRiaViewModel);

    //endregion

    // What the COS meeting detail screen and its merged observer read: the view model (no view
    // uses it), the tab group, the first tab, and the included toolbar's title.
    public GalvoRiaViewModel getViewModel() {
        return null;
    }

    public SegmentedGroup getSegmentGroup() {
        return segmentedRadioGroup;
    }

    public AppCompatRadioButton getFirstRadio() {
        return radioButton;
    }

    public View getTvToolBarTitle() {
        return getRoot().findViewById(com.cytalia.iwdms.R.id.toolbar_title);
    }

}
