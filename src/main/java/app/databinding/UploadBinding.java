/*
 * Binds a FolderDetailViewModel to the attachment fragment, putting the folder name in the subject
 * text and showing or hiding attachmentsRecycler by showList. setModel and changes to the two
 * observed fields set dirty bits under the object lock and request a rebind. executeBindings then
 * takes and clears the bits, re-reads only the values they mark, and re-registers each observable
 * so its next change comes back through onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.TextViewBindingAdapter;
import app.viewmodel2.FolderDetailViewModel;

import com.cytalia.iwdms.R;

/**
 * fragment_attachment: slot 1 the subject, 2 the enclosures list, 3 the other attachments list,
 * 4 the pick/upload button, 5 the picked image. Dirty bits: 0x1 folderName, 0x2 showList,
 * 0x4 the model, 0x8 a full rebind. The enclosures list shows while showList is true.
 */
public final class UploadBinding extends FragmentAttachmentBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the single
     * full-rebind bit.
     */
    public long dirtyFlags = -1L;

    public UploadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private UploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots, matching registrations 0 (folder name) and 1
        // (showList) in executeBindings.
        super(bindingComponent, root, 2, (AppCompatTextView) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3], (AppCompatButton) bindings[4], (AppCompatImageView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.subjectText.setTag(null);
        this.attachmentsRecycler.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change arriving mid-bind sets fresh bits for
            // the next pass instead of being wiped.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        FolderDetailViewModel model = this.model;
        // 0xd covers folder name, model and full rebind: after setModel (0x4) both blocks run,
        // while after only a name change (0x1) just this one runs.
        if ((dirty & 0xdL) != 0) {
            ObservableField<String> name = model != null ? model.getFolderName() : null;
            updateRegistration(0, name);
            TextViewBindingAdapter.setTextIfChanged(this.subjectText, name != null ? name.get() : null);
        }
        if ((dirty & 0xeL) != 0) {
            ObservableField<Boolean> showList = model != null ? model.getShowList() : null;
            updateRegistration(1, showList);
            // A null model or flag unboxes to false, so the list stays GONE until showList holds
            // true.
            boolean visible = safeUnbox(showList != null ? showList.get() : null);
            this.attachmentsRecycler.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 on slots 0 and 1 counts; anything else returns false and asks for no
        // rebind.
        if (fieldId != 0 || (localFieldId != 0 && localFieldId != 1)) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void setModel(FolderDetailViewModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }
}
