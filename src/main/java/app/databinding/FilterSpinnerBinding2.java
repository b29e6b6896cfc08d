/*
 * Binds a venue filter bar to a JalvaNorViewModel. The value text shows the view model's
 * observable dateFilterText, converted from a year-first to a day-first pattern. executeBindings()
 * registers that observable on each pass that recomputes it, so later changes arrive through
 * onFieldChange, set bit 1 and trigger another pass. All three click sources end in the same
 * view-model call with the clicked view's id. Click listeners are attached only on the
 * full-refresh pass that invalidateAll() starts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.callback.ClickHandler;
import app.ui.AppUtilsKt;
import app.jalvanor.JalvaNorViewModel;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.utility.MaterialSpinner;

/**
 * Venue filter bar with three clickable views and a date value text. dirtyFlags bits: 1 date
 * filter value changed, 2 view model, 4 full refresh from invalidateAll().
 */
public final class FilterSpinnerBinding2 extends SpinnerFormBinding5 implements ClickHandler.ClickCallback {
    /**
     * Layout ids for views that mapBindings locates by id rather than by binding tag, mapped to
     * array slots 4, 5 and 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Each handler carries its own source id (search 2, location 3, date 1), which onClick
     * receives along with the view.
     */
    public final ClickHandler searchClickListener;
    public final ClickHandler locationClickListener;
    public final ClickHandler dateClickListener;
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.spFilterVenueLocation, 4);
        viewIdMap.put(R.id.llSpinnerApplicationDate, 5);
        viewIdMap.put(R.id.label, 6);
    }

    public FilterSpinnerBinding2(DataBindingComponent binding, View root) {
        // Seven slots: 0 to 3 come from binding tags in the layout, 4 to 6 from viewIdMap.
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 7, null, viewIdMap));
    }

    private FilterSpinnerBinding2(DataBindingComponent binding, View root, Object[] bens) {
        // The superclass gets slot 3 as title, 1 as icon, 4 as the MaterialSpinner and 2 as the
        // value text, in that argument order.
        super(binding, root, (AppCompatTextView) bens[3], (AppCompatImageView) bens[1], (MaterialSpinner) bens[4], (AppCompatTextView) bens[2]);
        
        AppCompatTextView titleView = (AppCompatTextView) bens[3];
        AppCompatImageView iconView = (AppCompatImageView) bens[1];
        // Mapped views that are not kept as fields
        AppCompatTextView labelView = (AppCompatTextView) bens[6];
        LinearLayout dateSpinnerLayout = (LinearLayout) bens[5];
        // All ones only until invalidateAll() below sets 4.
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        ((RelativeLayout) bens[0]).setTag(null);
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.searchClickListener = new ClickHandler(this, 2);
        this.locationClickListener = new ClickHandler(this, 3);
        this.dateClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String convertDateFormat = null;
        androidx.databinding.ObservableField dateFilterText;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        JalvaNorViewModel jalvaNorViewModel = this.viewModel;
        // Mask 7 covers every bit in use: a date change (1), a new view model (2) or a full
        // refresh (4) each recompute the date text.
        long dateFlags = flags & 7;
        if (dateFlags != 0) {
            if (jalvaNorViewModel != null) {
                dateFilterText = jalvaNorViewModel.dateFilterText;
            } else {
                dateFilterText = null;
            }
            // Points slot 0 at the current view model's observable; with a null view model null is
            // passed and the slot's earlier registration is dropped.
            updateRegistration(0, dateFilterText);
            if (dateFilterText != null) {
                convertDateFormat = (String) dateFilterText.get();
            }
            // Runs even when no text was read, so a null value also goes through the conversion.
            convertDateFormat = AppUtilsKt.convertDateFormat(convertDateFormat, "yyyy-MM-dd", "dd-MM-yyyy");
        }
        if ((flags & 4) != 0) {
            // Title gets source 3, icon source 1 and value text source 2.
            this.titleText.setOnClickListener(this.locationClickListener);
            this.iconImage.setOnClickListener(this.dateClickListener);
            this.valueText.setOnClickListener(this.searchClickListener);
        }
        if (dateFlags != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.valueText, convertDateFormat);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        JalvaNorViewModel jalvaNorViewModel;
        // Every branch only checks for a view model and a view; the source id itself is never
        // passed on, so ids 1, 2 and 3 all lead to the same call.
        if (sourceId == 1) {
            jalvaNorViewModel = this.viewModel;
            if (jalvaNorViewModel == null || view == null) {
                return;
            }
        } else if (sourceId == 2) {
            jalvaNorViewModel = this.viewModel;
            if (jalvaNorViewModel == null || view == null) {
                return;
            }
        } else if (sourceId != 3 || (jalvaNorViewModel = this.viewModel) == null || view == null) {
            return;
        }
        view.getId();
        jalvaNorViewModel.onViewClicked(view.getId());
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 (dateFilterText) is the only one registered, so notices from any other slot are
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        androidx.databinding.ObservableField dateFilterText = (androidx.databinding.ObservableField) object;
        // Field id 0 is what ObservableField.set reports for a whole-value change; only then is
        // bit 1 set and true returned so a rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(JalvaNorViewModel jalvaNorViewModel) {
        this.viewModel = jalvaNorViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
