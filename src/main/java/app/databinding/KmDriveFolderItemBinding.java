/*
 * Turns a knowledge drive folder into card content and hands card clicks, with their position, to
 * the knowledge view model. Setters store their argument, OR their bit into mDirtyFlags under the
 * lock and request a rebind. executeBindings swaps the bits out in one synchronized step, builds
 * the folder texts when the folder or a full rebind is dirty, and attaches the click listener only
 * on a full rebind. An image view is located by id through sViewsWithIds but is never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.file.state.KnowledgeViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKmDrive;

/**
 * Binds one knowledge-drive folder cardView: the name joined with the creation time, and the owner.
 * Card clicks go to the view model. Dirty bits: 0x1 position, 0x4 view model, 0x8 folder, 0x10
 * full rebind.
 */
public final class KmDriveFolderItemBinding extends KmFolderBinding implements ClickHandler.ClickCallback {

    /**
     * Maps the image view's id to slot 4 so that mapBindings can locate a view that has an id but
     * no binding expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final ClickHandler mCallback2;

    static {
        sViewsWithIds.put(R.id.imagehome, 4);
    }

    public KmDriveFolderItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root, cardView, two text views, and the image at slot 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private KmDriveFolderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[1]
            );
        // The image is taken from slot 4 only into a local; this binding neither keeps it nor
        // updates it.
        AppCompatImageView imageHome = (AppCompatImageView) bindings[4];
        this.cardView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and is included in both masks tested in
                // executeBindings.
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
    public final void setCount(Integer Count) {
    }
    @Override
    public final void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void setFolder(ModelKmDrive.Resultset.Folder Folder) {
        this.folder = Folder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
    @Override
    public final void setKmItem(KnowledgeViewModel KmItem) {
        this.kmItem = KmItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String folderCreatedOn = null;
        String folderFolderName = null;
        String folderOwnerDisplayName = null;
        ModelKmDrive.Resultset.Folder folder = this.folder;
        String folderNameAndCreatedOn = null;

        // With a null folder all three reads stay null, yet the name and creation values are still
        // passed through the combining calls, so the name view is always given their result.
        if ((dirtyFlags & 0x18L) != 0) {
                if (folder != null) {
                    // read folder.folderName
                    folderFolderName = folder.getFolderName();
                    // read folder.ownerDisplayName
                    folderOwnerDisplayName = folder.getOwnerDisplayName();
                    // read folder.createdOn
                    folderCreatedOn = folder.getCreatedOn();
                }

                // read folderFolderName + (" |  ") + (folder.createdOn)
                folderNameAndCreatedOn = androidx.activity.b_2.g(androidx.activity.b_2.g(folderFolderName, " |  "), folderCreatedOn);
        }
        // The listener is attached on a full rebind only; it reads kmItem and position at click
        // time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView2, folderNameAndCreatedOn);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView3, folderOwnerDisplayName);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        // kmItem != null
        boolean kmItemJavaLangObjectNull = false;
        // kmItem
        KnowledgeViewModel kmItem = this.kmItem;
        // position
        Integer position = this.position;

        kmItemJavaLangObjectNull = (kmItem) != (null);
        if (kmItemJavaLangObjectNull) {
            if((callbackArg_0) != (null)) {
                callbackArg_0.getId();
                kmItem.onCardClick(callbackArg_0.getId(), position);
            }
        }
    }
}
