/*
 * Switches between the inbox list and a text view using the MidaVikViewModel's hasData flag: true
 * shows recyclerView and hides tvFilterLabel, and false or null does the reverse. A hasData change
 * or a new view model only sets a dirty bit and requests a rebind; executeBindings later reads and
 * clears the bits, re-registers the listener on hasData and applies both visibilities.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.eldaria.MidaVikViewModel;
import app.util.ViewUtils;

import com.cytalia.iwdms.R;

/**
 * Binds a MidaVikViewModel to the inbox screen. Dirty bits: 1 hasData field, 2 view model
 * replaced, 4 full rebind. Mask 7 covers all three.
 */
public final class InboxBinding extends BaseFilterBinding {

    /**
     * Slots in the mapBindings array for views with an id but no binding expression, such as the
     * toolbar in slot 3 and the progress bar in slot 9; slot 0 is the root layout, 1 tvFilterLabel
     * and 2 the list.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final AppCompatTextView tvFilterLabel;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rgInboxType, 4);
        sViewsWithIds.put(R.id.rbtnAll, 5);
        sViewsWithIds.put(R.id.rbtnWithinDepartment, 6);
        sViewsWithIds.put(R.id.rbtnOtherDepartment, 7);
        sViewsWithIds.put(R.id.tvNext, 8);
        sViewsWithIds.put(R.id.pbHorizontal, 9);
    }

    public InboxBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 10, null, sViewsWithIds));
    }

    private InboxBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slots 9, 4, 2 and 8 go to the base class as progress bar, radio group, list and next
        // text view; the three radio buttons are looked up but not kept.
        super(bindingComponent, rootView, (ProgressBar) bindings[9], (RadioGroup) bindings[4], (RecyclerView) bindings[2], (AppCompatTextView) bindings[8]);
        ProgressBar pbHorizontal = (ProgressBar) bindings[9];
        AppCompatRadioButton rbtnAll = (AppCompatRadioButton) bindings[5];
        AppCompatRadioButton rbtnOtherDepartment = (AppCompatRadioButton) bindings[7];
        AppCompatRadioButton rbtnWithinDepartment = (AppCompatRadioButton) bindings[6];
        RadioGroup rgInboxType = (RadioGroup) bindings[4];
        RecyclerView rvList = (RecyclerView) bindings[2];
        Object toolbar = bindings[3];
        // The toolbar slot may be null, so setup runs only when it is present.
        if (toolbar != null) {
            ViewUtils.setupToolbar((View) toolbar);
        }
        AppCompatTextView tvNext = (AppCompatTextView) bindings[8];
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvFilterLabel = (AppCompatTextView) bindings[1];
        this.tvFilterLabel.setTag(null);
        this.recyclerView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        int m;
        int m2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        MidaVikViewModel midaVikViewModel = this.viewModel;
        long fieldsDirty =j & 7;

        if (fieldsDirty != 0) {
            ObservableField field;
            if (midaVikViewModel != null) {
                field = midaVikViewModel.hasData;
            } else {
                field = null;
            }
            updateRegistration(0, field);

            // safeUnbox maps a null Boolean, from a missing view model or an unset field, to
            // false, so the text view is shown and the list hidden.
            boolean hasData = safeUnbox((Boolean) (field != null ? field.get() : null));
            if (fieldsDirty != 0) {
                if (hasData) {
                    j |= 16L;
                    j |= 64L;
                } else {
                    j |= 8L;
                    j |= 32L;
                }
            }
            // The two visibilities are always opposite: hasData true gives GONE for tvFilterLabel
            // and VISIBLE for the list, and false gives the reverse.
            m2 = hasData ? View.GONE : View.VISIBLE;
            m = hasData ? View.VISIBLE : View.GONE;
        } else {
            m = 0;
            m2 = 0;
        }

        // The defaults of 0 are never applied, because this test matches exactly when the branch
        // above computed real values.
        if ((j & 7) != 0) {
            this.tvFilterLabel.setVisibility(m2);
            this.recyclerView.setVisibility(m);
        }
    }

    /**
     * Only slot 0 (hasData) with change id 0 sets bit 1; other calls return false.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        ObservableField<?> observable = (ObservableField) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 makes mask 7 match on the next pass, so both visibilities are reapplied.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(MidaVikViewModel midaVikViewModel) {
        // Bit 2 makes the next pass move the listener to the new model's hasData before reading
        // it.
        this.viewModel = midaVikViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

}
