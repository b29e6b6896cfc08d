/*
 * Binds a list item's title, and the visibility of two lists and two text views, to three
 * observable fields of a VelneZaViewModel. onFieldChange sets bit 1, 2 or 4 for enclosuresVisible,
 * searchText and attachmentsVisible; setItemsModel sets bit 8 and invalidateAll sets 16.
 * executeBindings takes the flags and clears them under the lock, then updates only the views
 * whose field bit, or bit 8 or 16, is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.TextViewBindingAdapter;
import app.velneza.VelneZaViewModel;

import com.cytalia.iwdms.R;

public final class ListItemBinding extends TwoListBinding {
    public final AppCompatTextView durationText;
    public final AppCompatTextView timeText;
    /**
     * Starts with every bit set so that nothing is skipped before the constructor's invalidateAll
     * replaces the value with 16.
     */
    public long mDirtyFlags = -1L;

    public ListItemBinding(DataBindingComponent bindingComponent, View view) {
        // Fills six slots, one for the root and five for the bound views, with no map for views
        // without expressions and no include.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[4], (RecyclerView) bindings[2],
                (AppCompatTextView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        durationText = ((AppCompatTextView) bindings[3]);
        durationText.setTag(null);
        timeText = ((AppCompatTextView) bindings[5]);
        timeText.setTag(null);
        firstList.setTag(null);

        secondList.setTag(null);
        titleView.setTag(null);

        // Lets this binding be recovered from its root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean visible;
        long dirty;
        int durationShow;
        int timeShow;
        int secondListShow;
        String count;

        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }

        VelneZaViewModel itemsModel = this.itemsModel;
        // 31 covers bits 1 through 16. When none of them is set, every local stays 0 or null and
        // no setter below runs.
        if ((dirty & 31) != 0) {
            // 25 is enclosuresVisible's bit 1 plus bits 8 and 16.
            if ((dirty & 25) != 0) {
                ObservableField<Boolean> enclosuresVisibleField = null;

                if (itemsModel != null) {
                    enclosuresVisibleField = itemsModel.enclosuresVisible;
                }

                updateRegistration(0, enclosuresVisibleField);
                // safeUnbox reads a null field or a null value as false, so with no model timeText
                // shows and secondList hides.
                visible = ViewDataBinding.safeUnbox(enclosuresVisibleField != null ? enclosuresVisibleField.get() : null);

                if ((dirty & 25) != 0) {
                    if (visible) {
                        dirty |= 64 | 1024;
                    } else
                        dirty |= 32 | 512;
                }

                // The two views swap: true hides timeText and shows secondList, and false does the
                // reverse.
                timeShow = visible ? View.GONE : View.VISIBLE;
                secondListShow = visible ? View.VISIBLE : View.GONE;
            } else
                timeShow = secondListShow = 0;

            if ((dirty & 26) != 0) {
                ObservableField<String> searchField = null;
                if (itemsModel != null)
                    searchField = itemsModel.searchText;

                updateRegistration(1, searchField);
                // searchText (bit 2, mask 26) is shown in titleView, and nothing writes it back.
                count = searchField != null ? searchField.get() : null;
            } else
                count = null;

            if ((dirty & 28) != 0) {
                ObservableField<Boolean> attachmentsField = null;
                if (itemsModel != null)
                    attachmentsField = itemsModel.attachmentsVisible;

                updateRegistration(2, attachmentsField);
                // The local visible is reused here. The enclosures value has already been turned
                // into timeShow and secondListShow, so overwriting it loses nothing.
                visible = ViewDataBinding.safeUnbox(attachmentsField != null ? attachmentsField.get() : null);

                if ((dirty & 28) != 0) {
                    if (visible) {
                        dirty |= 256;
                    } else
                        dirty |= 128;
                }

                // attachmentsVisible drives durationText and firstList together: both are shown
                // when it is true, and both are gone when it is false or null.
                durationShow = visible ? View.VISIBLE : View.GONE;
            } else
                durationShow = 0;
        } else {
            durationShow = timeShow = secondListShow = 0;
            count = null;
        }

        // The setters reuse the masks above. A pass with dirty equal to 4 matches only 28, so it
        // touches only durationText and firstList.
        if ((dirty & 28) != 0) {
            durationText.setVisibility(durationShow);
            firstList.setVisibility(durationShow);
        }

        if ((dirty & 25) != 0) {
            timeText.setVisibility(timeShow);
            secondList.setVisibility(secondListShow);
        }
        if ((dirty & 26) != 0) {
            TextViewBindingAdapter.setTextIfChanged(titleView, count);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 16, which every mask includes.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemsModelEnclosuresVisible((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeItemsModelSearchText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeItemsModelAttachmentsVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemsModelEnclosuresVisible(
            ObservableField<Boolean> ItemsModelEnclosuresVisible, int countEvent) {
        // Only fieldId 0, a whole-value change, marks the bit. The other two handlers follow the
        // same rule for bits 2 and 4.
        if (countEvent == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemsModelSearchText(
            ObservableField<String> ItemsModelSearchText, int countEvent) {
        if (countEvent == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemsModelAttachmentsVisible(
            ObservableField<Boolean> ItemsModelAttachmentsVisible, int countEvent) {
        if (countEvent == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItemsModel(VelneZaViewModel ItemsModel) {
        // Bit 8 makes the next pass re-read and re-register all three fields of the new model. A
        // null model hides secondList, durationText and firstList and passes null text to
        // titleView.
        this.itemsModel = ItemsModel;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
