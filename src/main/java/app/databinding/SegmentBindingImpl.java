/*
 * Binds a segmented-tab screen that has no binding expressions. The constructor unpacks the eight
 * mapped views, gives three to the superclass and tags the root, while each binding pass only
 * clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cytalia.iwdms.R;
import app.velneza.VelneZaViewModel;
import app.util.ViewUtils;

public final class SegmentBindingImpl extends SegmentedTabBinding2 {

    /**
     * Slots 1 to 7 of the eight-entry array are found by these ids, and slot 0 holds the root
     * LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.llRecall, 2);
        sViewsWithIds.put(R.id.tlVelneZaDetail, 3);
        sViewsWithIds.put(R.id.rbLetterProperties, 4);
        sViewsWithIds.put(R.id.rbRemarkSheet, 5);
        sViewsWithIds.put(R.id.rbDocument, 6);
        sViewsWithIds.put(R.id.frameLayout, 7);
    }
    public long mDirtyFlags = -1L;

    public SegmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SegmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (com.cytalia.iwdms.utility.segmentttab.SegmentedGroup) bindings[3]
            );
        // Null when the layout has no view with R.id.toolbar, so binding it is skipped.
        Object toolbar = bindings[1];
        if (toolbar != null) {
            ViewUtils.bind((View) toolbar);
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here. Since executeBindings just clears the mask,
                // this only keeps hasPendingBindings true until the scheduled pass runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void setViewModel(VelneZaViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        // Clears the mask without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
