/*
 * Holds the meeting calendar screen's views without binding any data to them. The two recycler
 * lists go to the parent class, the toolbar is prepared when present, and the calendar view is
 * only looked up. setItem() ignores its argument, so each binding pass does nothing but clear the
 * dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;

import app.galvoria.GalvoRiaViewModel;
import app.util.ViewUtils;

/**
 * No setter raises a flag here, so the only bit ever pending is the 0x2 full rebind set by invalidateAll().
 */
public final class MeetingCalendarBinding extends RecyclerPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar, the calendar and both lists are found by id in slots 1 to 4; slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.toolbar, 1);
        sViewIds.put(R.id.calendarView, 2);
        sViewIds.put(R.id.rvUpComingGalvoRiaListHome, 3);
        sViewIds.put(R.id.rvLastTwoGalvoRiaListHome, 4);
    }
    public long mDirtyFlags = -1L;

    public MeetingCalendarBinding(androidx.databinding.DataBindingComponent component, View root) {
        // There are 5 slots: the root at 0 plus the four views looked up by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewIds));
    }

    private MeetingCalendarBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: slot 4 (rvLastTwoGalvoRiaListHome)
        // comes before slot 3 (rvUpComingGalvoRiaListHome).
        super(component, root,
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        com.applandeo.materialcalendarview.CalendarView calendarView = (com.applandeo.materialcalendarview.CalendarView) bindings[2];
        Object toolbar = bindings[1];
        if (toolbar != null) {
            ViewUtils.prepareView((View) toolbar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules a single pass, after which hasPendingBindings() returns false.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    /**
     * The item is accepted and dropped; nothing on screen depends on it.
     */
    @Override
    public final void setItem(@Nullable GalvoRiaViewModel Item) {
    }

    @Override
    public final void executeBindings() {
        // There are no values to bind. Clearing the flags is what lets hasPendingBindings() return false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
