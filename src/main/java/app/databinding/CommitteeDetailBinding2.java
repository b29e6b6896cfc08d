/*
 * Shows a committee view model's eleven detail fields in eleven text views and keeps each view in
 * step with its field. Index i ties together detail field i, text view i, observed field slot i
 * and dirty bit 1 << i, so detailFields and detailViews must list them in the same order. setItem
 * and invalidateAll mark every field for re-reading, while onFieldChange marks only the changed
 * field's bit. executeBindings then re-registers and rewrites just the marked fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.TextViewBindingAdapter;
import app.committee.CommitteeDetailViewModel;
import app.util.ViewUtils;

import com.cytalia.iwdms.R;

/**
 * Binds activity_committee_detail: the eleven committee details the view model keeps in observable
 * fields (name, subject, department, nodal department, section, reference file, tenure start,
 * finish and period, approval status, description) into text views 1 to 11, watching each field;
 * the toolbar and the section list are found by id. Dirty bits: 1 << i for detail field i, 0x800
 * item, 0x1000 full rebind.
 */
public final class CommitteeDetailBinding2 extends ListItemBinding2 {
    /**
     * There is one detail per text view and observed slot. Bits 0 to 10 stay below 0x800, so field
     * bits never collide with the item and full-rebind bits.
     */
    private static final int DETAIL_COUNT = 11;
    /**
     * Combines 0x800 (a new item) and 0x1000 (a full rebind).
     */
    private static final long ITEM_OR_ALL = 0x1800L;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * All bits stay set until invalidateAll in the constructor replaces them with 0x1000.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView committeeNameView;
    public final AppCompatTextView committeeSubjectView;
    public final AppCompatTextView departmentView;
    public final AppCompatTextView nodalDepartmentView;
    public final AppCompatTextView sectionView;
    public final AppCompatTextView referenceFileNoView;
    public final AppCompatTextView tenureStartView;
    public final AppCompatTextView tenureFinishView;
    public final AppCompatTextView tenurePeriodView;
    public final AppCompatTextView approvalStatusView;
    public final AppCompatTextView committeeDescriptionView;
    /**
     * Kept in the same order as detailFields, which executeBindings relies on to pair field i with
     * view i.
     */
    private final AppCompatTextView[] detailViews;

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 12);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 13);
    }

    public CommitteeDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 is the root layout, 1 to 11 are the detail texts, 12 is the toolbar
        // and 13 is the section list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, VIEWS_WITH_IDS));
    }

    private CommitteeDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, DETAIL_COUNT, (RecyclerView) bindings[13]);
        // The toolbar slot can be null, so ViewUtils.bind gets it only when it is present.
        if (bindings[12] != null) {
            ViewUtils.bind((View) bindings[12]);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.committeeNameView = (AppCompatTextView) bindings[1];
        this.committeeSubjectView = (AppCompatTextView) bindings[2];
        this.departmentView = (AppCompatTextView) bindings[3];
        this.nodalDepartmentView = (AppCompatTextView) bindings[4];
        this.sectionView = (AppCompatTextView) bindings[5];
        this.referenceFileNoView = (AppCompatTextView) bindings[6];
        this.tenureStartView = (AppCompatTextView) bindings[7];
        this.tenureFinishView = (AppCompatTextView) bindings[8];
        this.tenurePeriodView = (AppCompatTextView) bindings[9];
        this.approvalStatusView = (AppCompatTextView) bindings[10];
        this.committeeDescriptionView = (AppCompatTextView) bindings[11];
        // Built after all eleven views are assigned, because the array captures the field values
        // at this point.
        this.detailViews = new AppCompatTextView[] {committeeNameView, committeeSubjectView, departmentView,
                nodalDepartmentView, sectionView, referenceFileNoView, tenureStartView, tenureFinishView,
                tenurePeriodView, approvalStatusView, committeeDescriptionView};
        for (AppCompatTextView view : detailViews) {
            view.setTag(null);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** The view model's detail fields, in the order of the text views (all null without a view model). */
    private static ObservableField<?>[] detailFields(CommitteeDetailViewModel item) {
        if (item == null) {
            // Returns eleven nulls, so every slot's registration is dropped and every view is
            // written with null.
            return new ObservableField<?>[DETAIL_COUNT];
        }
        return new ObservableField<?>[] {item.getCommitteeName(), item.getCommitteeSubject(), item.getDepartment(),
                item.getNodalDepartment(), item.getSection(), item.getReferenceFileNo(), item.getTenureStart(),
                item.getTenureFinish(), item.getTenurePeriod(), item.getApprovalStatus(), item.getCommitteeDescription()};
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObservableField<?>[] fields = detailFields(mItem);
        for (int i = 0; i < DETAIL_COUNT; i++) {
            // A new item or a full rebind re-reads every field; a field's own change re-reads it alone.
            if ((dirtyFlags & ((1L << i) | ITEM_OR_ALL)) != 0) {
                // Re-registering even an unchanged field keeps slot i pointed at the current
                // item's field, and a null field drops that slot's watch.
                updateRegistration(i, fields[i]);
                Object value = fields[i] != null ? fields[i].get() : null;
                // Non-string values are shown through toString, and a null field or value writes
                // null. Example: the approval status field (index 9) changes, onFieldChange sets
                // 0x200, and the next pass touches view 9 alone.
                TextViewBindingAdapter.setTextIfChanged(detailViews[i], value != null ? value.toString() : null);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots outside 0 to 10, or a fieldId other than the whole-field change 0, return false
        // and mark nothing.
        if (localFieldId < 0 || localFieldId >= DETAIL_COUNT || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the pending bits. Because 0x1000 is in ITEM_OR_ALL, the next pass
            // re-reads all eleven fields.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public void setItem(CommitteeDetailViewModel item) {
        this.mItem = item;
        synchronized (this) {
            // 0x800 is also in ITEM_OR_ALL, so a new item re-registers and rewrites every field.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}
