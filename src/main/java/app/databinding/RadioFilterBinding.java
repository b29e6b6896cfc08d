/*
 * Abstract data-binding base for a reply form: a title, a text input, a radio group with citizen
 * and department choices, and a footer text. It also holds an ObroRexViewModel under the name
 * state, which a subclass sets through setState.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.obrorex.ObroRexViewModel;

/**
 * The views and values of the layout that ReplyActionBinding binds.
 */
public abstract class RadioFilterBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatEditText inputText;
    public final RadioButton rbtnActionCitizen;
    public final RadioButton rbtnActionDepartment;
    public final RadioGroup rgActionReplyReplyTo;
    public final AppCompatTextView footerText;

    /**
     * Starts null; the constructor does not set it.
     */
    public ObroRexViewModel state;

    public RadioFilterBinding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatEditText inputText, RadioButton rbtnActionCitizen, RadioButton rbtnActionDepartment, RadioGroup rgActionReplyReplyTo, AppCompatTextView footerText) {
        // Reserves two observable-field slots for the subclass.
        super(bindingComponent, root, 2);
        this.titleText = titleText;
        this.inputText = inputText;
        this.rbtnActionCitizen = rbtnActionCitizen;
        this.rbtnActionDepartment = rbtnActionDepartment;
        this.rgActionReplyReplyTo = rgActionReplyReplyTo;
        this.footerText = footerText;
    }

    public abstract void setState(ObroRexViewModel state);
}
