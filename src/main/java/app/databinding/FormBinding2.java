/*
 * Abstract base for the RTI search form: it holds two labels, two text inputs and four of the
 * app's own spinners, plus the RtiSearchViewModel that the subclass's setForm stores.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.office.RtiSearchViewModel;
import com.cytalia.iwdms.utility.MaterialSpinner;

/**
 * The views and values of the layout that RtiFormBinding binds.
 */
public abstract class FormBinding2 extends ViewDataBinding {
    public final AppCompatTextView labelA;
    public final AppCompatTextView labelB;
    public final AppCompatEditText inputA;
    public final AppCompatEditText inputB;
    /**
     * The four spinners are the app's own MaterialSpinner from its utility package, not the
     * platform spinner.
     */
    public final MaterialSpinner spinnerA;
    public final MaterialSpinner spinnerB;
    public final MaterialSpinner spinnerC;
    public final MaterialSpinner spinnerD;

    public RtiSearchViewModel form;

    public FormBinding2(Object bindingComponent, View root, AppCompatTextView labelA, AppCompatTextView labelB, AppCompatEditText inputA, AppCompatEditText inputB, MaterialSpinner spinnerA, MaterialSpinner spinnerB, MaterialSpinner spinnerC, MaterialSpinner spinnerD) {
        // 2 keeps two slots for observable fields of the bound variables, so a change in one can
        // trigger a rebind without calling setForm again.
        super(bindingComponent, root, 2);
        this.labelA = labelA;
        this.labelB = labelB;
        this.inputA = inputA;
        this.inputB = inputB;
        this.spinnerA = spinnerA;
        this.spinnerB = spinnerB;
        this.spinnerC = spinnerC;
        this.spinnerD = spinnerD;
    }

    public abstract void setForm(RtiSearchViewModel form);
}
