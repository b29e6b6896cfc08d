/*
 * Binds a layout with two spinners, a list and a next text to the SpinnerListBinding3 superclass,
 * but evaluates no expressions. executeBindings() only clears dirtyFlags, no observable is ever
 * registered, and setModel() ignores its argument. The constructor maps seven views, binds the
 * toolbar if present, tags the root with this binding and requests a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galvoria.GalvoRiaViewModel;
import app.util.ViewUtils;
import com.cytalia.iwdms.R;

public final class MeetingActionBinding extends SpinnerListBinding3 {

    /**
     * Slots 1 to 6 come from these ids and slot 0 is the root, so the constructor's casts depend
     * on this numbering.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * All bits start set, so hasPendingBindings() reports pending work until executeBindings() or invalidateAll() changes it.
     */
    public long dirtyFlags = -1;

    static {
        viewIdIndex.put(R.id.toolbar, 1);
        viewIdIndex.put(R.id.spinType, 2);
        viewIdIndex.put(R.id.spinProfile, 3);
        viewIdIndex.put(R.id.rvGalvoRiaAction, 4);
        viewIdIndex.put(R.id.tvNext, 5);
        viewIdIndex.put(R.id.pbHorizontal, 6);
    }


    public MeetingActionBinding(DataBindingComponent bindingCompo, View view) {
        this(bindingCompo, view, ViewDataBinding.mapBindings(bindingCompo, view, 7, null, viewIdIndex));
    }

    private MeetingActionBinding(DataBindingComponent bindingCompo, View view, Object[] s) {
        // Slot 3 is passed before slot 2, so the superclass receives the profile spinner ahead of
        // the type spinner.
        super(bindingCompo, view, (RecyclerView) s[4], (AppCompatSpinner) s[3],
                (AppCompatSpinner) s[2], (AppCompatTextView) s[5]);
        // Only type-checked; the progress bar is not kept.
        ProgressBar progressBar = (ProgressBar) s[6];
        if (s[1] != null) {
            ViewUtils.bind((View) s[1]);
        }

        ((LinearLayout) s[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // The bit only makes hasPendingBindings true until the next pass clears it.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object whici, int i) {
        // No observable is registered, so there is never a change to report.
        return false;
    }


    @Override
    public void setModel(GalvoRiaViewModel Model) {

    }

}
