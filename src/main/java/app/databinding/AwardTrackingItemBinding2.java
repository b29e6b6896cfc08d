/*
 * Fills one award tracking row. setResultSet stores a result set and flags it, and the next
 * executeBindings pass copies its eight getters into the eight text views. The flags use two bits,
 * 4 for a new result set and 8 for a full rebind, and either one triggers the same full refresh.
 * The constructor ends with invalidateAll, so the first pass runs with bit 8 set. setModel and
 * setPosition never touch the flags, so they never cause a refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.awardmodel.ModelAwardTracking;
import app.binding.adapters.TextViewBindingAdapter;
import app.award.viewmodel.AwardViewModel;

/**
 * Binds eight award tracking fields into text views. It has no click handling, and the model and
 * position setters store nothing.
 */
public final class AwardTrackingItemBinding2 extends AwardTrackingItemBinding {
    /**
     * Only the card has an id-based slot. mapBindings fills slot 0 and slots 1 to 8 from the
     * layout's binding tags.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * A nonzero value means a pass is pending. setResultSet and invalidateAll set the bits in use.
     */
    public long dirtyFlags;
    /**
     * The views sit in slots 1 to 8 in the order of these fields. executeBindings writes each one
     * from the matching result set getter, for example fileOwnerView from getAwardFileOwnerField.
     */
    public final AppCompatTextView awardFileNumberView;
    public final AppCompatTextView awardNameView;
    public final AppCompatTextView categoryView;
    public final AppCompatTextView departmentView;
    public final AppCompatTextView referenceNumberView;
    public final AppCompatTextView fileOwnerView;
    public final AppCompatTextView registrationDateView;
    public final AppCompatTextView fileStatusView;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 9 receives the cvAwardTracking card. The constructor keeps it only in a local.
        viewIdMap.put(R.id.cvAwardTracking, 9);
    }

    public AwardTrackingItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root layout, 1 to 8 are the text views and 9 is the card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private AwardTrackingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        CardView trackingCard = (CardView) bindings[9];
        // Replaced with 8 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.awardFileNumberView = (AppCompatTextView) bindings[1];
        this.awardFileNumberView.setTag(null);
        this.awardNameView = (AppCompatTextView) bindings[2];
        this.awardNameView.setTag(null);
        this.categoryView = (AppCompatTextView) bindings[3];
        this.categoryView.setTag(null);
        this.departmentView = (AppCompatTextView) bindings[4];
        this.departmentView.setTag(null);
        this.referenceNumberView = (AppCompatTextView) bindings[5];
        this.referenceNumberView.setTag(null);
        this.fileOwnerView = (AppCompatTextView) bindings[6];
        this.fileOwnerView.setTag(null);
        this.registrationDateView = (AppCompatTextView) bindings[7];
        this.registrationDateView.setTag(null);
        this.fileStatusView = (AppCompatTextView) bindings[8];
        this.fileStatusView.setTag(null);
        // Registers this binding on the root under R.id.dataBinding before the first rebind is
        // requested.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setModel(AwardViewModel model) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setResultSet(ModelAwardTracking.TrackingData.ResultSet resultSet) {
        // The field is stored before the flag is raised, so a pass that sees bit 4 reads the new
        // result set.
        this.resultSet = resultSet;
        synchronized (this) {
            // Bit 4 is the result set and bit 8 is a full rebind. Only these two bits make up mask
            // 12 in executeBindings.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A setter that runs during the pass
            // raises a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The result set is read once, after the lock. If setResultSet is called again during this
        // pass, the pass its own flag schedules picks up the change.
        ModelAwardTracking.TrackingData.ResultSet resultSet = this.resultSet;
        String awardFileNumberField = null;
        String awardFileStatusField = null;
        String awardNameField = null;
        String awardCategoryField = null;
        String awardFileOwnerField = null;
        String awardReferenceNumberField = null;
        String awardDepartmentField = null;
        String awardRegistrationDateField = null;
        if ((dirtyFlags & 12) != 0) {

            // A null resultSet leaves all eight fields null, so every view is cleared on the next
            // pass.
            if (resultSet != null) {
                awardFileNumberField = resultSet.getAwardFileNumberField();
                awardFileStatusField = resultSet.getAwardFileStatusField();
                awardNameField = resultSet.getAwardNameField();
                awardCategoryField = resultSet.getAwardCategoryField();
                awardFileOwnerField = resultSet.getAwardFileOwnerField();
                awardReferenceNumberField = resultSet.getAwardReferenceNumberField();
                awardDepartmentField = resultSet.getAwardDepartmentField();
                awardRegistrationDateField = resultSet.getAwardRegistrationDateField();
            }
        }

        // Uses the same mask as the read above, so views are written only when the values were
        // just read. Example: setResultSet leaves the flags at 4, 4 & 12 = 4, and all eight views
        // are refreshed. A pass with neither bit set leaves the views alone.
        if ((12 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.awardFileNumberView, awardFileNumberField);
            TextViewBindingAdapter.setTextIfChanged(this.awardNameView, awardNameField);
            TextViewBindingAdapter.setTextIfChanged(this.categoryView, awardCategoryField);
            TextViewBindingAdapter.setTextIfChanged(this.departmentView, awardDepartmentField);
            TextViewBindingAdapter.setTextIfChanged(this.referenceNumberView, awardReferenceNumberField);
            TextViewBindingAdapter.setTextIfChanged(this.fileOwnerView, awardFileOwnerField);
            TextViewBindingAdapter.setTextIfChanged(this.registrationDateView, awardRegistrationDateField);
            TextViewBindingAdapter.setTextIfChanged(this.fileStatusView, awardFileStatusField);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 8 alone. Because 8 & 12 is nonzero, the next pass
            // refreshes all eight views from whatever resultSet holds.
            this.dirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from a setter or invalidateAll until the pass that zeroes the flags.
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }
}
