/*
 * Abstract binding for a form row with a title, an icon, a MaterialSpinner and a value text, all
 * handed in by a concrete subclass. The constructor reserves one observable slot in the base
 * binding. Subclasses supply setViewModel() for the JalvaNorViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.utility.MaterialSpinner;

import app.jalvanor.JalvaNorViewModel;

public abstract class SpinnerFormBinding5 extends ViewDataBinding {

    public JalvaNorViewModel viewModel;
    public final AppCompatImageView iconImage;
    public final MaterialSpinner spinner;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    public SpinnerFormBinding5(Object component, View root, AppCompatTextView titleText, AppCompatImageView iconImage, MaterialSpinner spinner, AppCompatTextView valueText) {
        // The 1 passed to ViewDataBinding is the local observable count the subclass can register
        // fields into.
        super(component, root, 1);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.spinner = spinner;
        this.valueText = valueText;
    }

    public abstract void setViewModel(JalvaNorViewModel input);

}
