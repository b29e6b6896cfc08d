/*
 * Binds an AssetViewModel to an item view with three bound text views and five clickable views.
 * Each of three observable strings (departmentText, filterText, ownerTypeText) owns one listener
 * slot and one dirty bit, and setHandler and invalidateAll add bits 8 and 16. onFieldChange and
 * setHandler only set bits and request a rebind; executeBindings later reads and clears the bits
 * under the lock and updates only the views whose bits are set. Every click is forwarded to the
 * view model with the clicked view's id.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import app.binding.adapters.TextViewBindingAdapter;

import app.asset.viewmodel.AssetViewModel;
import app.callback.ClickHandler;

import com.cytalia.iwdms.R;

public final class AgendaDetailBinding3 extends BaseItemBinding implements ClickHandler.ClickCallback {

    /**
     * Built once in the constructor, each wrapper carries its id, 1 to 5, which onClick receives.
     */
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback5;
    public final ClickHandler mCallback4;
    public final ClickHandler mCallback3;
    /**
     * Bits: 1 departmentText, 2 filterText, 4 ownerTypeText, 8 handler replaced, 16 full rebind;
     * the constructor replaces the initial all-ones value with 16 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public AgendaDetailBinding3(DataBindingComponent bindingComponent, View rootView) {
        // mapBindings fills 7 slots from the layout: slot 0 is the root RelativeLayout and slots 1
        // to 6 go to the base class.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, null));
    }

    private AgendaDetailBinding3(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatEditText) bindings[2], (AppCompatTextView) bindings[3]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        this.valueText.setTag(null);
        this.valueView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback5 = new ClickHandler(this, 5);
        this.mCallback4 = new ClickHandler(this, 4);
        this.mCallback3 = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str = null;
        String departmentText;
        String filterText;
        String ownerTypeText;
        synchronized (this) {
            // Copying and zeroing the flags in one synchronized step means a change arriving while
            // views are updated sets fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        AssetViewModel assetViewModel = this.handler;
        // 31 covers bits 1 to 16; 25, 26 and 28 each join one field bit with the handler and
        // full-rebind bits, so a new handler or full rebind refreshes all three fields. Example:
        // if only filterText changed, j is 2, only 26 matches, and only labelView is updated.
        if ((j & 31) != 0) {
            if ((j & 25) != 0) {
                ObservableField field;
                if (assetViewModel != null) {
                    field = assetViewModel.departmentText;
                } else {
                    field = null;
                }
                // Registering slot 0 on the current field, or on null, moves the listener when the
                // handler changes, so later changes reach onFieldChange with i = 0.
                updateRegistration(0, field);
                departmentText = field != null ? (String) field.get() : null;
            } else {
                departmentText = null;
            }

            if ((j & 26) != 0) {
                ObservableField field;
                if (assetViewModel != null) {
                    field = assetViewModel.filterText;
                } else {
                    field = null;
                }
                updateRegistration(1, field);
                filterText = field != null ? (String) field.get() : null;
            } else {
                filterText = null;
            }

            if ((j & 28) != 0) {
                ObservableField field;
                if (assetViewModel != null) {
                    field = assetViewModel.ownerTypeText;
                } else {
                    field = null;
                }
                updateRegistration(2, field);
                ownerTypeText = field != null ? (String) field.get() : null;
                // str carries filterText to labelView; both branches assign it, so it holds the
                // right value whenever bit 26 is tested below.
                str = filterText;
            } else {
                str = filterText;
                ownerTypeText = null;
            }
        } else {
            departmentText = null;
            ownerTypeText = null;
        }

        // Listeners are attached only on a full rebind, since the callback objects never change
        // after construction.
        if ((j & 16) != 0) {
            this.titleView.setOnClickListener(this.mCallback4);
            this.subtitleView.setOnClickListener(this.mCallback5);
            this.iconView.setOnClickListener(this.mCallback1);
            this.labelView.setOnClickListener(this.mCallback3);
            this.valueView.setOnClickListener(this.mCallback2);
        }
        if ((j & 26) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.labelView, str);
        }
        if ((j & 25) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.valueText, departmentText);
        }
        if ((j & 28) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.valueView, ownerTypeText);
        }
    }

    /**
     * i is the slot registered in executeBindings and picks the bit (0 → 1, 1 → 2, 2 → 4); only a
     * change id of 0 marks the binding dirty, and any other slot or id returns false.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean m;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                ObservableField field = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    m = true;
                }
                return m;
            } else {
                ObservableField field2 = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    m = true;
                }
                return m;
            }
        } else {
            ObservableField field3 = (ObservableField) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                m = true;
            }
            return m;
        }
    }

    /**
     * All five callback ids share one path: with a handler and a non-null view the view's id goes
     * to postButtonClick, otherwise the click is dropped.
     */
    @Override
    public final void onClick(View view, int i) {
        AssetViewModel assetViewModel;
        switch (i) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                assetViewModel = this.handler;
                boolean z = assetViewModel != null;
                if (view != null && z) {
                    view.getId();
                    assetViewModel.postButtonClick(view.getId());
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Bit 16 alone matches every mask in executeBindings, so all fields and listeners are rebound.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Sets bit 8, reports property 38 changed and schedules executeBindings, which re-registers
     * the three field slots on the new handler.
     */
    @Override
    public final void setHandler(AssetViewModel assetViewModel) {
        this.handler = assetViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

}
