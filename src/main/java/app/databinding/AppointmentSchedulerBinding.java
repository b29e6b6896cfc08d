/*
 * Binds the appointment-scheduler layout to an AppointmentSchedulerViewModel. The constructor maps
 * the layout's views into an array, passes them to the superclass and schedules a full bind. Dirty
 * bits come from invalidateAll(), setModel() and changes to the model's hasResults field, and
 * executeBindings() consumes them. It hides the title while results exist and, on a full pass
 * only, attaches three ClickHandlers to the two radio buttons and the radio group. Their clicks
 * come back through onClick() and reach the model's onViewClick() as a view id.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.callback.ClickHandler;
import app.util.ViewUtils;
import com.cytalia.iwdms.R;

public final class AppointmentSchedulerBinding extends RadioGroupBinding implements ClickHandler.ClickCallback {
    /**
     * Maps view ids to their slots in the array mapBindings fills: 5 toolbar, 6 list, 7 next text,
     * 8 progress bar. The private constructor's casts depend on these slot numbers.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * The three handlers are built with ids 3, 2 and 1, matching the cases onClick switches on.
     */
    public final ClickHandler thirdClickListener;
    public final ClickHandler secondClickListener;
    public final ClickHandler firstClickListener;
    /**
     * All bits start set, so hasPendingBindings() is true until executeBindings() or invalidateAll() first runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIdIndex.put(R.id.toolbar, 5);
        viewIdIndex.put(R.id.rvAppotmentSchduler, 6);
        viewIdIndex.put(R.id.tvNext, 7);
        viewIdIndex.put(R.id.pbHorizontal, 8);
    }


    public AppointmentSchedulerBinding(DataBindingComponent bindingCompo, View view) {
        // Nine slots, 0 to 8: viewIdIndex supplies 5 to 8, and the rest are the layout's bound
        // views with slot 0 the root.
        this(bindingCompo, view, ViewDataBinding.mapBindings(bindingCompo, view, 9, null, viewIdIndex));
    }

    private AppointmentSchedulerBinding(DataBindingComponent bindingCompo, View view, Object[] s) {
        super(bindingCompo, view, (AppCompatTextView) s[4], (AppCompatRadioButton) s[3],
                (AppCompatRadioButton) s[2], (RadioGroup) s[1],
                (RecyclerView) s[6], (AppCompatTextView) s[7]);
        // Only type-checked; the progress bar is not kept.
        ProgressBar progressBar = (ProgressBar) s[8];
        // The toolbar slot is null when mapBindings finds no such view, so ViewUtils.bind runs
        // only when it exists.
        if (s[5] != null) {
            ViewUtils.bind((View) s[5]);
        }

        ((LinearLayout) s[0]).setTag(null);
        titleView.setTag(null);
        firstRadio.setTag(null);
        secondRadio.setTag(null);
        radioGroup.setTag(null);
        // The bound views' tags are cleared and the root is tagged with this binding, so the
        // binding can be found from the root view.
        view.setTag(R.id.dataBinding, this);
        this.thirdClickListener = new ClickHandler(this, 0x3);
        this.secondClickListener = new ClickHandler(this, 0x2);
        this.firstClickListener = new ClickHandler(this, 0x1);
        // Schedules the first pass with the full-rebind bit, which is the pass that attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Bits: 0x1 hasResults changed, 0x2 model replaced, 0x4 full rebind from invalidateAll(); any of them
        // recomputes the title visibility.
        long flagSet;
        Boolean v = null;
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            flagSet = dirtyFlags;
            dirtyFlags = 0;
        }
        AppointmentSchedulerViewModel schedulerModel = model;
        int visibilty = 0;
        if ((flagSet & 0x7) != 0) {
            ObservableField field = null;
            if (schedulerModel != null) {
                field = schedulerModel.hasResults;
            }
            // Registers the field in local slot 0 so its changes reach onFieldChange. A null field
            // drops any earlier registration, for example after setModel(null).
            updateRegistration(0, field);
            // With no model or no field, safeUnbox(null) gives false and the title stays visible.
            boolean hasResult = ViewDataBinding.safeUnbox(field != null ? (Boolean) field.get() : v);
            if ((flagSet) != 0) {
                if (hasResult) {
                    flagSet |= 0x10;
                } else {
                    flagSet |= 0x8;
                }
            }
            // 0x8 equals View.GONE. Example: hasResults true hides the title, while false leaves
            // visibility 0, VISIBLE.
            if (hasResult) {
                visibilty = 0x8;
            }
        }

        // Only invalidateAll() sets 0x4, so listeners are attached on the full pass, not on each model change.
        if ((flagSet & 0x4) != 0) {
            // The ids cross over: the first radio gets the id-3 handler and the radio group the
            // id-1 handler.
            this.firstRadio.setOnClickListener(thirdClickListener);
            this.secondRadio.setOnClickListener(secondClickListener);
            this.radioGroup.setOnClickListener(firstClickListener);
        }
        if ((flagSet & 0x7) != 0) {
            this.titleView.setVisibility(visibilty);
        }
    }

    @Override
    public void onClick(View view, int position) {
        AppointmentSchedulerViewModel viewModel;
        AppointmentSchedulerViewModel schedulerModel;
        // All three cases pass the clicked view's id to onViewClick. A null model or null view
        // does nothing, and so does any other position.
        switch (position) {
            case 0x1:
                schedulerModel = model;
                if ((schedulerModel != null ? true : false) && view != null) {
                    view.getId();
                    schedulerModel.onViewClick(view.getId());
                    return;
                }
                return;
            case 0x2:
                viewModel = model;
                if ((viewModel != null ? true : false) && view != null) {
                    view.getId();
                    viewModel.onViewClick(view.getId());
                    return;
                }
                return;
            case 0x3:
                viewModel = model;
                if ((viewModel != null ? true : false) && view != null) {
                    view.getId();
                    viewModel.onViewClick(view.getId());
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x4 alone already makes executeBindings
            // recompute everything.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object whichObservable, int fieldId) {
        // Only slot 0, the hasResults registration, is handled. Returning true lets the base class
        // schedule a rebind.
        return localFieldId != 0 ?
                false :
                onChangeHasResults((ObservableField) whichObservable, fieldId);
    }

    private boolean onChangeHasResults(ObservableField observableField, int fieldId) {
        // ObservableField.set() reports fieldId 0, so a new value sets bit 0x1. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(AppointmentSchedulerViewModel Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        // The model is stored before requestRebind, so the next pass reads it and moves the slot-0
        // registration to its hasResults.
        notifyPropertyChanged(38);
        requestRebind();
    }

}
