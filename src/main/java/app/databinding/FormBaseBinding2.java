/*
 * Abstract binding for a form layout that holds four text labels, five edit fields and two
 * MaterialSpinners, plus the KnowledgeViewModel they display. A concrete subclass supplies the
 * views through this constructor and implements setModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.utility.MaterialSpinner;

import app.file.state.KnowledgeViewModel;

public abstract class FormBaseBinding2 extends ViewDataBinding {


    public final AppCompatTextView titleLabel;

    public final AppCompatEditText firstEdit;

    public final AppCompatEditText secondEdit;

    public final AppCompatTextView thirdLabel;

    public final AppCompatEditText fourthEdit;

    public final AppCompatEditText fifthEdit;

    public final AppCompatEditText sixthEdit;

    public final MaterialSpinner firstSpinner;

    public final MaterialSpinner secondSpinner;

    public final AppCompatTextView bottomLabel;

    public final AppCompatTextView footerLabel;

    /**
     * Starts null. It is expected to be assigned by a subclass's setModel.
     */
    public KnowledgeViewModel model;

    public FormBaseBinding2(Object dataBindingComponent, View root
        , AppCompatTextView titleLabel
        , AppCompatEditText firstEdit
        , AppCompatEditText secondEdit
        , AppCompatTextView thirdLabel
        , AppCompatEditText fourthEdit
        , AppCompatEditText fifthEdit
        , AppCompatEditText sixthEdit
        , MaterialSpinner firstSpinner
        , MaterialSpinner secondSpinner
        , AppCompatTextView bottomLabel
        , AppCompatTextView footerLabel
    ) {
        // The third argument reserves eight local field ids. A subclass can pass these to
        // updateRegistration to observe model fields.
        super(dataBindingComponent, root, 8);
        this.titleLabel = titleLabel;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdLabel = thirdLabel;
        this.fourthEdit = fourthEdit;
        this.fifthEdit = fifthEdit;
        this.sixthEdit = sixthEdit;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.bottomLabel = bottomLabel;
        this.footerLabel = footerLabel;
    }

    public abstract void setModel(KnowledgeViewModel model);
}
