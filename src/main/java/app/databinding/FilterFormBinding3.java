/*
 * Abstract base binding for a form bound to a SignInViewModel. It holds five text labels, three
 * edit inputs, a container layout and a radio group with two buttons. The 9 passed to the
 * superclass reserves nine local observable field slots for the subclass, whose setModel supplies
 * the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SignInViewModel;

public abstract class FilterFormBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatTextView secondLabel;
    @NonNull
    public final AppCompatEditText firstInput;
    @NonNull
    public final AppCompatEditText secondInput;
    @NonNull
    public final AppCompatEditText thirdInput;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final AppCompatRadioButton firstRadio;
    @NonNull
    public final AppCompatRadioButton secondRadio;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final AppCompatTextView thirdLabel;
    @NonNull
    public final AppCompatTextView fourthLabel;
    @NonNull
    public final AppCompatTextView fifthLabel;
    /**
     * Read by subclass bindings; nothing in this class assigns it.
     */
    public SignInViewModel model;


    /**
     * Subclasses pass views by position, and many parameters share a type, such as the five labels
     * and three inputs. Reordering these parameters would still compile but would wire views to
     * the wrong fields.
     */
    public FilterFormBinding3(Object _bindingComponent, View _root, AppCompatTextView firstLabel, AppCompatTextView secondLabel,
                                 AppCompatEditText firstInput, AppCompatEditText secondInput, AppCompatEditText thirdInput, RelativeLayout container,
                                 AppCompatRadioButton firstRadio, AppCompatRadioButton secondRadio, RadioGroup radioGroup, AppCompatTextView thirdLabel,
                                 AppCompatTextView fourthLabel, AppCompatTextView fifthLabel) {
        super(_bindingComponent, _root, 9);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.container = container;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }

    public abstract void setModel(@Nullable SignInViewModel model);
}
