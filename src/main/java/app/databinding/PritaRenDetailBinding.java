/*
 * Abstract binding for an award detail screen that receives 34 child views from the concrete
 * binding and publishes each under two names. The constructor first stores the arguments in
 * positional fields such as titleView, recyclerView1 to recyclerView5 and textView1 to textView21.
 * It then copies those references into role-named fields such as rvDocuments and tvAwardName. Both
 * names of a pair therefore refer to the same view object, and a change made through one name is
 * visible through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.award.viewmodel.AwardViewModel;

public abstract class PritaRenDetailBinding extends ViewDataBinding {
    // The award detail handler names the views by their role (layout ids: rvAppliForm, rvDocList, ..., districtCase, taluka).
    public final RecyclerView rvApplicationForms;
    /**
     * Each role-named list is one positional RecyclerView, in order: rvApplicationForms is
     * recyclerView1, rvDocuments recyclerView2, rvEligibility recyclerView3, rvKeyEvaluation
     * recyclerView4 and rvParticipants recyclerView5.
     */
    public final RecyclerView rvDocuments;
    public final RecyclerView rvEligibility;
    public final RecyclerView rvKeyEvaluation;

    /** The key evaluation list under the name the evaluation dialog reads (app.appointment.ui.ResultHandler kind 2). */
    public final RecyclerView getRvEvaluationCriteria() {
        return rvKeyEvaluation;
    }
    public final RecyclerView rvParticipants;
    /**
     * The 21 role-named text fields follow the positional order: tvCreatedUnderType is textView1,
     * and so on up to tvOfficeLabel, which is textView21.
     */
    public final AppCompatTextView tvCreatedUnderType;
    public final AppCompatTextView tvOffice;
    public final AppCompatTextView tvTalukaOffice;
    public final AppCompatTextView tvTotalMarks;
    public final AppCompatTextView tvApplicantType;
    public final AppCompatTextView tvAwardApplicableFor;
    public final AppCompatTextView tvAwardCategory;
    public final AppCompatTextView tvAwardName;
    public final AppCompatTextView tvAwardPeriod;
    public final AppCompatTextView tvAwardPublishedBy;
    public final AppCompatTextView tvAwardSubCategory;
    public final AppCompatTextView tvAwardTerm;
    public final AppCompatTextView tvToUserProfileName;
    public final AppCompatTextView tvDesignation;
    public final AppCompatTextView tvHodLabel;
    public final AppCompatTextView tvDepartmentLabel;
    public final AppCompatTextView tvApplicantNominatedBy;
    public final AppCompatTextView tvParticipantName;
    public final AppCompatTextView tvOfficeNamePublisher;
    public final AppCompatTextView tvTotalAsMarks;
    public final AppCompatTextView tvOfficeLabel;
    /**
     * tvHod and tvDepartment are outside that run; they are the first two text arguments,
     * titleView and statusView.
     */
    public final AppCompatTextView tvHod;
    public final AppCompatTextView tvDepartment;
    /**
     * The six role-named layouts are the six LinearLayout arguments in order, so layoutHod is
     * fileIconView and layoutTalukaOffice is footerLayout.
     */
    public final LinearLayout layoutHod;
    public final LinearLayout layoutCitizen;
    public final LinearLayout layoutNonCitizen;
    public final LinearLayout layoutParticipants;
    public final LinearLayout layoutOfficeName;
    public final LinearLayout layoutTalukaOffice;
    /**
     * Not assigned in this class; setViewModel is abstract and left to the concrete binding.
     */
    public AwardViewModel mViewModel;
    public final LinearLayout attachmentLayout;
    public final LinearLayout detailLayout;
    public final LinearLayout fileIconView;
    public final LinearLayout footerLayout;
    public final LinearLayout priorityView;
    public final LinearLayout remarkLayout;
    /**
     * Positional fields that hold the constructor arguments as given; the role-named fields above
     * are copies of these references.
     */
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    public final RecyclerView recyclerView4;
    public final RecyclerView recyclerView5;
    public final AppCompatTextView statusView;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView10;
    public final AppCompatTextView textView11;
    public final AppCompatTextView textView12;
    public final AppCompatTextView textView13;
    public final AppCompatTextView textView14;
    public final AppCompatTextView textView15;
    public final AppCompatTextView textView16;
    public final AppCompatTextView textView17;
    public final AppCompatTextView textView18;
    public final AppCompatTextView textView19;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView20;
    public final AppCompatTextView textView21;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    public final AppCompatTextView textView9;
    public final AppCompatTextView titleView;

    /**
     * Implemented by the concrete binding, which decides how the AwardViewModel reaches the views.
     */
    public abstract void setViewModel(AwardViewModel awardViewModel);

    /**
     * Arguments are positional: one text view, six LinearLayouts, a second text view, five
     * RecyclerViews, then 21 more text views. Swapping two arguments of the same type still
     * compiles but changes which view every role name refers to.
     */
    public PritaRenDetailBinding(Object obj, View view, AppCompatTextView appCompatTextView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, AppCompatTextView appCompatTextView2, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, RecyclerView recyclerView5, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12, AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView14, AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView16, AppCompatTextView appCompatTextView17, AppCompatTextView appCompatTextView18, AppCompatTextView appCompatTextView19, AppCompatTextView appCompatTextView20, AppCompatTextView appCompatTextView21, AppCompatTextView appCompatTextView22, AppCompatTextView appCompatTextView23) {
        // The third argument is the number of observable local fields the ViewDataBinding base
        // tracks, here one.
        super(obj, view, 1);
        this.titleView = appCompatTextView;
        this.fileIconView = linearLayout;
        this.priorityView = linearLayout2;
        this.detailLayout = linearLayout3;
        this.remarkLayout = linearLayout4;
        this.attachmentLayout = linearLayout5;
        this.footerLayout = linearLayout6;
        this.statusView = appCompatTextView2;
        this.recyclerView1 = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.recyclerView5 = recyclerView5;
        this.textView1 = appCompatTextView3;
        this.textView2 = appCompatTextView4;
        this.textView3 = appCompatTextView5;
        this.textView4 = appCompatTextView6;
        this.textView5 = appCompatTextView7;
        this.textView6 = appCompatTextView8;
        this.textView7 = appCompatTextView9;
        this.textView8 = appCompatTextView10;
        this.textView9 = appCompatTextView11;
        this.textView10 = appCompatTextView12;
        this.textView11 = appCompatTextView13;
        this.textView12 = appCompatTextView14;
        this.textView13 = appCompatTextView15;
        this.textView14 = appCompatTextView16;
        this.textView15 = appCompatTextView17;
        this.textView16 = appCompatTextView18;
        this.textView17 = appCompatTextView19;
        this.textView18 = appCompatTextView20;
        this.textView19 = appCompatTextView21;
        this.textView20 = appCompatTextView22;
        this.textView21 = appCompatTextView23;
        // These reads use fields assigned above (recyclerView1 and textView1 to textView21 are not
        // parameters), so this block must stay after those assignments or it will not compile.
        // recyclerView2 to recyclerView5 resolve to the parameters, which hold the same
        // references.
        this.rvApplicationForms = recyclerView1;
        this.rvDocuments = recyclerView2;
        this.rvEligibility = recyclerView3;
        this.rvKeyEvaluation = recyclerView4;
        this.rvParticipants = recyclerView5;
        this.tvCreatedUnderType = textView1;
        this.tvOffice = textView2;
        this.tvTalukaOffice = textView3;
        this.tvTotalMarks = textView4;
        this.tvApplicantType = textView5;
        this.tvAwardApplicableFor = textView6;
        this.tvAwardCategory = textView7;
        this.tvAwardName = textView8;
        this.tvAwardPeriod = textView9;
        this.tvAwardPublishedBy = textView10;
        this.tvAwardSubCategory = textView11;
        this.tvAwardTerm = textView12;
        this.tvToUserProfileName = textView13;
        this.tvDesignation = textView14;
        this.tvHodLabel = textView15;
        this.tvDepartmentLabel = textView16;
        this.tvApplicantNominatedBy = textView17;
        this.tvParticipantName = textView18;
        this.tvOfficeNamePublisher = textView19;
        this.tvTotalAsMarks = textView20;
        this.tvOfficeLabel = textView21;
        // tvHod takes the first text argument through titleView; tvDepartment takes the text view
        // that follows the six layouts, through statusView.
        this.tvHod = titleView;
        this.tvDepartment = statusView;
        this.layoutHod = fileIconView;
        this.layoutCitizen = priorityView;
        this.layoutNonCitizen = detailLayout;
        this.layoutParticipants = remarkLayout;
        this.layoutOfficeName = attachmentLayout;
        this.layoutTalukaOffice = footerLayout;
    }
}
