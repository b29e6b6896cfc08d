/*
 * Binds one knowledge-drive document card. One text view shows the document name with its creation
 * time and the other shows the owner, and a tap on the card goes to KnowledgeViewModel.onCardClick
 * with the row position. Setters record a dirty bit under the lock and request a rebind;
 * executeBindings clears the bits and refreshes text only when the document bit or the
 * invalidate-all bit is set. kmModel and position matter only in onClick, which reads them at tap
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.file.state.KnowledgeViewModel;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKmDrive;

/*
 * Dirty flags:
 *   0x1L position, 0x4L kmModel, 0x8L document, 0x10L invalidate all.
 */
public final class KmDriveItemBinding extends KmDriveDocumentBinding implements ClickHandler.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Gives the imagehome view slot 4 of the 5-slot array; no field here keeps that view.
        sViewsWithIds.put(R.id.imagehome, 4);
    }

    /**
     * -1 keeps the binding pending until the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final ClickHandler mCallback34;

    public KmDriveItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private KmDriveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[1]);
        this.cardView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback34 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 alone both attaches the click listener and, because it lies inside the 0x18
            // mask, refreshes both texts.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public final void setKmModel(KnowledgeViewModel kmModel) {
        this.kmModel = kmModel;
        synchronized (this) {
            // Neither 0x4 nor the position bit 0x1 lies in any mask in executeBindings, so
            // setKmModel and setPosition redraw nothing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setDocument(ModelKmDrive.Resultset.Document document) {
        this.document = document;
        synchronized (this) {
            // 0x8 falls within the 0x18 mask, so a new document refreshes both texts on the next
            // bind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    // Not used by this layout.
    @Override
    public final void setIndex(Integer index) {}

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelKmDrive.Resultset.Document document = this.document;
        // 0x18 is document (0x8) plus invalidate all (0x10). A change to kmModel alone (0x4) gives
        // 0 here and skips both texts.
        long documentDirty = 0x18L & dirtyFlags;
        String documentText = null;
        String documentOwner;

        if (documentDirty != 0L) {
            String creationDateTime;
            if (document != null) {
                documentOwner = document.getOwner();
                creationDateTime = document.getCreationDateTime();
                documentText = document.getDocumentName();
            } else {
                documentOwner = null;
                creationDateTime = null;
            }
            // The name, the " |  " string and the creation time go through two nested
            // androidx.activity.b_2.g calls; with a null document all three inputs are null.
            documentText = androidx.activity.b_2.g(androidx.activity.b_2.g(documentText, " |  "), creationDateTime);
        } else {
            documentOwner = null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set once per full invalidate; the listener itself reads kmModel and position only
            // when the card is tapped.
            this.cardView.setOnClickListener(mCallback34);
        }
        if (documentDirty != 0L) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView2, documentText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView3, documentOwner);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        KnowledgeViewModel kmModel = this.kmModel;
        Integer position = this.position;

        // A tap that comes before setKmModel is ignored.
        if (kmModel != null && callbackArg_0 != null) {
            callbackArg_0.getId();
            kmModel.onCardClick(callbackArg_0.getId(), position);
        }
    }
}
