/*
 * Binds the meetings screen and switches between the meeting list and the title text according to
 * the summary's hasData field. setSummary, or a change of hasData, sets a dirty bit and schedules
 * a pass. executeBindings re-registers slot 0 on the current hasData and sets both visibilities in
 * one step, so exactly one of the two views is visible after each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.committee.MeetingListViewModel;
import app.util.ViewUtils;
import com.cytalia.iwdms.R;

/**
 * Shows either the title (no meetings) or the meeting list, depending on the hasData flag of a
 * MeetingListViewModel. Dirty bits: 0x1 hasData changed, 0x2 summary replaced, 0x4 full invalidation.
 */
public final class ActivityMyMeetingsBinding2 extends ActivityMyMeetingsBinding {
    /**
     * Slots 3 to 5 are found by id; slots 1 and 2, the title and the list, come from the layout's
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvNext, 4);
        sViewsWithIds.put(R.id.pbHorizontal, 5);
    }

    /**
     * Set to -1 in the constructor before invalidateAll narrows it to 4.
     */
    public long mDirtyFlags;
    public final AppCompatTextView tvTitle;

    public ActivityMyMeetingsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityMyMeetingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the progress bar from slot 5, the list from slot 2 and the next text
        // from slot 4.
        super(bindingComponent, root, (ProgressBar) bindings[5], (RecyclerView) bindings[2], (AppCompatTextView) bindings[4]);
        if (bindings[3] != null) {
            ViewUtils.bind((View) bindings[3]);
        }
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // The title is held here rather than in the parent.
        this.tvTitle = (AppCompatTextView) bindings[1];
        this.tvTitle.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MeetingListViewModel summary = this.summary;
        // Any of the three bits redoes the visibility; after invalidateAll only 4 is set, and 4 &
        // 7 = 4.
        if ((dirtyFlags & 7L) != 0L) {
            ObservableField<Boolean> hasData = summary != null ? summary.hasData : null;
            updateRegistration(0, hasData);
            // safeUnbox turns a null model, field or value into false, so the title shows and the
            // list hides until hasData is true.
            boolean shown = ViewDataBinding.safeUnbox(hasData != null ? hasData.get() : null);
            // The list while meetings are shown, else the title.
            this.recyclerView.setVisibility(shown ? View.VISIBLE : View.GONE);
            this.tvTitle.setVisibility(shown ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; bit 4 alone still triggers the full visibility update.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (hasData) changing as a whole counts; other changes return false.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void setSummary(MeetingListViewModel summary) {
        this.summary = summary;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
