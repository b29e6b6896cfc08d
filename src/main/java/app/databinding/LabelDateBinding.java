/*
 * Binds an icon, title and subtitle row to a JalvaNorViewModel. The subtitle shows the item's
 * dateFilterText after it passes through convertDateFormat with the yyyy-MM-dd and dd-MM-yyyy
 * patterns. A tap on any of the three views goes to the item's onViewClick with the tapped view's
 * id. Setting the item, a change to the observed dateFilterText and invalidateAll each set a bit
 * in mDirtyFlags and request a rebind. executeBindings clears the bits, registers on the current
 * dateFilterText and refreshes the subtitle, and it attaches the listeners only on the invalidate
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.AppUtilsKt;
import app.jalvanor.JalvaNorViewModel;
import app.callback.ClickHandler;
import com.cytalia.iwdms.R;

public final class LabelDateBinding extends IconTextItemBinding implements ClickHandler.ClickCallback
{
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means dateFilterText changed, 0x2 a new item, and 0x4 a full invalidate.
     */
    public long mDirtyFlags;
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback3;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (sViewsWithIds = sparseIntArray).put(R.id.label, 4);
    }

    public LabelDateBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The 5 sizes the array for slots 0 through 3 plus R.id.label at 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, LabelDateBinding.sViewsWithIds));
    }

    private LabelDateBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(view, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2], dataBindingComponent);
        final AppCompatTextView label = (AppCompatTextView)bindings[4];
        this.mDirtyFlags = -1L;
        this.titleText.setTag((Object)null);
        this.iconView.setTag((Object)null);
        ((RelativeLayout)bindings[0]).setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        // Which view gets which handler is decided in executeBindings.
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback1 = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(final View view, final int n) {
        // All three numbers forward the tapped view's id in the same way; n only picks a branch. A
        // null item or view drops the click.
        if (n != 1) {
            if (n == 2) {
                final JalvaNorViewModel item = this.item;
                if (item != null && view != null) {
                    item.onViewClick(view.getId());
                    return;
                }
            }
            else if (n == 3) {
                final JalvaNorViewModel item2 = this.item;
                if (item2 != null && view != null) {
                    item2.onViewClick(view.getId());
                }
            }
        }
        else {
            final JalvaNorViewModel item3 = this.item;
            if (item3 != null && view != null) {
                item3.onViewClick(view.getId());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final JalvaNorViewModel item = this.item;
        // Any of the three bits means the subtitle may be stale, for example a new item (0x2) or a
        // date change (0x1).
        final long dirtyItem = mDirtyFlags & 0x7L;
        String convertDateFormat = null;
        if (dirtyItem != 0L) {
            final ObservableField<String> dateFilterText = (item != null) ? item.dateFilterText : null;
            // Registers slot 0 on the current field. After setItem, the old item's dateFilterText
            // stops driving onFieldChange and the new one starts; a null item registers null.
            this.updateRegistration(0, dateFilterText);
            String s = null;
            if (dateFilterText != null) {
                s = dateFilterText.get();
            }
            // With a null item or an empty field, s stays null and is still passed to the
            // converter.
            convertDateFormat = AppUtilsKt.convertDateFormat(s, "yyyy-MM-dd", "dd-MM-yyyy");
        }
        // Listeners are attached only on the invalidate pass: iconView gets handler 1,
        // subtitleText handler 2 and titleText handler 3.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.titleText.setOnClickListener((View.OnClickListener)this.mCallback3);
            this.iconView.setOnClickListener((View.OnClickListener)this.mCallback1);
            this.subtitleText.setOnClickListener((View.OnClickListener)this.mCallback2);
        }
        if (dirtyItem != 0L) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.subtitleText, convertDateFormat);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot 0, the dateFilterText registration, is the only slot ever registered.
        if (n != 0) {
            return false;
        }
        final ObservableField<?> dateFilterText = (ObservableField<?>)o;
        // A fieldId of 0 sets bit 0x1 and returns true; any other id is ignored.
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(final JalvaNorViewModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x7 mask, so the subtitle is recomputed from the new item.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }
}
