/*
 * Binds a status item. filterText goes into filterTextView, and hasFields decides which of
 * statusView and the list is visible: the list when true, the status view otherwise. setItem and
 * the item's two observable fields set dirty bits (0x4 item, 0x1 filter text, 0x2 has fields, 0x8
 * first pass). executeBindings re-registers the listeners and refreshes only the views whose masks
 * match.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import app.binding.adapters.TextViewBindingAdapter;
import app.filemodel.action.GoiViewModel;

public final class StatusItemBinding extends BaseStatusItemBinding {
    /**
     * Every bit is set until the constructor's invalidateAll() replaces the value with 0x8.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView statusView;

    public StatusItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout at 0, the two superclass views at 1 and 2, and statusView at
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private StatusItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.statusView = (AppCompatTextView) bindings[3];
        this.statusView.setTag(null);
        this.recyclerView.setTag(null);
        this.filterTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaced, not ORed; 0x8 sits in both view masks, so the first pass refreshes
            // everything.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setItem(GoiViewModel item) {
        this.item = item;
        // Bit 0x4 makes both blocks rerun, which moves the listeners to the new item's fields.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls below: 0 sets 0x1 for filterText and 1 sets
        // 0x2 for hasFields; only fieldId 0 counts as a change.
        switch (localFieldId) {
            case 0 :
                return ItemFilterText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return ItemHasFields((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean ItemFilterText(androidx.databinding.ObservableField<String> itemFilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean ItemHasFields(androidx.databinding.ObservableField<Boolean> itemHasFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copied and cleared under the lock so that changes made during the pass schedule a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean itemHasFieldsGet = null;
        String itemFilterTextGet = null;
        // Both start at 0, which is View.VISIBLE; they are applied only when the hasFields block
        // below has set them.
        int statusVisibility = 0;
        int listVisibility = 0;

        GoiViewModel item = this.item;

        if ((dirtyFlags & 0xfL) != 0L) {

                        // 0xd is 0x1 | 0x4 | 0x8: a filter text change, a new item or the first
                        // pass.
                        if ((dirtyFlags & 0xdL) != 0L) {
                                    androidx.databinding.ObservableField itemFilterText = null;
                                    if (item != null) {
                                        itemFilterText = item.filterText;
                                    }
                                    updateRegistration(0, itemFilterText);

                                    if (itemFilterText != null) {
                                        itemFilterTextGet = (String) itemFilterText.get();
                                    }
                        }
                        // 0xe is 0x2 | 0x4 | 0x8, the same set with hasFields in place of filter
                        // text.
                        if ((dirtyFlags & 0xeL) != 0L) {
                                    androidx.databinding.ObservableField itemHasFields = null;
                                    if (item != null) {
                                        itemHasFields = item.hasFields;
                                    }
                                    updateRegistration(1, itemHasFields);

                                    if (itemHasFields != null) {
                                        itemHasFieldsGet = (Boolean) itemHasFields.get();
                                    }

                                // safeUnbox treats a null item, field or value as false, which
                                // shows the status view and hides the list; true gives the list
                                // VISIBLE and the status view GONE.
                                boolean hasFields = ViewDataBinding.safeUnbox(itemHasFieldsGet);
                                if (hasFields) {
                                        dirtyFlags |= 0x20L | 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x10L | 0x40L;
                                }

                                    statusVisibility = hasFields ? View.GONE : View.VISIBLE;
                                    listVisibility = hasFields ? View.VISIBLE : View.GONE;
                        }
        }
        // Both visibilities are written together, so exactly one of the two views is shown.
        if ((dirtyFlags & 0xeL) != 0L) {
            this.statusView.setVisibility(statusVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
        // The text is null when the item or its filterText field is missing.
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.filterTextView, itemFilterTextGet);
        }
    }
}
