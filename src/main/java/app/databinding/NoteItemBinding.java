/*
 * Binds a note list row whose only behaviour here is a click on its container, which is forwarded
 * to an ActionPresenter with the row position. The four note text views are located through
 * viewsWithIds but nothing writes to them. Setters store the listener and position and mark dirty
 * bits, and executeBindings attaches the click handler only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;

import app.callback.ClickHandler;
import app.presenter.ActionPresenter;

public final class NoteItemBinding extends ListPanelBinding implements ClickHandler.ClickCallback {

    /**
     * Maps layout view ids to slots 1 to 4 of the mapBindings array; slot 0 is the root container
     * passed to the superclass.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Bit 1 is the listener, 2 the position and 4 a full rebind. The constructor's invalidateAll
     * narrows the all-ones start value to 4.
     */
    public long dirtyFlags = -1L;

    public final ClickHandler clickCallback;

    static {
        viewsWithIds.put(R.id.tvNoteNo, 1);
        viewsWithIds.put(R.id.tvName, 2);
        viewsWithIds.put(R.id.tvDesignation, 3);
        viewsWithIds.put(R.id.tvDepartment, 4);
    }

    public NoteItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Five slots are needed: the root in slot 0 and the four id-mapped text views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewsWithIds));
    }

    // Receives the layout's views, mapped once by the public constructor.
    private NoteItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LinearLayout) bindings[0]);
        AppCompatTextView departmentText = (AppCompatTextView) bindings[4];
        AppCompatTextView designationText = (AppCompatTextView) bindings[3];
        AppCompatTextView nameText = (AppCompatTextView) bindings[2];
        AppCompatTextView noteNoText = (AppCompatTextView) bindings[1];
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // There is only one handler, and onClick ignores its id.
        this.clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int id) {
        // Listener and position are read when the tap happens, so setters need no rebind of the
        // listener.
        ActionPresenter actionPresenter = this.listener;
        Integer position = this.position;
        if (actionPresenter != null && view != null) {
            view.getId();
            actionPresenter.onItemClick(view.getId(), position);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 4. A pass triggered by setPosition or setListener alone
        // changes nothing.
        if ((flags & 4L) != 0L) {
            this.container.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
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
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 2 is not read by executeBindings; the stored position only matters to onClick.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setListener(ActionPresenter actionPresenter) {
        this.listener = actionPresenter;
        synchronized (this) {
            // Uses the same property ids, 25 and 38, as the other row bindings' position and
            // listener setters.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
