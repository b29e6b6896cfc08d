/*
 * Binds a search form to the view model held in form. inputA and inputB show form.status and
 * form.toDate, and two inverse listeners write typed text back into those same fields. Both fields
 * are registered in slots 0 and 1, so a change to either sets bit 1 or 2 through onFieldChange(),
 * and the next executeBindings() refreshes only the matching input. Clicks on labelA and labelB
 * come back through two ClickHandlers to onClick(), which forwards the clicked view's id to the
 * form. Listeners are attached only in the pass after invalidateAll(), which the constructor calls
 * last.
 */
package app.databinding;

import app.util.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.office.RtiSearchViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.utility.MaterialSpinner;

/**
 * binds labelA and labelB clicks, and links inputA to form.status and inputB to form.toDate.
 * dirtyFlags bits: 1 status changed, 2 toDate changed, 4 form replaced, 8 full rebind requested by
 * invalidateAll()
 */
public final class RtiFormBinding extends FormBinding2 implements ClickHandler.ClickCallback {
    /**
     * Maps id-only views to slots 5 to 10, so mapBindings() can place the toolbar, llMain and the
     * four spinners.
     */
    public static final SparseIntArray sp = new SparseIntArray();
    /**
     * Created with id 2 and set on labelA. secondClickListener has id 1 and is set on labelB.
     */
    public final ClickHandler firstClickListener;
    public final ClickHandler secondClickListener;
    /**
     * Copies inputA's current text into form.status, with form read when the text changes. With no
     * form or no status, the text is dropped.
     */
    public InverseBindingListener officeNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = app.binding.adapters.TextViewBindingAdapter.getTextString(RtiFormBinding.this.inputA);
            RtiSearchViewModel rtiName = RtiFormBinding.this.form;
            boolean hasRtiName = (rtiName != null);
            if (hasRtiName) {
                ObservableField<String> setTerm = rtiName.status;
                boolean hasSetTerm = (setTerm != null);
                if (hasSetTerm) {
                    setTerm.set(textString);
                }
            }
        }
    };
    /**
     * Does the same for inputB, writing into form.toDate.
     */
    public InverseBindingListener subjectNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = app.binding.adapters.TextViewBindingAdapter.getTextString(RtiFormBinding.this.inputB);
            RtiSearchViewModel rtiName = RtiFormBinding.this.form;
            boolean hasRtiName = (rtiName != null);
            if (hasRtiName) {
                ObservableField<String> setTerm = rtiName.toDate;
                boolean hasSetTerm = (setTerm != null);
                if (hasSetTerm) {
                    setTerm.set(textString);
                }
            }
        }
    };
    /**
     * starts with every bit set. The constructor's call to invalidateAll() then replaces this with 8
     */
    public long dirtyFlags = -1L;
    /**
     * i is the index passed to u() in executeBindings(): 0 for status, 1 for toDate. Any other index reports no
     * change
     */
    @Override
    public final boolean onFieldChange(int i, Object localFieldObject, int j) {
        switch (i) {
            case 0:
                return onChangeForm$status((ObservableField<String>) localFieldObject, j);
            case 1:
                return onChangeForm$toDate((ObservableField<String>) localFieldObject, j);
        }
        return false;
    }
    private boolean onChangeForm$status(ObservableField<String> localFieldObject, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForm$toDate(ObservableField<String> localFieldObject, int fieldId) {
        // Any other field id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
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
        String formStatusGet = null;
        RtiSearchViewModel form = this.form;
        String formToDateGet = null;
        // 15 covers all four bits, so with none set no field is read.
        if ((localDirtyFlags & 15L) != 0) {
            // 13 is 1|4|8, so status is re-read when it changed, when the form was replaced or
            // after invalidateAll(). A toDate change alone (2) skips this
            if ((localDirtyFlags & 13L) != 0) {
                ObservableField<String> formStatus = null;
                if (form != null) {
                    formStatus = form.status;
                }
                // Slot 0 follows the current form's status, so its changes come back as
                // onFieldChange(0, ...).
                updateRegistration(0, formStatus);
                if (formStatus != null) {
                    formStatusGet = formStatus.get();
                }
            }
            // 14 is 2|4|8. Example: typing in inputA sets status, and onFieldChange() adds bit 1.
            // A pass with flags 1 refreshes inputA through the 13 mask, while 1 & 14 = 0 leaves
            // inputB and its registration alone.
            if ((localDirtyFlags & 14L) != 0) {
                ObservableField<String> formToDate = null;
                if (form != null) {
                    formToDate = form.toDate;
                }
                // Slot 1 follows the form's toDate in the same way.
                updateRegistration(1, formToDate);
                if (formToDate != null) {
                    formToDateGet = formToDate.get();
                }
            }
        }
        // listeners are attached only in a pass that follows invalidateAll(), never on ordinary field changes
        if ((8 & localDirtyFlags) != 0) {
            this.labelA.setOnClickListener(firstClickListener);
            this.labelB.setOnClickListener(secondClickListener);
            app.binding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputA, officeNameListener);
            app.binding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputB, subjectNameListener);
        }
        if ((13 & localDirtyFlags) != 0) {
            // Also runs for the write-back from officeNameListener, so inputA is refilled with the
            // status it just set.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.inputA, formStatusGet);
        }
        if ((14 & localDirtyFlags) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.inputB, formToDateGet);
        }
    }

    public RtiFormBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the bindings array size: tagged views 0 to 4 plus id-mapped views 5 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sp));
    }

    private RtiFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The spinners go to the superclass in slot order 7, 9, 8, 10, which by their ids in sp is
        // office name, status, subject names and type.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatEditText) bindings[2]
            , (AppCompatEditText) bindings[1]
            , (MaterialSpinner) bindings[7]
            , (MaterialSpinner) bindings[9]
            , (MaterialSpinner) bindings[8]
            , (MaterialSpinner) bindings[10]
            );
        // Slot 5 holds the toolbar only if the layout has R.id.toolbar, so a null entry is
        // skipped.
        if (bindings[5] != null) {
            ViewUtils.bind((View) bindings[5]);
        }
        this.labelA.setTag(null);
        this.labelB.setTag(null);
        this.inputA.setTag(null);
        this.inputB.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both handlers exist before invalidateAll(), so the pass that attaches them finds them
        // set.
        firstClickListener = new ClickHandler(this, 2);
        secondClickListener = new ClickHandler(this, 1);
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
            // Assigning 8 clears bits 1, 2 and 4. Because 8 is in the 13 and 14 masks, both inputs
            // are still refreshed.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void setForm(RtiSearchViewModel Form) {
        // Bit 4 moves both registrations to the new form's fields in the next pass and refills
        // both inputs.
        this.form = Form;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    static {
        // Runs once at class load, before any constructor hands sp to mapBindings().
        sp.put(R.id.toolbar, 5);
        sp.put(R.id.llMain, 6);
        sp.put(R.id.spOfficeName, 7);
        sp.put(R.id.spSubjectNames, 8);
        sp.put(R.id.spRtiStatus, 9);
        sp.put(R.id.spType, 10);
    }
    @Override
    public final void onClick(View view, int viewId) {
        RtiSearchViewModel form = this.form;
        // Both cases forward the clicked view's own id in the same way, so viewId only picks a
        // case. Any other viewId does nothing, and nothing happens without a form or a view.
        switch (viewId) {
            case 1: {
                boolean formJavaLangObjectNull = (form != null);
                if (formJavaLangObjectNull) {
                    if (view != null) {
                        view.getId();
                        form.onButtonClick(view.getId());
                    }
                }
                break;
            }
            case 2: {
                boolean formJavaLangObjectNull = (form != null);
                if (formJavaLangObjectNull) {
                    if (view != null) {
                        view.getId();
                        form.onButtonClick(view.getId());
                    }
                }
                break;
            }
        }
    }
}
