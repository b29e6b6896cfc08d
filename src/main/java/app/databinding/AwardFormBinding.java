/*
 * Shows or hides two views of the award form according to the view model's showList flag; the
 * other views are only mapped and handed to the parent class. Three dirty bits drive rebinding:
 * 0x1 when the observed showList field changes, 0x2 when setViewModel() runs, and 0x4 on
 * invalidateAll(). Each executeBindings() pass reads showList again and registers it again under
 * local field id 0, so later changes come back through onFieldChange(). It then sets the
 * visibilities so that exactly one of mboundView1 and mboundView2 is visible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;

import app.award.viewmodel.AwardViewModel;
import app.util.ViewUtils;

/**
 * Only mboundView1 and mboundView2 are bound here; every other view is passed to the parent
 * constructor.
 */
public final class AwardFormBinding extends PritaRenDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id in slots 3 to 37. Together with the root at 0 and the
     * two bound views at 1 and 2, they fill all 38 slots.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.toolbar, 3);
        sViewIds.put(R.id.tvPubliOffiName, 4);
        sViewIds.put(R.id.tvAwardName, 5);
        sViewIds.put(R.id.tvAwardPublishedBy, 6);
        sViewIds.put(R.id.tvAwardCategory, 7);
        sViewIds.put(R.id.tvAwardSubCategory, 8);
        sViewIds.put(R.id.tvAwardTerm, 9);
        sViewIds.put(R.id.tvAwardPeriod, 10);
        sViewIds.put(R.id.tvAwardApplicableFor, 11);
        sViewIds.put(R.id.tvApplicantType, 12);
        sViewIds.put(R.id.llNominatedBy, 13);
        sViewIds.put(R.id.tvNominatedBy, 14);
        sViewIds.put(R.id.llNonCitizen, 15);
        sViewIds.put(R.id.selectType, 16);
        sViewIds.put(R.id.tvLableDepartment, 17);
        sViewIds.put(R.id.ownerDepartment, 18);
        sViewIds.put(R.id.llDistrictTaluka, 19);
        sViewIds.put(R.id.tvDistrictLable, 20);
        sViewIds.put(R.id.districtCase, 21);
        sViewIds.put(R.id.llTaluka, 22);
        sViewIds.put(R.id.tvTalukaLabel, 23);
        sViewIds.put(R.id.taluka, 24);
        sViewIds.put(R.id.llTalukaOffice, 25);
        sViewIds.put(R.id.talukaOfficeName, 26);
        sViewIds.put(R.id.tvDesignation, 27);
        sViewIds.put(R.id.tvParticipantName, 28);
        sViewIds.put(R.id.tvCreatedBy, 29);
        sViewIds.put(R.id.llParticipantDetail, 30);
        sViewIds.put(R.id.rvParticipantDetail, 31);
        sViewIds.put(R.id.rvAppliForm, 32);
        sViewIds.put(R.id.rvEligiCriteria, 33);
        sViewIds.put(R.id.rvEvaluation_crite, 34);
        sViewIds.put(R.id.totalMarks, 35);
        sViewIds.put(R.id.tvReceiveMarkAsse, 36);
        sViewIds.put(R.id.rvDocList, 37);
    }
    public long mDirtyFlags = -1L;
    /**
     * This view is shown while showList is false or missing.
     */
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * This view is shown only while showList is true.
     */
    public final android.widget.LinearLayout mboundView2;

    public AwardFormBinding(androidx.databinding.DataBindingComponent component, View root) {
        // There are 38 slots, indices 0 to 37.
        this(component, root, ViewDataBinding.mapBindings(component, root, 38, sIncludes, sViewIds));
    }

    AwardFormBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, so the slot numbers jump
        // around. Swapping two casts of the same type would bind the wrong view without any error.
        super(component, root,
                (androidx.appcompat.widget.AppCompatTextView) bindings[21],
                (android.widget.LinearLayout) bindings[19],
                (android.widget.LinearLayout) bindings[13],
                (android.widget.LinearLayout) bindings[15],
                (android.widget.LinearLayout) bindings[30],
                (android.widget.LinearLayout) bindings[22],
                (android.widget.LinearLayout) bindings[25],
                (androidx.appcompat.widget.AppCompatTextView) bindings[18],
                (androidx.recyclerview.widget.RecyclerView) bindings[32],
                (androidx.recyclerview.widget.RecyclerView) bindings[37],
                (androidx.recyclerview.widget.RecyclerView) bindings[33],
                (androidx.recyclerview.widget.RecyclerView) bindings[34],
                (androidx.recyclerview.widget.RecyclerView) bindings[31],
                (androidx.appcompat.widget.AppCompatTextView) bindings[16],
                (androidx.appcompat.widget.AppCompatTextView) bindings[24],
                (androidx.appcompat.widget.AppCompatTextView) bindings[26],
                (androidx.appcompat.widget.AppCompatTextView) bindings[35],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[29],
                (androidx.appcompat.widget.AppCompatTextView) bindings[27],
                (androidx.appcompat.widget.AppCompatTextView) bindings[20],
                (androidx.appcompat.widget.AppCompatTextView) bindings[17],
                (androidx.appcompat.widget.AppCompatTextView) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[28],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[36],
                (androidx.appcompat.widget.AppCompatTextView) bindings[23]);
        // The toolbar is prepared only if its slot is non-null.
        Object toolbar = bindings[3];
        if (toolbar != null) {
            ViewUtils.prepareView((View) toolbar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This schedules the first pass with bit 0x4, so both visibilities are set even before any
        // view model is assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any pending bits are replaced with 0x4, which the 0x7 tests in executeBindings()
            // still match.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // Field id 0 is the id passed with showList in executeBindings(). Notices for any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeShowList((androidx.databinding.ObservableField<java.lang.Boolean>) object, index);
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable AwardViewModel ViewModel) {
        // The field is written before the 0x2 bit is raised, so the next executeBindings() reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    /**
     * Raises 0x1 only when the index passed through from onFieldChange() is 0. Any other index is
     * ignored and false is returned.
     */
    private boolean onChangeShowList(androidx.databinding.ObservableField<java.lang.Boolean> ShowList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared inside the lock, a showList change that arrives during
            // a pass sets 0x1 for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        app.award.viewmodel.AwardViewModel viewModel = mViewModel;
        int mboundView1ViewVISIBLEViewGONE = 0;
        int mboundView2ViewGONEViewVISIBLE = 0;
        // Any of the three bits causes showList to be read again, because a new view model may
        // bring a different field object.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> showList = null;
            if (viewModel != null) {
                showList = viewModel.showList;
            }
            // This observes showList under local id 0, so its changes reach onFieldChange() as
            // field id 0.
            updateRegistration(0, showList);

            // safeUnbox turns a null field or a null value into false. Example: a null viewModel
            // gives a null showList, which gives false, so mboundView1 is VISIBLE and mboundView2
            // is GONE.
            boolean showListBooleanTrue = ViewDataBinding.safeUnbox(showList != null ? showList.get() : null);
            boolean showListBooleanFalseViewGONEViewVISIBLE = false;
            showListBooleanFalseViewGONEViewVISIBLE = showListBooleanTrue;
            if ((dirtyFlags & 0x7L) != 0) {
                if (showListBooleanFalseViewGONEViewVISIBLE) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // The two views are opposites: showList true gives mboundView1 GONE and mboundView2
            // VISIBLE.
            mboundView1ViewVISIBLEViewGONE = showListBooleanFalseViewGONEViewVISIBLE ? android.view.View.GONE : android.view.View.VISIBLE;
            mboundView2ViewGONEViewVISIBLE = showListBooleanFalseViewGONEViewVISIBLE ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(mboundView1ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(mboundView2ViewGONEViewVISIBLE);
        }
    }
}
