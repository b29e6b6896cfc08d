/*
 * Declares the views of the grievance detail form: text inputs for the subject, description and
 * relief; three radio groups with their buttons; two recycler lists for replies and uploaded
 * documents; and the header texts. A concrete subclass passes the inflated views into this
 * constructor and implements the four setters, which store the citizen detail, title, grievance
 * detail and view model for its bindings to read.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.cytalia.iwdms.model.pgportalmodel.CitizenDetail;
import com.cytalia.iwdms.model.pgportalmodel.GrievanceDetail;
import app.obrorex.DetailViewModel;

/**
 * The views and values of the layout that GrievanceDetailBinding binds.
 */
public abstract class GrievanceFormBinding extends ViewDataBinding {
    /**
     * Views are held as final fields so that callers can attach listeners or read input without
     * calling findViewById.
     */
    public final AppCompatButton agriDocsButton;
    public final LinearLayout documentLL;
    /**
     * The subject, description and relief inputs are editable, so their current text is read from
     * the views themselves, not from grievanceDetail.
     */
    public final TextInputEditText subjectInput;
    public final AppCompatEditText descriptionInput;
    public final AppCompatEditText reliefInput;
    public final LinearLayout grReplyLL;
    public final AppCompatTextView pbTextview;
    /**
     * Buttons and groups are exposed separately, so code can check a single button's isChecked or
     * a group's getCheckedRadioButtonId.
     */
    public final RadioButton rbPertainsDistrict;
    public final RadioButton rbEarlierNo;
    public final RadioButton rbEarlierYes;
    public final RadioButton rbCategoryPersonal;
    public final RadioButton rbCategoryPublic;
    public final RadioButton rbPertainsState;
    public final RadioButton rbPertainsTaluka;
    public final RadioButton rbPertainsVillage;
    public final RadioGroup rgDetailGrievanceCategory;
    public final RadioGroup rgDetailPertainsTo;
    public final RadioGroup rgDetailSameGrievanceEarlier;
    /**
     * These two lists are held only as references; this class sets no adapter or layout manager on
     * them.
     */
    public final RecyclerView rvGrivanceReply;
    public final RecyclerView rvUploadedDocument;
    public final AppCompatTextView grievanceNumberText;
    public final AppCompatTextView grievanceRelatedText;
    public final AppCompatTextView facingProblemText;

    /**
     * This value stays null until setCitizenDetail is called. Like the other three bound values it
     * is public, so it can also be read directly.
     */
    public CitizenDetail citizenDetail;

    public String title;

    public GrievanceDetail grievanceDetail;

    public DetailViewModel viewModel;

    /**
     * Every view arrives already resolved, in this fixed parameter order. Swapping two arguments
     * of the same type still compiles but wires the wrong view to a field.
     */
    public GrievanceFormBinding(Object bindingComponent, View root, AppCompatButton agriDocsButton, LinearLayout documentLL, TextInputEditText subjectInput, AppCompatEditText descriptionInput, AppCompatEditText reliefInput, LinearLayout grReplyLL, AppCompatTextView pbTextview, RadioButton rbPertainsDistrict, RadioButton rbEarlierNo, RadioButton rbEarlierYes, RadioButton rbCategoryPersonal, RadioButton rbCategoryPublic, RadioButton rbPertainsState, RadioButton rbPertainsTaluka, RadioButton rbPertainsVillage, RadioGroup rgDetailGrievanceCategory, RadioGroup rgDetailPertainsTo, RadioGroup rgDetailSameGrievanceEarlier, RecyclerView rvGrivanceReply, RecyclerView rvUploadedDocument, AppCompatTextView grievanceNumberText, AppCompatTextView grievanceRelatedText, AppCompatTextView facingProblemText) {
        // With 0 observable slots, edits inside citizenDetail or grievanceDetail are not watched,
        // so the matching setter has to be called again to show new data.
        super(bindingComponent, root, 0);
        this.agriDocsButton = agriDocsButton;
        this.documentLL = documentLL;
        this.subjectInput = subjectInput;
        this.descriptionInput = descriptionInput;
        this.reliefInput = reliefInput;
        this.grReplyLL = grReplyLL;
        this.pbTextview = pbTextview;
        this.rbPertainsDistrict = rbPertainsDistrict;
        this.rbEarlierNo = rbEarlierNo;
        this.rbEarlierYes = rbEarlierYes;
        this.rbCategoryPersonal = rbCategoryPersonal;
        this.rbCategoryPublic = rbCategoryPublic;
        this.rbPertainsState = rbPertainsState;
        this.rbPertainsTaluka = rbPertainsTaluka;
        this.rbPertainsVillage = rbPertainsVillage;
        this.rgDetailGrievanceCategory = rgDetailGrievanceCategory;
        this.rgDetailPertainsTo = rgDetailPertainsTo;
        this.rgDetailSameGrievanceEarlier = rgDetailSameGrievanceEarlier;
        this.rvGrivanceReply = rvGrivanceReply;
        this.rvUploadedDocument = rvUploadedDocument;
        this.grievanceNumberText = grievanceNumberText;
        this.grievanceRelatedText = grievanceRelatedText;
        this.facingProblemText = facingProblemText;
    }

    /**
     * Each setter is expected to store its value in the public field of the same name.
     */
    public abstract void setCitizenDetail(CitizenDetail citizenDetail);

    public abstract void setTitle(String title);

    public abstract void setGrievanceDetail(GrievanceDetail grievanceDetail);

    public abstract void setViewModel(DetailViewModel viewModel);
}
