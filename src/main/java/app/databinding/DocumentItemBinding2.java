/*
 * Fills the three text views of a document row from an enclosure and sends taps on the row to the
 * VelneZaViewModel. Each setter stores its value in a field of the base class. Every setter except
 * setPath also sets a dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock and redraws only what they cover. onClick reads the model and position at tap
 * time, so changing them needs no view work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.velneza.VelneZaViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;

/**
 * item_velneza_document: slot 0 the row (a tap goes to handleItemClick with the row's id and
 * position), 1 the document name, 2 the owner, 3 the creation time. Dirty bits: 0x1 the
 * enclosure, 0x2 the model or position, 0x4 a full rebind.
 */
public final class DocumentItemBinding2 extends FolderPropertyItemBinding implements ClickHandler.ClickCallback {
    /**
     * Every bit is set at first, but the constructor's invalidateAll replaces this with 0x4 before
     * the first bind.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout row;
    public final ClickHandler clickListener;

    public DocumentItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private DocumentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.row = (LinearLayout) bindings[0];
        this.row.setTag(null);
        this.documentNameText.setTag(null);
        this.ownerText.setTag(null);
        this.dateText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is the only one, and onClick ignores it because the row is the only
        // clickable view.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // The flags are read and cleared under one lock, so a setter that runs during binding
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure item = this.enclosure;
        // 0x5 covers an enclosure change and a full rebind; a null enclosure blanks all three
        // texts.
        if ((dirty & 0x5L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.documentNameText, item != null ? item.getDocumentName() : null);
            TextViewBindingAdapter.setTextIfChanged(this.ownerText, item != null ? item.getOwner() : null);
            // The creation time goes to convertDateFormat with the 24-hour source pattern and a
            // day-first, 12-hour display pattern.
            TextViewBindingAdapter.setTextIfChanged(this.dateText, item != null ? app.ui.AppUtilsKt.convertDateFormat(item.getCreationDateTime(), "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a") : null);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirty & 0x4L) != 0) {
            this.row.setOnClickListener(clickListener);
        }
    }

    @Override
    public void onClick(View view, int sourceId) {
        VelneZaViewModel model = this.propertyModel;
        // A tap before the model is set does nothing; a null position reaches handleItemClick as
        // 0, because safeUnbox turns null into 0.
        if (model != null && view != null) {
            model.handleItemClick(view.getId(), safeUnbox(this.position));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
    public void setPropertyModel(VelneZaViewModel propertyModel) {
        this.propertyModel = propertyModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setPath(String path) {
        // There is no dirty bit and no rebind here, because executeBindings never reads path.
        this.path = path;
    }

    @Override
    public void setEnclosure(ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure enclosure) {
        this.enclosure = enclosure;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
