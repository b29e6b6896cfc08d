/*
 * Binds one MOMDocumentsVersion entry to a list row, showing its creator, creation date-time and
 * version number, and passes taps on the status view to the view model's selectDocument. The
 * setters for position, view model and version each store the value, set one dirty bit and request
 * a rebind. executeBindings consumes and clears those bits under the lock. Position 1 paints all
 * three text views in the primary colour; otherwise subject and date are black and status uses the
 * accent colour. The click listener is attached only on the full rebind started by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.adapters.TextViewBindingAdapter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMomInBoxDetail;

import app.callback.ClickHandler;
import app.committee.MomInboxDetailViewModel;

/**
 * Implements ClickHandler.ClickCallback so statuiView2 can call onClick with source id 1 when the
 * status view is tapped.
 */
public final class MomDocumentBinding2 extends MomInboxBinding implements ClickHandler.ClickCallback {

    // listeners
    public final ClickHandler statuiView2;

    public MomDocumentBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings yields four views. The private constructor hands indexes 2, 3 and 1 to the
        // parent in that order and clears the tag on index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private MomDocumentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.subjectView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be fetched back from that
        // view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        statuiView2 = new ClickHandler(this, 1);
        // Runs only after every field is assigned, since the rebind it requests touches all three
        // text views and statuiView2.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 falls inside every mask tested in executeBindings (0x12, 0x18, 0x10),
                // so this forces colours, texts and the click listener to be written.
                mDirtyFlags = 0x10L;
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
    public final void setPosition(Integer Position) {
        // A null position is allowed; safeUnbox reads it as 0, which renders as not selected.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setPosition2(Integer Position2) {
    }
    @Override
    public final void setItem(MomInboxDetailViewModel Item) {
        // Read only by onClick, so bit 0x4 is in none of the executeBindings masks and no view is
        // redrawn for it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public final void setVersion(ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMDocumentsVersion Version) {
        // Bit 0x8 refreshes the three texts but leaves the colours, which depend only on position.
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters or invalidateAll can start a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a setter that runs during the rebind leave its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMDocumentsVersion version = mVersion;
        int subjectViewTextColor = 0;
        int statusViewTextColor = 0;
        int dateViewTextColor = 0;
        String versionGetCreatedBy = null;
        String versionGetVersionNo = null;
        String versionGetCreationDateTime = null;

        // Example: setPosition(1) alone gives dirtyFlags 0x2, which passes this test, so all three
        // views switch to colorPrimary. The 0x18 text block is skipped, so the texts stay as they
        // were.
        if ((dirtyFlags & 0x12L) != 0) {
            // read position == 1
            boolean positionInt1 = ViewDataBinding.safeUnbox(position) == 1;
            if ((dirtyFlags & 0x12L) != 0) {
                if (positionInt1) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            // the selected row is highlighted
            subjectViewTextColor = positionInt1 ? ViewDataBinding.getColorFromResource(this.subjectView, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(this.subjectView, R.color.black);
            statusViewTextColor = positionInt1 ? ViewDataBinding.getColorFromResource(this.statusView, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(this.statusView, R.color.colorAccent);
            dateViewTextColor = positionInt1 ? ViewDataBinding.getColorFromResource(this.dateView, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(this.dateView, R.color.black);
        }

        // With a null version all three strings stay null and the text views are set to null.
        if ((dirtyFlags & 0x18L) != 0 && version != null) {
            versionGetCreatedBy = version.getCreatedBy();
            versionGetVersionNo = version.getVersionNo();
            versionGetCreationDateTime = version.getCreationDateTime();
        }

        // subjectView receives the creator, dateView the creation date-time and statusView the
        // version number, each shown as read with no formatting.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.subjectView, versionGetCreatedBy);
            TextViewBindingAdapter.setTextIfChanged(this.dateView, versionGetCreationDateTime);
            TextViewBindingAdapter.setTextIfChanged(this.statusView, versionGetVersionNo);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.subjectView.setTextColor(subjectViewTextColor);
            this.dateView.setTextColor(dateViewTextColor);
            this.statusView.setTextColor(statusViewTextColor);
        }
        // Attached only on a full rebind, because the handler instance never changes and later
        // setters do not need to reinstall it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.statusView.setOnClickListener(statuiView2);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // localize variables for thread safety
        MomInboxDetailViewModel item = mItem;
        Integer position = mPosition;

        // Position is forwarded as read and may be null; nothing happens until an item has been
        // set.
        if (item != null && view != null) {
            int viewId = view.getId();
            item.selectDocument(viewId, position);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): position
        flag 2 (0x4L): item
        flag 3 (0x8L): version
        flag 4 (0x10L): null
    flag mapping end*/
}
