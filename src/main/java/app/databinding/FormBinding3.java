package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.seldaren.SeldaRenViewModel;

/**
 * Base for a layout with one edit text and two text views tied to an SeldaRenViewModel.
 * Subclasses implement setModel.
 */
public abstract class FormBinding3 extends ViewDataBinding {
    public final AppCompatEditText etInput;
    public SeldaRenViewModel model;
    public final AppCompatTextView tvFirst;
    public final AppCompatTextView tvSecond;

    public abstract void setModel(SeldaRenViewModel seldaRenViewModel);

    public FormBinding3(View view,AppCompatEditText appCompatEditText,AppCompatTextView appCompatTextView,AppCompatTextView appCompatTextView2,Object obj){ super(obj, view, 1);
        this.etInput = appCompatEditText;
        this.tvFirst = appCompatTextView;
        this.tvSecond = appCompatTextView2;
    }
}
