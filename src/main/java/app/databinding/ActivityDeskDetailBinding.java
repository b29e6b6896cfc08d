/*
 * Binds one attachment row: it maps four views from the root, shows the enclosure's document name,
 * owner and reformatted creation time, and forwards a row tap to the folder view model.
 * setEnclosure sets bit 0x1 and requests a rebind; executeBindings copies and clears the flags
 * under the lock, then writes all three texts. setFolderItem, setPosition and setText only store
 * values, which the click listener reads at tap time.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.binding.adapters.TextViewBindingAdapter;
import app.viewmodel2.FolderDetailViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;

/**
 * item_file_attachment: slot 1 the document name, 2 the owner, 3 the creation time. Dirty bits:
 * 0x1 the enclosure, 0x2 a full rebind; the other variables are kept but bind nothing.
 * A tap on the row opens its document (FolderDetailViewModel.openDocument with text and position).
 */
public final class ActivityDeskDetailBinding extends FolderPropertyBinding3 {
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    public long dirtyFlags = -1L;

    public ActivityDeskDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are collected: index 0 is a LinearLayout, and 1 to 3 are the text views
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActivityDeskDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.documentNameText.setTag(null);
        this.ownerText.setTag(null);
        this.dateText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // A tapped row asks its list's document to be downloaded and opened.
        root.setOnClickListener(v -> {
            // A tap that comes before both the view model and the position are set does nothing.
            if (folderItem != null && position != null) folderItem.openDocument(text, position);
        });
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure item = this.enclosure;
        // The 0x3 mask covers both the enclosure bit and the full-rebind bit, so either one
        // refreshes all three texts.
        if ((dirty & 0x3L) != 0) {
            String name = item != null ? item.getDocumentName() : null;
            String owner = item != null ? item.getOwner() : null;
            // The stored 24-hour timestamp is rewritten as day-month-year with a 12-hour clock and
            // an AM/PM marker.
            String created = item != null ? app.ui.AppUtilsKt.convertDateFormat(item.getCreationDateTime(), "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a") : null;
            TextViewBindingAdapter.setTextIfChanged(this.documentNameText, name);
            TextViewBindingAdapter.setTextIfChanged(this.ownerText, owner);
            TextViewBindingAdapter.setTextIfChanged(this.dateText, created);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    public void setFolderItem(FolderDetailViewModel folderItem) {
        this.folderItem = folderItem;
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
    }

    @Override
    public void setEnclosure(ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure enclosure) {
        this.enclosure = enclosure;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // bit set during a bind is not lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }
}
