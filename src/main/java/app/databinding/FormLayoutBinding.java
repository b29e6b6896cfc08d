/*
 * Abstract data-binding base for a form with etFormName, etService, etIfs and etRankAllocation
 * inputs, main and sub head MaterialSpinners, and several text labels. It keeps only the view
 * references and a public DocumentRepositoryViewModel slot, which concrete subclasses fill through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.documentrepository.DocumentRepositoryViewModel;
import com.cytalia.iwdms.utility.MaterialSpinner;

public abstract class FormLayoutBinding extends ViewDataBinding {

    //region Binding Variables

    public DocumentRepositoryViewModel viewModel;

    //endregion

    //region Binding Views

    public final AppCompatTextView text;

    public final AppCompatEditText etFormName;

    public final AppCompatTextView text4;

    public final AppCompatEditText etService;

    public final AppCompatEditText etIfs;

    public final AppCompatEditText etRankAllocation;

    public final MaterialSpinner spAllMainHead;

    public final MaterialSpinner spAllSubHead;

    public final AppCompatTextView text9;

    public final AppCompatTextView text10;

    //endregion

    //region Constructor

    public FormLayoutBinding(Object obj, View view, AppCompatTextView text, AppCompatEditText etFormName, AppCompatTextView text4, AppCompatEditText etService, AppCompatEditText etIfs, AppCompatEditText etRankAllocation, MaterialSpinner spAllMainHead, MaterialSpinner spAllSubHead, AppCompatTextView text9, AppCompatTextView text10) {
        // Seven is the local observable field count passed to ViewDataBinding, so a subclass may
        // register observable fields only at indices 0 to 6.
        super(obj, view, 7);

        this.text = text;
        this.etFormName = etFormName;
        this.text4 = text4;
        this.etService = etService;
        this.etIfs = etIfs;
        this.etRankAllocation = etRankAllocation;
        this.spAllMainHead = spAllMainHead;
        this.spAllSubHead = spAllSubHead;
        this.text9 = text9;
        this.text10 = text10;
    }

    //endregion

    //region Abstract Method

    public abstract void setViewModel(DocumentRepositoryViewModel documentRepositoryViewModel);

    //endregion

}
