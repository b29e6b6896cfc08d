/*
 * Binds a single header text view from a ModelHeader. setHeader stores the header and sets bit
 * 0x800, and invalidateAll sets 0x4000. executeBindings writes the text when either bit is dirty:
 * the header's title if it has one, otherwise its int value. The view model, the index and the
 * refresh, selection, progress and empty-state calls are accepted but have no effect.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.committee.MeetingDetailViewModel;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelHeader;

public final class MeetingHeaderBinding extends ItemMeetingHeaderBinding {

        /**
         * Starts fully set until invalidateAll in the constructor narrows it to 0x4000.
         */
        public long mDirtyFlags = -1L;
        public final AppCompatTextView headerText;
    public MeetingHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the root view is itself the header text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private MeetingHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.headerText = (AppCompatTextView) bindings[0];
        this.headerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void refresh() {}
    @Override
    public final void clearSelection() {}
    @Override
    public final void showProgress() {}
    @Override
    public final void hideProgress() {}

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4000 lies inside the 0x4800 mask, so a full rebind rewrites the header text.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setHeader(ModelHeader header) {
        this.mHeader = header;
        synchronized(this) {
            // Bit 0x800 is the only bit this setter adds; with the mask 0x4800 it causes the text
            // to be written again.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
    @Override
    public final void showEmpty() {}
    @Override
    public final void setIndex(Integer index) {}
    /**
     * The view model is discarded, so this binding keeps none.
     */
    @Override
    public final void setViewModel(app.base.BaseViewModel viewModel) {}
    @Override
    public final void hideEmpty() {}

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; only setHeader and invalidateAll mark the binding
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a header set during the bind sets its bit in a
            // fresh set and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int headerHeader = 0;
        ModelHeader header = mHeader;
        // 0x4800 combines the header bit 0x800 with the full-rebind bit 0x4000.
        long headerFlags = dirtyFlags & 0x4800L;

        // The int is read only when a header is present; otherwise headerHeader stays 0.
        if (headerFlags != 0 && header != null) {
                    // read header.header
                    headerHeader = header.getHeader();
        }
        if (headerFlags != 0) {
            // getHeader() yields an int, and TextView.setText(int) treats it as a string resource
            // id, not as a number to display.
            // A header made with a text of its own (ModelHeader(isAgenda, title)) shows that text.
            if (header == null || header.getTitle() == null)
            this.headerText.setText(headerHeader);
            else this.headerText.setText(header.getTitle());
        }
    }
}
