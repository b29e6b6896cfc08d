/*
 * Concrete participant row binding. The constructor finds the name view by id, registers the
 * binding and marks it dirty. Each setter stores its value, sets bit 1 and requests a rebind, and
 * executeBindings only clears the flag without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.cytalia.iwdms.R;

/** Binding of item_award_detail_participant. */
public final class ParticipantBinding2 extends ParticipantBinding {
    /**
     * tvParticipantName has no binding tag, so mapBindings locates it by this id and puts it in
     * slot 1.
     */
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvParticipantName, 1);
    }

    public ParticipantBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root and 1 is the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ParticipantBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(app.award.viewmodel.AwardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // All three setters share bit 1 and, unlike the sibling bindings, send no
            // property-change notification; they only request a rebind.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setParticipant(com.cytalia.iwdms.model.awardmodel.ModelAwardInboxDetail.Detail.ParticipantDetail participant) {
        this.participant = participant;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole bind; nameView's text is not touched here.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 also marks a full rebind, since no other bit is used.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
