/*
 * Abstract binding for a form made of a title TextView, a TextInputEditText, an AppCompatEditText,
 * a RadioGroup, two spinners and four labels, plus an ObroRexViewModel assigned through
 * setFormModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.obrorex.ObroRexViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBinding extends ViewDataBinding {

    public ObroRexViewModel formModel;

    public final AppCompatTextView titleView;

    public final TextInputEditText nameInput;
    public final AppCompatEditText descriptionInput;
    public final RadioGroup radioGroup;
    public final Spinner firstSpinner;
    public final Spinner secondSpinner;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView fourthLabel;

    /**
     * Each view argument is kept in the final field of the same role: label becomes titleView,
     * name becomes nameInput and description becomes descriptionInput.
     */
    public FormBinding(Object dataBindingComponent, View view, AppCompatTextView label, TextInputEditText name, AppCompatEditText description, RadioGroup radioGroup, Spinner firstSpinner, Spinner secondSpinner, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel) {
        // 7 reserves local ids for up to seven observables that a subclass can register with
        // updateRegistration.
        super(dataBindingComponent, view, 7);
        this.titleView = label;
        this.nameInput = name;
        this.descriptionInput = description;
        this.radioGroup = radioGroup;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel=thirdLabel;
        this.fourthLabel=fourthLabel;
    }

    public abstract void refreshViews();
    /**
     * The parameter is named cornerModel, but it is the ObroRexViewModel that the subclass stores
     * in formModel.
     */
    public abstract void setFormModel(ObroRexViewModel cornerModel);
}
