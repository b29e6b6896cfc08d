/*
 * Fills a GOI document card with the enclosure's name and a detail line, and reports taps on the
 * card to the GoiViewModel. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings takes and clears the bits, and redraws the texts only when the enclosure
 * has changed or a full rebind is pending. onClick reads the model, position and path at tap time.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.filemodel.action.GoiViewModel;
import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;

/**
 * Binds one GOI document row (item_goi_document): the document name and "owner, creation date, size"; a tap on the
 * card passes the row to the view model. Dirty bits: 1 model, 2 position, 4 path, 8 enclosure,
 * 16 full rebind.
 */
public final class FileItemBinding extends DeskFolderItemBinding implements ClickHandler.ClickCallback {
    public final ClickHandler cardCallback;
    /**
     * Every bit is set until the constructor's invalidateAll narrows them to 16.
     */
    public long dirtyFlags = -1L;

    public FileItemBinding(DataBindingComponent component, View root) {
        // Slots: 0 root, 1 card, 2 name, 3 details.
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private FileItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (CardView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // mapBindings finds these views by their layout tags; once mapped, the tags are cleared.
        this.card.setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        this.cardCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure enclosure = this.mEnclosure;
        // 24 is 8 | 16, an enclosure change or a full rebind. Bits 1, 2 and 4 need no view work,
        // because onClick reads those fields when the card is tapped.
        if ((dirty & 24L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.nameText, enclosure != null ? enclosure.getDocumentName() : null);
            // Java string concatenation prints a null part as "null"; for owner A, time T and size
            // 12 the line reads "A, T, 12".
            TextViewBindingAdapter.setTextIfChanged(this.detailText, enclosure != null
                    ? enclosure.getOwner() + ", " + enclosure.getCreationDateTime() + ", " + enclosure.getDocumentSize() : null);
        }
        // The callback object is fixed, so it is attached only on a full rebind.
        if ((dirty & 16L) != 0L) {
            this.card.setOnClickListener(this.cardCallback);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setFolderModel(GoiViewModel model) {
        this.mFolderModel = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Tells observers of this binding that the property changed; setPath makes no such call.
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setPath(String path) {
        this.mPath = path;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        requestRebind();
    }

    @Override
    public final void setEnclosure(ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure enclosure) {
        this.mEnclosure = enclosure;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        GoiViewModel model = this.mFolderModel;
        // A tap before both the model and the position are set is dropped.
        if (model != null && this.mPosition != null) {
            // The fragment reads lastRequestId to pick the list the position belongs to.
            model.lastRequestId = this.mPath != null ? this.mPath : "";
            // The id passed is always the card's, whichever view fired. lastRequestId is set
            // before this call so the handler sees this row's path, and a null path becomes the
            // empty string.
            model.onViewClicked(R.id.cvGOIDocument, this.mPosition);
        }
    }
}
