/*
 * Base binding for a form layout. It keeps six views fixed at construction: a label, three
 * editable text fields, a MaterialSpinner and a footer label. It leaves binding the LaqViewModel
 * to a subclass through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.documents.LaqViewModel;
import com.cytalia.iwdms.utility.MaterialSpinner;

public abstract class BaseFormBinding3 extends ViewDataBinding {
    public final AppCompatTextView labelView;
    public final AppCompatEditText subjectInput;
    public final AppCompatEditText detailInput;
    public final AppCompatEditText remarkInput;
    public final MaterialSpinner categorySpinner;
    public final AppCompatTextView footerLabel;
    public LaqViewModel model;

    public BaseFormBinding3(final Object o, final View view, final AppCompatTextView labelView, final AppCompatEditText subjectInput, final AppCompatEditText detailInput, final AppCompatEditText remarkInput, final MaterialSpinner categorySpinner, final AppCompatTextView footerLabel) {
        // 4 is the number of local observable slots a subclass may register through
        // updateRegistration.
        super(o, view, 4);
        this.labelView = labelView;
        this.subjectInput = subjectInput;
        this.detailInput = detailInput;
        this.remarkInput = remarkInput;
        this.categorySpinner = categorySpinner;
        this.footerLabel = footerLabel;
    }

    public abstract void setModel(final LaqViewModel p0);
}
