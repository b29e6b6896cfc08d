/*
 * Binds a case-detail layout to a MidaVikViewModel and switches between a status message and the
 * details block according to the model's hasData flag. The public constructor collects the
 * layout's views into a slot array through viewIdIndexMap, hands most of them to
 * ReportDetailBinding, and keeps the root, the status text and the details layout itself.
 * setViewModel, invalidateAll and changes to the observed hasData field only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and applies
 * both visibilities. Every read and write of mDirtyFlags is guarded by synchronizing on the
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import app.eldaria.MidaVikViewModel;
import app.util.ViewUtils;

public final class CaseFormBinding extends ReportDetailBinding  {

    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns. Slots 0
     * to 2 are absent here, so those three views are found through their binding tags instead of
     * by id.
     */
    public static final SparseIntArray viewIdIndexMap;

    /**
     * Pending-change bits: 0x1 means the observed hasData field changed, 0x2 that a new view model
     * was set, and 0x4 that everything must be rebound. The field starts as all ones, and the
     * constructor's invalidateAll call narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    /**
     * Shown only while hasData holds true; hidden otherwise.
     */
    public final LinearLayout detailsLayout;

    /**
     * Shown while hasData is false or cannot be read, and hidden while it is true, so exactly one
     * of this and detailsLayout is visible after a bind.
     */
    public final AppCompatTextView statusText;

    static {
        viewIdIndexMap = new SparseIntArray();
        // Slot 3 holds the toolbar, which the constructor passes to ViewUtils.bind instead of to
        // the superclass.
        viewIdIndexMap.put(R.id.toolbar, 3);
        viewIdIndexMap.put(R.id.rgNumber, 4);
        viewIdIndexMap.put(R.id.initiatedBy, 5);
        viewIdIndexMap.put(R.id.groupCase, 6);
        viewIdIndexMap.put(R.id.groupCaseNumber, 7);
        viewIdIndexMap.put(R.id.receivedDate, 8);
        viewIdIndexMap.put(R.id.caseNo, 9);
        viewIdIndexMap.put(R.id.caseType, 10);
        viewIdIndexMap.put(R.id.caseSubType, 11);
        viewIdIndexMap.put(R.id.dateOfFilling, 12);
        viewIdIndexMap.put(R.id.fillingYear, 13);
        viewIdIndexMap.put(R.id.courtType, 14);
        viewIdIndexMap.put(R.id.district, 15);
        viewIdIndexMap.put(R.id.selectType, 16);
        viewIdIndexMap.put(R.id.tvLableDepartment, 17);
        viewIdIndexMap.put(R.id.ownerDepartment, 18);
        viewIdIndexMap.put(R.id.llDistrictTaluka, 19);
        viewIdIndexMap.put(R.id.tvDistrictLable, 20);
        viewIdIndexMap.put(R.id.districtCase, 21);
        viewIdIndexMap.put(R.id.llTaluka, 22);
        viewIdIndexMap.put(R.id.tvTalukaLabel, 23);
        viewIdIndexMap.put(R.id.taluka, 24);
        viewIdIndexMap.put(R.id.llTalukaOffice, 25);
        viewIdIndexMap.put(R.id.talukaOfficeName, 26);
        viewIdIndexMap.put(R.id.applicantOrg, 27);
        viewIdIndexMap.put(R.id.caseSubject, 28);
        viewIdIndexMap.put(R.id.caseDes, 29);
        viewIdIndexMap.put(R.id.stage, 30);
        viewIdIndexMap.put(R.id.caseStatus, 31);
        viewIdIndexMap.put(R.id.nameOfAct, 32);
        viewIdIndexMap.put(R.id.petitionType, 33);
        viewIdIndexMap.put(R.id.nameOfOfficer, 34);
        viewIdIndexMap.put(R.id.createdBy, 35);
        viewIdIndexMap.put(R.id.financeLiability, 36);
        viewIdIndexMap.put(R.id.admiFina, 37);
        viewIdIndexMap.put(R.id.noticeUnder, 38);
        viewIdIndexMap.put(R.id.affidiFiled, 39);
        viewIdIndexMap.put(R.id.counterAffidi, 40);
        viewIdIndexMap.put(R.id.affidiParty, 41);
        viewIdIndexMap.put(R.id.interimGranted, 42);
        viewIdIndexMap.put(R.id.stayByCourt, 43);
        viewIdIndexMap.put(R.id.inteRelVac, 44);
        viewIdIndexMap.put(R.id.typeSection, 45);
        viewIdIndexMap.put(R.id.dueDateReply, 46);
        viewIdIndexMap.put(R.id.stayGranted, 47);
        viewIdIndexMap.put(R.id.contemptCourt, 48);
        viewIdIndexMap.put(R.id.reasonAction, 49);
        viewIdIndexMap.put(R.id.remarksDecision, 50);
        viewIdIndexMap.put(R.id.llLawyerDetail, 51);
        viewIdIndexMap.put(R.id.lawyerOffice, 52);
        viewIdIndexMap.put(R.id.lawyerName, 53);
        viewIdIndexMap.put(R.id.lawyerId, 54);
        viewIdIndexMap.put(R.id.spinLawyerId, 55);
        viewIdIndexMap.put(R.id.lawyerDetails, 56);
        viewIdIndexMap.put(R.id.lawyerAddress, 57);
        viewIdIndexMap.put(R.id.lawyerState, 58);
        viewIdIndexMap.put(R.id.lawyerDistrict, 59);
        viewIdIndexMap.put(R.id.lawyerAge, 60);
        viewIdIndexMap.put(R.id.lawyerNumber, 61);
        viewIdIndexMap.put(R.id.lawyerEmail, 62);
        viewIdIndexMap.put(R.id.lawyerPan, 63);
        viewIdIndexMap.put(R.id.lawyerRemarks, 64);
        viewIdIndexMap.put(R.id.lawyerStatus, 65);
        viewIdIndexMap.put(R.id.lawyerCreatedBy, 66);
        viewIdIndexMap.put(R.id.llLegalOpinionDetail, 67);
        viewIdIndexMap.put(R.id.llLOregiNumber, 68);
        viewIdIndexMap.put(R.id.spinRegiNumber, 69);
        viewIdIndexMap.put(R.id.departmentView, 70);
        viewIdIndexMap.put(R.id.opinionReply, 71);
        viewIdIndexMap.put(R.id.legalCreatedBy, 72);
        viewIdIndexMap.put(R.id.llLawyerPayment, 73);
        viewIdIndexMap.put(R.id.rvPaymentList, 74);
        viewIdIndexMap.put(R.id.llHearingDetails, 75);
        viewIdIndexMap.put(R.id.rvHearingList, 76);
        viewIdIndexMap.put(R.id.rvDocList, 77);
    }

    public CaseFormBinding(DataBindingComponent dataBindingComponent, View root) {
        // Collects the views into a 78-element array, indices 0 to 77, matching the highest slot
        // in viewIdIndexMap. A slot stays null when its view is not found in the inflated layout,
        // which is why the toolbar slot is null-checked.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 78, null, viewIdIndexMap));
    }

    private CaseFormBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // Each cast picks a view by its slot number from viewIdIndexMap, and the argument order
        // must follow the ReportDetailBinding constructor's parameter list. Swapping two arguments
        // of the same type still compiles but wires the wrong view to a field.
        super(dataBindingComponent, root
                , (AppCompatTextView) objects[37]
                , (AppCompatTextView) objects[39]
                , (AppCompatTextView) objects[41]
                , (AppCompatTextView) objects[27]
                , (AppCompatTextView) objects[29]
                , (AppCompatTextView) objects[9]
                , (AppCompatTextView) objects[31]
                , (AppCompatTextView) objects[11]
                , (AppCompatTextView) objects[28]
                , (AppCompatTextView) objects[10]
                , (AppCompatTextView) objects[48]
                , (AppCompatTextView) objects[40]
                , (AppCompatTextView) objects[14]
                , (AppCompatTextView) objects[35]
                , (AppCompatTextView) objects[12]
                , (AppCompatTextView) objects[70]
                , (AppCompatTextView) objects[15]
                , (AppCompatTextView) objects[21]
                , (AppCompatTextView) objects[46]
                , (AppCompatTextView) objects[13]
                , (AppCompatTextView) objects[36]
                , (AppCompatTextView) objects[6]
                , (AppCompatTextView) objects[7]
                , (AppCompatTextView) objects[5]
                , (AppCompatTextView) objects[44]
                , (AppCompatTextView) objects[42]
                , (AppCompatTextView) objects[57]
                , (AppCompatTextView) objects[60]
                , (AppCompatTextView) objects[66]
                , (AppCompatTextView) objects[56]
                , (AppCompatTextView) objects[59]
                , (AppCompatTextView) objects[62]
                , (AppCompatTextView) objects[54]
                , (AppCompatTextView) objects[53]
                , (AppCompatTextView) objects[61]
                , (AppCompatTextView) objects[52]
                , (AppCompatTextView) objects[63]
                , (AppCompatTextView) objects[64]
                , (AppCompatTextView) objects[58]
                , (AppCompatTextView) objects[65]
                , (AppCompatTextView) objects[72]
                , (LinearLayout) objects[19]
                , (LinearLayout) objects[75]
                , (LinearLayout) objects[68]
                , (LinearLayout) objects[51]
                , (LinearLayout) objects[73]
                , (LinearLayout) objects[67]
                , (LinearLayout) objects[22]
                , (LinearLayout) objects[25]
                , (AppCompatTextView) objects[32]
                , (AppCompatTextView) objects[34]
                , (AppCompatTextView) objects[38]
                , (AppCompatTextView) objects[71]
                , (AppCompatTextView) objects[18]
                , (AppCompatTextView) objects[33]
                , (AppCompatTextView) objects[49]
                , (AppCompatTextView) objects[8]
                , (AppCompatTextView) objects[50]
                , (AppCompatTextView) objects[4]
                , (RecyclerView) objects[77]
                , (RecyclerView) objects[76]
                , (RecyclerView) objects[74]
                , (AppCompatTextView) objects[16]
                , (AppCompatSpinner) objects[55]
                , (AppCompatSpinner) objects[69]
                , (AppCompatTextView) objects[30]
                , (AppCompatTextView) objects[43]
                , (AppCompatTextView) objects[47]
                , (AppCompatTextView) objects[24]
                , (AppCompatTextView) objects[26]
                , (AppCompatTextView) objects[20]
                , (AppCompatTextView) objects[17]
                , (AppCompatTextView) objects[23]
                , (AppCompatTextView) objects[45]
        );
        ((LinearLayout) objects[0]).setTag(null);
        // The root and these two views were located by their binding tags; the tags are cleared
        // once the references are held.
        this.detailsLayout = (LinearLayout) objects[2];
        this.detailsLayout.setTag(null);
        this.statusText = (AppCompatTextView) objects[1];
        this.statusText.setTag(null);
        // Stores the binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        { Object obj = objects[3]; if(obj != null) { ViewUtils.bind((View) obj); } }
        // Marks everything dirty, so the first executeBindings run applies both visibilities even
        // if no view model is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags instead of OR-ing into them; the 0x4 bit alone passes every 0x7 test
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // each setter call or field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot under which executeBindings registers hasData with
        // updateRegistration. Any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeReportViewModelHasData((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportViewModelHasData(ObservableField<Boolean> ReportViewModelHasData, int fieldId) {
        // Field id 0 is the notification an ObservableField sends when its whole value is set.
        // Other ids leave the flags unchanged and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(MidaVikViewModel ViewModel) {
        // Stores into the reportViewModel field inherited from ReportDetailBinding. The views are
        // not touched until the scheduled executeBindings runs.
        this.reportViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A change that arrives while this
            // method runs therefore sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean reportViewModelHasDataBoolean = false;
        int reportViewModelHasDataViewStatusDetailsLayoutStatusTextAndroidVisibility1 = 0;
        int reportViewModelHasDataViewStatusDetailsLayoutStatusTextAndroidVisibility = 0;
        MidaVikViewModel reportViewModel = this.reportViewModel;
        ObservableField<Boolean> reportViewModelHasData = null;

        // Any of the three cause bits triggers the whole recompute, because both visibilities
        // derive from the single hasData value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (reportViewModel != null) {
                    // read reportViewModel.hasData
                    reportViewModelHasData = reportViewModel.hasData;
                }
                // Re-registers the current hasData field in slot 0, so a replacement field object
                // is observed and the previous one stops reporting. When the view model is null,
                // null is passed, which removes the registration.
                updateRegistration(0, reportViewModelHasData);

                // read reportViewModel.hasData.get()
                reportViewModelHasDataBoolean = ViewDataBinding.safeUnbox(reportViewModelHasData != null ? reportViewModelHasData.get() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(reportViewModelHasDataBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // Example: hasData holding true gives detailsLayout VISIBLE and statusText GONE. A
            // null view model, a null field or a null value unboxes to false and gives the
            // reverse.
            reportViewModelHasDataViewStatusDetailsLayoutStatusTextAndroidVisibility1 = reportViewModelHasDataBoolean ? View.VISIBLE : View.GONE;
            reportViewModelHasDataViewStatusDetailsLayoutStatusTextAndroidVisibility = reportViewModelHasDataBoolean ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.statusText.setVisibility(reportViewModelHasDataViewStatusDetailsLayoutStatusTextAndroidVisibility);
            this.detailsLayout.setVisibility(reportViewModelHasDataViewStatusDetailsLayoutStatusTextAndroidVisibility1);
        }
    }
}
