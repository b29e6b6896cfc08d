/*
 * Binds a details screen that fills text views from three data objects (applicant, RTI and query
 * information) and shows or hides its sections from four Boolean observables on a presenter.
 * Setters and observable callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views whose mask matches. The constructor maps the inflated views into 42 slots, stores them in
 * fields and calls invalidateAll() last, so the first pass writes every view. Each pass that
 * covers the presenter re-registers its observables, and their changes return through
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.rtimodel.ModelRTIshowDetails.ResultSet;

import app.office.RtiDetailViewModel;
import app.util.ViewUtils;

public final class RtiDetailsBinding extends RtiDetailBinding {

    /**
     * Gives fixed slot numbers to views that have an id but no binding expression: mapBindings
     * puts the toolbar at 39 and the two date views at 40 and 41, the last slots of the 42
     * allocated.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put( R.id.toolbar, 39 );
        sViewsWithIds.put( R.id.tvApplicationDate, 40 );
        sViewsWithIds.put( R.id.tvReceivedDate, 41 );
    }

    /**
     * Each text-view field is filled once in the constructor from a fixed slot of the mapped array
     * and is written only by executeBindings.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView applicantDistrictValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView applicantFlatNoValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView applicantHeaderText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView applicantLandmarkValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView applicantNameValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView applicantSexValue;
    @NonNull
    public final LinearLayout applicantSection;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView applicantStateValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView applicantStreetValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView applicantTalukaValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView applicantVillageValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView belowPovertyLineValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bplCardNoValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bplIssueYearValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bplIssuingAuthorityValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView chequeDDPONumberValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commentsValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView complainFromValue;
    /**
     * Bits 0x1 to 0x8 are set by the observable callbacks, 0x10 to 0x80 by the four setters, and
     * 0x100 by invalidateAll(). executeBindings() clears the field to 0 each time it runs.
     */
    public long dirtyFlags;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emailIdValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hodValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView languageRequestValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView modeOfPaymentValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nationalityValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView officeNameValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView phoneNoValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pincodeValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView queryIdValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView queryStatusValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView queryValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView querydescValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView registrationFeePaidValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView replyValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView requestNoValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rtiRegistrationNoValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rtiSubjectValue;

    public RtiDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 42-entry array, taking slots 39 to 41
        // from sViewsWithIds and the rest from the binding tags on the views; the null argument
        // means no included layouts are mapped.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 42, null, sViewsWithIds ) );
    }

    private RtiDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10, 29 and 3 are the LinearLayouts the superclass later exposes as rtiLayout,
        // queryLayout and applicantLayout, and slots 40 and 41 are the date views; each cast
        // throws ClassCastException if the layout puts a different view type in that slot.
        super( bindingComponent, root, (LinearLayout) bindings[10], (LinearLayout) bindings[29], (LinearLayout) bindings[3], (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[41] );
        // This -1 never survives construction, because invalidateAll() at the end of the constructor
        // overwrites it with 256.
        this.dirtyFlags = -1L;
        // The toolbar slot is filled only when the inflated layout contains that id, so it is
        // checked for null before ViewUtils.bind receives it; the other slots are cast and used
        // without a check.
        if (bindings[39] != null) {
            ViewUtils.bind( (View) bindings[39] );
        }
        // Clears the tags that mapBindings read, first on the three superclass layouts and then on
        // each view below as it is stored; a slot left empty by the layout would fail at its
        // setTag call.
        this.rtiLayout.setTag( null );
        this.queryLayout.setTag( null );
        this.applicantLayout.setTag( null );
        // The root layout gets no field of its own; it is reached only to clear its tag, and the
        // binding itself is attached to root at the end.
        final LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag( null );
        final AppCompatTextView headerTextView = (AppCompatTextView) bindings[1];
        this.applicantHeaderText = headerTextView;
        headerTextView.setTag( null );
        final AppCompatTextView complainFromView = (AppCompatTextView) bindings[11];
        this.complainFromValue = complainFromView;
        complainFromView.setTag( null );
        final AppCompatTextView applicantNameView = (AppCompatTextView) bindings[12];
        this.applicantNameValue = applicantNameView;
        applicantNameView.setTag( null );
        final AppCompatTextView applicantSexView = (AppCompatTextView) bindings[13];
        this.applicantSexValue = applicantSexView;
        applicantSexView.setTag( null );
        final AppCompatTextView applicantStateView = (AppCompatTextView) bindings[14];
        this.applicantStateValue = applicantStateView;
        applicantStateView.setTag( null );
        final AppCompatTextView applicantDistrictView = (AppCompatTextView) bindings[15];
        this.applicantDistrictValue = applicantDistrictView;
        applicantDistrictView.setTag( null );
        final AppCompatTextView applicantTalukaView = (AppCompatTextView) bindings[16];
        this.applicantTalukaValue = applicantTalukaView;
        applicantTalukaView.setTag( null );
        final AppCompatTextView applicantVillageView = (AppCompatTextView) bindings[17];
        this.applicantVillageValue = applicantVillageView;
        applicantVillageView.setTag( null );
        final AppCompatTextView applicantFlatNoView = (AppCompatTextView) bindings[18];
        this.applicantFlatNoValue = applicantFlatNoView;
        applicantFlatNoView.setTag( null );
        final AppCompatTextView applicantStreetView = (AppCompatTextView) bindings[19];
        this.applicantStreetValue = applicantStreetView;
        applicantStreetView.setTag( null );
        final LinearLayout sectionLayout = (LinearLayout) bindings[2];
        this.applicantSection = sectionLayout;
        sectionLayout.setTag( null );
        final AppCompatTextView applicantLandmarkView = (AppCompatTextView) bindings[20];
        this.applicantLandmarkValue = applicantLandmarkView;
        applicantLandmarkView.setTag( null );
        final AppCompatTextView pincodeView = (AppCompatTextView) bindings[21];
        this.pincodeValue = pincodeView;
        pincodeView.setTag( null );
        final AppCompatTextView nationalityView = (AppCompatTextView) bindings[22];
        this.nationalityValue = nationalityView;
        nationalityView.setTag( null );
        final AppCompatTextView phoneNoView = (AppCompatTextView) bindings[23];
        this.phoneNoValue = phoneNoView;
        phoneNoView.setTag( null );
        final AppCompatTextView emailIdView = (AppCompatTextView) bindings[24];
        this.emailIdValue = emailIdView;
        emailIdView.setTag( null );
        final AppCompatTextView belowPovertyLineView = (AppCompatTextView) bindings[25];
        this.belowPovertyLineValue = belowPovertyLineView;
        belowPovertyLineView.setTag( null );
        final AppCompatTextView bplCardNoView = (AppCompatTextView) bindings[26];
        this.bplCardNoValue = bplCardNoView;
        bplCardNoView.setTag( null );
        final AppCompatTextView bplIssueYearView = (AppCompatTextView) bindings[27];
        this.bplIssueYearValue = bplIssueYearView;
        bplIssueYearView.setTag( null );
        final AppCompatTextView bplIssuingAuthorityView = (AppCompatTextView) bindings[28];
        this.bplIssuingAuthorityValue = bplIssuingAuthorityView;
        bplIssuingAuthorityView.setTag( null );
        final AppCompatTextView queryIdView = (AppCompatTextView) bindings[30];
        this.queryIdValue = queryIdView;
        queryIdView.setTag( null );
        final AppCompatTextView queryView = (AppCompatTextView) bindings[31];
        this.queryValue = queryView;
        queryView.setTag( null );
        final AppCompatTextView querydescView = (AppCompatTextView) bindings[32];
        this.querydescValue = querydescView;
        querydescView.setTag( null );
        final AppCompatTextView rtiSubjectView = (AppCompatTextView) bindings[33];
        this.rtiSubjectValue = rtiSubjectView;
        rtiSubjectView.setTag( null );
        final AppCompatTextView replyView = (AppCompatTextView) bindings[34];
        this.replyValue = replyView;
        replyView.setTag( null );
        final AppCompatTextView officeNameView = (AppCompatTextView) bindings[35];
        this.officeNameValue = officeNameView;
        officeNameView.setTag( null );
        final AppCompatTextView hodView = (AppCompatTextView) bindings[36];
        this.hodValue = hodView;
        hodView.setTag( null );
        final AppCompatTextView commentsView = (AppCompatTextView) bindings[37];
        this.commentsValue = commentsView;
        commentsView.setTag( null );
        final AppCompatTextView queryStatusView = (AppCompatTextView) bindings[38];
        this.queryStatusValue = queryStatusView;
        queryStatusView.setTag( null );
        final AppCompatTextView requestNoView = (AppCompatTextView) bindings[4];
        this.requestNoValue = requestNoView;
        requestNoView.setTag( null );
        final AppCompatTextView rtiRegistrationNoView = (AppCompatTextView) bindings[5];
        this.rtiRegistrationNoValue = rtiRegistrationNoView;
        rtiRegistrationNoView.setTag( null );
        final AppCompatTextView languageRequestView = (AppCompatTextView) bindings[6];
        this.languageRequestValue = languageRequestView;
        languageRequestView.setTag( null );
        final AppCompatTextView registrationFeePaidView = (AppCompatTextView) bindings[7];
        this.registrationFeePaidValue = registrationFeePaidView;
        registrationFeePaidView.setTag( null );
        final AppCompatTextView modeOfPaymentView = (AppCompatTextView) bindings[8];
        this.modeOfPaymentValue = modeOfPaymentView;
        modeOfPaymentView.setTag( null );
        final AppCompatTextView chequeDDPONumberView = (AppCompatTextView) bindings[9];
        this.chequeDDPONumberValue = chequeDDPONumberView;
        chequeDDPONumberView.setTag( null );
        // Storing this object under R.id.dataBinding lets the data binding library find this
        // binding again from its root view.
        root.setTag( R.id.dataBinding, this );
        // Must run after every field is assigned, since it marks the whole binding dirty and executeBindings()
        // writes to all of these views.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that the setters, change handlers and
        // executeBindings use, so it sees either the bits from before a pass takes them or the 0
        // that pass leaves behind.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces every pending bit with 0x100 rather than OR-ing it in. Every mask tested in executeBindings()
     * includes 0x100, so the next pass recomputes and writes every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 256L;
        }
        // requestRebind schedules the pass instead of running it here, so the views are written on
        // a later executeBindings call.
        requestRebind();
    }

    // Bits 0x1-0x8 track the view model's observables, 0x10-0x80 the bound variables, 0x100 a full rebind.
    @Override
    public final void executeBindings() {
        // The bits are copied and zeroed in one locked step, so a setter or observable change that
        // arrives while this pass runs sets fresh bits and causes another pass instead of being
        // lost.
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        // The bound variables are read into locals once, so every block below works on the same
        // objects even if a setter replaces a field mid-pass; that setter's bit then schedules a
        // later pass.
        ResultSet.ApplicantInformation applicantInfo = applicantInformation;
        ResultSet.RTIInformation rtiInfo = rtiInformation;
        RtiDetailViewModel viewModel = presenter;
        ResultSet.QueryInformation queryInfo = queryInformation;

        // These stay null when applicantInfo is null, and also when the 0x110 block is skipped, in
        // which case the matching write block is skipped too.
        String bPLCardNo = null;
        String applicantState = null;
        String applicantVillage = null;
        String phoneNo = null;
        String applicantSex = null;
        String bPLIssuingAuthority = null;
        String applicantTaluka = null;
        String applicantName = null;
        String belowPovertyLine = null;
        String applicantDistrict = null;
        String applicantFlatNo = null;
        String pincode = null;
        String applicantStreet = null;
        String applicantLandmark = null;
        String nationality = null;
        String bPLIssueYear = null;
        String emailId = null;
        String complainFrom = null;
        // 0x110 is the applicantInformation setter bit (0x10) or a full rebind (0x100). When
        // applicantInformation is null, every value stays null but still goes through the call
        // below, so each applicant view is still rewritten.
        if ((flags & 0x110L) != 0L) {
            if (applicantInfo != null) {
                bPLCardNo = applicantInfo.getBPLCardNo();
                applicantState = applicantInfo.getApplicantState();
                applicantVillage = applicantInfo.getApplicantVillage();
                phoneNo = applicantInfo.getPhoneNo();
                applicantSex = applicantInfo.getApplicantSex();
                bPLIssuingAuthority = applicantInfo.getBPLIssuingAuthority();
                applicantTaluka = applicantInfo.getApplicantTaluka();
                applicantName = applicantInfo.getApplicantName();
                belowPovertyLine = applicantInfo.getBelowPovertyLine();
                applicantDistrict = applicantInfo.getApplicantDistrict();
                applicantFlatNo = applicantInfo.getApplicantFlatNo();
                pincode = applicantInfo.getPincode();
                applicantStreet = applicantInfo.getApplicantStreet();
                applicantLandmark = applicantInfo.getApplicantLandmark();
                nationality = applicantInfo.getNationality();
                bPLIssueYear = applicantInfo.getBPLIssueYear();
                emailId = applicantInfo.getEmailId();
                complainFrom = applicantInfo.getComplainFrom();
            }
            // Each value, null included, is passed through b_2.g with the same string argument,
            // and the result is what reaches its text view.
            bPLCardNo = androidx.activity.b_2.g( " :  ", bPLCardNo );
            applicantState = androidx.activity.b_2.g( " :  ", applicantState );
            applicantVillage = androidx.activity.b_2.g( " :  ", applicantVillage );
            phoneNo = androidx.activity.b_2.g( " :  ", phoneNo );
            applicantSex = androidx.activity.b_2.g( " :  ", applicantSex );
            bPLIssuingAuthority = androidx.activity.b_2.g( " :  ", bPLIssuingAuthority );
            applicantTaluka = androidx.activity.b_2.g( " :  ", applicantTaluka );
            applicantName = androidx.activity.b_2.g( " :  ", applicantName );
            belowPovertyLine = androidx.activity.b_2.g( " :  ", belowPovertyLine );
            applicantDistrict = androidx.activity.b_2.g( " :  ", applicantDistrict );
            applicantFlatNo = androidx.activity.b_2.g( " :  ", applicantFlatNo );
            pincode = androidx.activity.b_2.g( " :  ", pincode );
            applicantStreet = androidx.activity.b_2.g( " :  ", applicantStreet );
            applicantLandmark = androidx.activity.b_2.g( " :  ", applicantLandmark );
            nationality = androidx.activity.b_2.g( " :  ", nationality );
            bPLIssueYear = androidx.activity.b_2.g( " :  ", bPLIssueYear );
            emailId = androidx.activity.b_2.g( " :  ", emailId );
            complainFrom = androidx.activity.b_2.g( " :  ", complainFrom );
        }

        String languageRequest = null;
        String chequeDDPONumber = null;
        String modeOfPayment = null;
        String requestNo = null;
        String rtiRegistrationNo = null;
        String registrationFeePaid = null;
        // 0x120 is the rtiInformation bit (0x20) or a full rebind; as above, a null rtiInformation
        // leaves all six of its values null before the call.
        if ((flags & 0x120L) != 0L) {
            if (rtiInfo != null) {
                languageRequest = rtiInfo.getLanguageRequest();
                chequeDDPONumber = rtiInfo.getChequeDDPONumber();
                modeOfPayment = rtiInfo.getModeOfPayment();
                requestNo = rtiInfo.getRequestNo();
                rtiRegistrationNo = rtiInfo.getRtiRegistrationNo();
                registrationFeePaid = rtiInfo.getRegistrationFeePaid();
            }
            languageRequest = androidx.activity.b_2.g( " :  ", languageRequest );
            chequeDDPONumber = androidx.activity.b_2.g( " :  ", chequeDDPONumber );
            modeOfPayment = androidx.activity.b_2.g( " :  ", modeOfPayment );
            requestNo = androidx.activity.b_2.g( " :  ", requestNo );
            rtiRegistrationNo = androidx.activity.b_2.g( " :  ", rtiRegistrationNo );
            registrationFeePaid = androidx.activity.b_2.g( " :  ", registrationFeePaid );
        }

        // Each of these five locals feeds one setVisibility call below, and each holds either 0
        // (VISIBLE) or 8 (GONE).
        int queryLayoutVisibility;
        int applicantLayoutVisibility;
        int sectionVisibility;
        int headerTextVisibility;
        int headerLayoutVisibility;
        // 0x14f is any of the four observables, the presenter, or a full rebind. After invalidateAll(), the
        // flags are 0x100, so all four sub-blocks below run.
        if ((flags & 0x14fL) != 0L) {
            // 0x141 covers the hasRtiInformation bit, the presenter bit and a full rebind. The
            // result sets applicantLayout's visibility: true leaves 0 (VISIBLE), and false or
            // missing gives 8 (GONE).
            long rtiFlags = flags & 0x141L;
            // Starts at 8 (GONE) and becomes 0 in the hasApplicantInformation block below only
            // when that value is true; it is applied to rtiLayout.
            headerLayoutVisibility = 8;
            if (rtiFlags != 0L) {
                ObservableField hasRtiInformation = viewModel != null ? viewModel.hasRtiInformation : null;
                applicantLayoutVisibility = 0;
                // Registering under local id 0 makes later changes of this field arrive in
                // onFieldChange as case 0; with a null presenter the observable is null, which
                // removes any earlier registration for that id.
                this.updateRegistration(0, hasRtiInformation );
                // safeUnbox turns a null presenter, a null field or a null value into false, and
                // each of these hides the layout.
                boolean rtiVisible = ViewDataBinding.safeUnbox( hasRtiInformation != null ? (Boolean) hasRtiInformation.get() : null );
                if (rtiFlags != 0L) {
                    flags |= rtiVisible ? 0x40000L : 0x20000L;
                }
                if (!rtiVisible) {
                    applicantLayoutVisibility = 8;
                }
            }
            else {
                applicantLayoutVisibility = 0;
            }

            // 0x142 covers contentVisible, the presenter and a full rebind. The two views swap:
            // with contentVisible true, applicantSection gets 0 (VISIBLE) and applicantHeaderText
            // gets 8 (GONE); with false or null, the reverse.
            long contentFlags = flags & 0x142L;
            if (contentFlags != 0L) {
                ObservableField contentVisible = viewModel != null ? viewModel.contentVisible : null;
                // Local id 1, so changes come back as case 1 and set bit 0x2.
                this.updateRegistration(1, contentVisible );
                boolean visible = ViewDataBinding.safeUnbox( contentVisible != null ? (Boolean) contentVisible.get() : null );
                if (contentFlags != 0L) {
                    flags |= visible ? 0x1000L : 0x800L;
                    flags |= visible ? 0x10000L : 0x8000L;
                }
                sectionVisibility = visible ? View.VISIBLE : View.GONE;
                headerTextVisibility = visible ? View.GONE : View.VISIBLE;
            }
            else {
                headerTextVisibility = 0;
                sectionVisibility = 0;
            }

            // 0x144 covers hasQueryInformation, the presenter and a full rebind; true shows
            // queryLayout, and false or null gives GONE. It is registered under local id 2, which
            // matches case 2 and bit 0x4.
            long queryVisibilityFlags = flags & 0x144L;
            if (queryVisibilityFlags != 0L) {
                ObservableField hasQueryInformation = viewModel != null ? viewModel.hasQueryInformation : null;
                this.updateRegistration(2, hasQueryInformation );
                boolean queryVisible = ViewDataBinding.safeUnbox( hasQueryInformation != null ? (Boolean) hasQueryInformation.get() : null );
                if (queryVisibilityFlags != 0L) {
                    flags |= queryVisible ? 0x4000L : 0x2000L;
                }
                queryLayoutVisibility = queryVisible ? View.VISIBLE : View.GONE;
            }
            else {
                queryLayoutVisibility = 0;
            }

            // 0x148 covers hasApplicantInformation, the presenter and a full rebind. It is
            // registered under local id 3 (case 3, bit 0x8), and only a true value lowers
            // headerLayoutVisibility from 8 to 0.
            long applicantFlags = flags & 0x148L;
            if (applicantFlags != 0L) {
                ObservableField hasApplicantInformation = viewModel != null ? viewModel.hasApplicantInformation : null;
                this.updateRegistration(3, hasApplicantInformation );
                boolean applicantVisible = ViewDataBinding.safeUnbox( hasApplicantInformation != null ? (Boolean) hasApplicantInformation.get() : null );
                if (applicantFlags != 0L) {
                    flags |= applicantVisible ? 0x400L : 0x200L;
                }
                if (applicantVisible) {
                    headerLayoutVisibility = 0;
                }
            }
            else {
                headerLayoutVisibility = 0;
            }
        }
        else {
            headerTextVisibility = 0;
            applicantLayoutVisibility = 0;
            queryLayoutVisibility = 0;
            sectionVisibility = 0;
            headerLayoutVisibility = 0;
        }

        // 0x180 is the queryInformation bit (0x80) or a full rebind; it is kept in a local because
        // both the read block and the write block test it.
        long queryFlags = flags & 0x180L;
        String comments = null;
        String queryStatus = null;
        String query = null;
        String rtiSubject = null;
        String reply = null;
        String hod = null;
        String querydesc = null;
        String queryId = null;
        String officeName = null;
        if (queryFlags != 0L) {
            if (queryInfo != null) {
                comments = queryInfo.getComments();
                queryStatus = queryInfo.getQueryStatus();
                query = queryInfo.getQuery();
                rtiSubject = queryInfo.getRTISubject();
                reply = queryInfo.getReply();
                hod = queryInfo.getHOD();
                querydesc = queryInfo.getQuerydesc();
                queryId = queryInfo.getQueryId();
                officeName = queryInfo.getOfficeName();
            }
            comments = androidx.activity.b_2.g( " :  ", comments );
            queryStatus = androidx.activity.b_2.g( " :  ", queryStatus );
            query = androidx.activity.b_2.g( " :  ", query );
            rtiSubject = androidx.activity.b_2.g( " :  ", rtiSubject );
            reply = androidx.activity.b_2.g( " :  ", reply );
            hod = androidx.activity.b_2.g( " :  ", hod );
            querydesc = androidx.activity.b_2.g( " :  ", querydesc );
            queryId = androidx.activity.b_2.g( " :  ", queryId );
            officeName = androidx.activity.b_2.g( " :  ", officeName );
        }

        // Each view is written under the same mask its value was computed under, so no value is
        // applied from a block that was skipped. For example, after setPresenter alone the flags
        // are 0x40, which every visibility mask contains, while the 0x110, 0x180 and 0x120 text
        // blocks are skipped.
        if ((flags & 0x148L) != 0L) {
            this.rtiLayout.setVisibility( headerLayoutVisibility );
        }
        if ((flags & 0x144L) != 0L) {
            this.queryLayout.setVisibility( queryLayoutVisibility );
        }
        if ((flags & 0x141L) != 0L) {
            this.applicantLayout.setVisibility( applicantLayoutVisibility );
        }
        if ((flags & 0x142L) != 0L) {
            this.applicantHeaderText.setVisibility( headerTextVisibility );
            this.applicantSection.setVisibility( sectionVisibility );
        }
        // The eighteen applicant views go through TextViewBindingAdapter.setTextIfChanged, as do
        // the query and RTI views below.
        if ((flags & 0x110L) != 0L) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.complainFromValue, complainFrom );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.applicantNameValue, applicantName );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.applicantSexValue, applicantSex );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.applicantStateValue, applicantState );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.applicantDistrictValue, applicantDistrict );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.applicantTalukaValue, applicantTaluka );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.applicantVillageValue, applicantVillage );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.applicantFlatNoValue, applicantFlatNo );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.applicantStreetValue, applicantStreet );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.applicantLandmarkValue, applicantLandmark );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.pincodeValue, pincode );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.nationalityValue, nationality );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.phoneNoValue, phoneNo );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.emailIdValue, emailId );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.belowPovertyLineValue, belowPovertyLine );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.bplCardNoValue, bPLCardNo );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.bplIssueYearValue, bPLIssueYear );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.bplIssuingAuthorityValue, bPLIssuingAuthority );
        }
        if (queryFlags != 0L) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.queryIdValue, queryId );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.queryValue, query );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.querydescValue, querydesc );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.rtiSubjectValue, rtiSubject );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.replyValue, reply );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.officeNameValue, officeName );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.hodValue, hod );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.commentsValue, comments );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.queryStatusValue, queryStatus );
        }
        // The six RTI views, written only when the rtiInformation bit or a full rebind was set.
        if ((flags & 0x120L) != 0L) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.requestNoValue, requestNo );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.rtiRegistrationNoValue, rtiRegistrationNo );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.languageRequestValue, languageRequest );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.registrationFeePaidValue, registrationFeePaid );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.modeOfPaymentValue, modeOfPayment );
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged( this.chequeDDPONumberValue, chequeDDPONumber );
        }
    }

    /**
     * Routes an observable change to its handler by localFieldId, using the indices given to u in
     * executeBindings(). An unknown id returns false without marking anything dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Local ids 0 to 3 are the slots passed to updateRegistration in executeBindings, and they
        // map to dirty bits 0x1, 0x2, 0x4 and 0x8 for hasRtiInformation, contentVisible,
        // hasQueryInformation and hasApplicantInformation.
        switch (localFieldId) {
            case 0: {
                changed = this.onChangeRtiDetailViewModelHasRtiInformation( (ObservableField) object, fieldId );
                break;
            }
            case 1: {
                changed = this.onChangeRtiDetailViewModelContentVisible( (ObservableField) object, fieldId );
                break;
            }
            case 2: {
                changed = this.onChangeRtiDetailViewModelHasQueryInformation( (ObservableField) object, fieldId );
                break;
            }
            case 3: {
                changed = this.onChangeRtiDetailViewModelHasApplicantInformation( (ObservableField) object, fieldId );
                break;
            }
            default: {
                return false;
            }
        }

        // A true result tells the base class that the binding is now dirty, so it requests a
        // rebind.
        return changed;
    }

    private boolean onChangeRtiDetailViewModelContentVisible(ObservableField contentVisible, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its whole value changes, which is
        // how set() notifies; any other id is ignored. Bit 0x2 is matched by 0x142, so the next
        // pass recomputes applicantHeaderText and applicantSection.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeRtiDetailViewModelHasApplicantInformation(ObservableField hasApplicantInformation, int fieldId) {
        // Bit 0x8 is matched only by the 0x148 masks, so the next pass re-reads
        // hasApplicantInformation and rewrites rtiLayout's visibility alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeRtiDetailViewModelHasQueryInformation(ObservableField hasQueryInformation, int fieldId) {
        // Bit 0x4 is matched only by 0x144, so only queryLayout's visibility is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeRtiDetailViewModelHasRtiInformation(ObservableField hasRtiInformation, int fieldId) {
        // Bit 0x1 is matched only by 0x141, so only applicantLayout's visibility is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }

        return false;
    }

    /**
     * Each setter stores its value before setting its dirty bit. A executeBindings() pass that sees the bit
     * therefore also reads the new value.
     */
    @Override
    public final void setApplicantInformation(ResultSet.ApplicantInformation applicantInformation) {
        this.applicantInformation = applicantInformation;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }

        // notifyPropertyChanged reports the variable change to this binding's property listeners,
        // and requestRebind then schedules the pass. Example: with dirtyFlags at 0, this leaves
        // 0x10, so the next pass runs only the 0x110 read and write blocks and leaves the
        // visibilities and the other texts as they are.
        this.notifyPropertyChanged(22 );
        super.requestRebind();
    }

    @Override
    public final void setPresenter(RtiDetailViewModel presenter) {
        // Bit 0x40 is in all four visibility masks, so the next pass reads the new presenter's
        // four observables and re-registers them in slots 0 to 3, replacing those of any earlier
        // presenter. A null presenter unregisters them, hides applicantLayout, queryLayout,
        // rtiLayout and applicantSection, and shows applicantHeaderText.
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }

        this.notifyPropertyChanged(38 );
        super.requestRebind();
    }

    @Override
    public final void setQueryInformation(ResultSet.QueryInformation queryInformation) {
        // Bit 0x80 is matched only by the 0x180 blocks, so the next pass rewrites only the nine
        // query views.
        this.queryInformation = queryInformation;
        synchronized (this) {
            this.dirtyFlags |= 0x80;
        }

        this.notifyPropertyChanged(23 );
        super.requestRebind();
    }

    @Override
    public final void setRtiInformation(ResultSet.RTIInformation rtiInformation) {
        // Bit 0x20 is matched only by 0x120, so only the six RTI views are recomputed.
        this.rtiInformation = rtiInformation;
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }

        this.notifyPropertyChanged(24 );
        super.requestRebind();
    }
}
