/*
 * Binds a list, a hint view and a text view to an item view model. The text view shows the item's
 * searchText, and fieldsVisible switches between showing the list and showing the hint. Both are
 * ObservableFields registered in slots 0 and 1, so edits to them come back through onFieldChange()
 * as dirty bits 1 and 2. setItem() sets bit 4 and invalidateAll() sets bit 8. executeBindings()
 * re-reads and re-registers a field only when that field's own bit is set, or a bit that replaces
 * the item.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velneza.VelneZaViewModel;

import com.cytalia.iwdms.R;

public final class OptionalTextBinding extends ItemBindingBase {
    /**
     * Holds -1 until the constructor's invalidateAll() sets it to 8, so a binding is pending from
     * the start.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView hintView;
    /**
     * i matches the index passed to u() in executeBindings(): 0 for searchText, 1 for fieldsVisible
     */
    @Override
    public final boolean onFieldChange(int i, Object localFieldObject, int j) {
        switch (i) {
            case 0:
                return onChangeItem$searchText((ObservableField<String>) localFieldObject, j);
            case 1:
                return onChangeItem$fieldsVisible((ObservableField<Boolean>) localFieldObject, j);
        }
        return false;
    }
    private boolean onChangeItem$searchText(ObservableField<String> itemSearchText, int fieldId) {
        // field id 0 stands for a change of all properties
        if ((fieldId == 0)) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem$fieldsVisible(ObservableField<Boolean> itemFieldsVisible, int fieldId) {
        // Any other field id returns false and leaves the flags as they are.
        if ((fieldId == 0)) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized(this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        String emptyTextJavaLangStringItemSearchTextGet = null;
        boolean recyclerViewBoolean0x20x40 = false;
        VelneZaViewModel item = this.item;
        ObservableField<String> itemSearchText = null;
        Boolean itemFieldsVisibleJavaLangBooleanValue = null;
        // 15 is 1|2|4|8, so nothing is re-read when no bit is set.
        if ((localDirtyFlags & 15L) != 0) {
            ObservableField<Boolean> itemFieldsVisible = null;
            // 13 is 1|4|8, so searchText is re-read when it changes, when a new item arrives or
            // after invalidateAll()
            if ((localDirtyFlags & 13L) != 0) {
                if (item != null) {
                    itemSearchText = item.searchText;
                }
                // Slot 0 is pointed at the current searchText, so its later changes arrive at
                // onFieldChange() with index 0. This is redone here because a new item brings a
                // new field.
                updateRegistration(0, itemSearchText);
                if (itemSearchText != null) {
                    emptyTextJavaLangStringItemSearchTextGet = itemSearchText.get();
                }
            }
            // 14 is 2|4|8, so visibility is recomputed when fieldsVisible changes, when the item
            // is replaced or after invalidateAll(). A searchText change alone (1) skips it.
            if ((localDirtyFlags & 14L) != 0) {
                if (item != null) {
                    itemFieldsVisible = item.fieldsVisible;
                }
                updateRegistration(1, itemFieldsVisible);
                if (itemFieldsVisible != null) {
                    itemFieldsVisibleJavaLangBooleanValue = itemFieldsVisible.get();
                }
                {
                    // safeUnbox treats a null Boolean as false, so a missing value shows the hint
                    // and hides the list.
                    boolean recyclerViewTainstanceofBooleanItemFieldsVisiblebooleanValue = ViewDataBinding.safeUnbox(itemFieldsVisibleJavaLangBooleanValue);
                    if (recyclerViewTainstanceofBooleanItemFieldsVisiblebooleanValue) {
                        localDirtyFlags = localDirtyFlags | 32L | 128L;
                    } else {
                        localDirtyFlags = localDirtyFlags | 16L | 64L;
                    }
                    recyclerViewBoolean0x20x40 = recyclerViewTainstanceofBooleanItemFieldsVisiblebooleanValue;
                }
            }
        }
        int recyclerViewInstanceofBooleanItemFieldsVisiblebooleanValue710 = 0;
        int hintViewInstanceofBooleanItemFieldsVisiblebooleanValue79 = 0;
        if ((14 & localDirtyFlags) != 0) {
            {
                // 8 is View.GONE and 0 is View.VISIBLE. Example: fieldsVisible true gives hintView
                // 8 and recyclerView 0, and false gives hintView 0 and recyclerView 8.
                hintViewInstanceofBooleanItemFieldsVisiblebooleanValue79 = (recyclerViewBoolean0x20x40) ? 8 : 0;
                recyclerViewInstanceofBooleanItemFieldsVisiblebooleanValue710 = (recyclerViewBoolean0x20x40) ? 0 : 8;
            }
        }
        if ((localDirtyFlags & 13L) != 0) {
            // emptyText and recyclerView are fields of the superclass, filled from bindings[1] and
            // bindings[2].
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.emptyText, emptyTextJavaLangStringItemSearchTextGet);
        }
        if ((14 & localDirtyFlags) != 0) {
            this.hintView.setVisibility(hintViewInstanceofBooleanItemFieldsVisiblebooleanValue79);
            this.recyclerView.setVisibility(recyclerViewInstanceofBooleanItemFieldsVisiblebooleanValue710);
        }
    }

    public OptionalTextBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of mapped views, indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private OptionalTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.hintView = (AppCompatTextView) bindings[3];
        this.hintView.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is in both the 13 and 14 masks, so one pass after this redoes the text, both
            // visibilities and both registrations.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void setItem(VelneZaViewModel Item) {
        // Bit 4 makes the next pass fetch both fields from the new item and move both
        // registrations to them.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
}
