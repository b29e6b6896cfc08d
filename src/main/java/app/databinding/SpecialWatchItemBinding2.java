/*
 * Fills one bookmarked e-Dak row and forwards clicks. Only setItem and invalidateAll raise dirty
 * bits, so only those trigger a rebind. The view model and position are stored quietly and read
 * later, when a click arrives. The first pass, from the constructor, attaches the card and tracker
 * listeners.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.rti.callback.ObdatixInboxViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.tappalmodel.ModelObdatixSpecialWatch;

/**
 * Binds one bookmarked e-Dak row: reference number, subject and status. A click on the card or on
 * the tracker text goes to the view model with the row position.
 */
public final class SpecialWatchItemBinding2 extends SpecialWatchItemBinding implements View.OnClickListener {
    // Dirty bits: 1 view model, 2 position, 4 item, 8 initial bind.
    public long dirtyFlags = -1L;

    public SpecialWatchItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0, then the card and four text views at 1 to 5, in the order the
        // super constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private SpecialWatchItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        card.setTag(null);
        referenceView.setTag(null);
        subjectView.setTag(null);
        statusView.setTag(null);
        trackerView.setTag(null);
        // Lets later lookups for this root view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void onClick(View view) {
        // A click is dropped unless both the view model and the position are set.
        if (viewModel != null && position != null) {
            // The view's id tells the model whether the card or the tracker text was clicked.
            viewModel.postCardEvent(view.getId(), position);
        }
    }

    @Override
    public final void setViewModel(ObdatixInboxViewModel viewModel) {
        // Raises no dirty bit and requests no rebind; nothing bound reads the view model, only
        // onClick does, at click time.
        this.viewModel = viewModel;
    }

    @Override
    public final void setPosition(Integer position) {
        // Also stored without a rebind, since only onClick reads it.
        this.position = position;
    }

    @Override
    public final void setItem(ModelObdatixSpecialWatch.ResultSet item) {
        this.item = item;
        synchronized (this) {
            // Bit 4 falls in the mask 12 in executeBindings, so the three texts are refreshed for
            // the new item.
            dirtyFlags |= 4;
        }
        requestRebind();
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
            // Assigned, not ORed: 8 is also inside mask 12, so a full rebind both attaches the
            // listeners and fills the texts.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only the initial bind (bit 8) attaches listeners; setItem (bit 4) leaves them alone.
        if ((flags & 8) != 0) {
            card.setOnClickListener(this);
            trackerView.setOnClickListener(this);
        }
        // Example: after setItem, flags is 4; 4 & 12 is nonzero, so the texts are set. When item
        // is null, the three views keep whatever text they already had.
        if ((flags & 12) != 0 && item != null) {
            referenceView.setText(item.getReferenceNumber());
            subjectView.setText(item.getSubject());
            statusView.setText(item.getDakStatus());
        }
    }
}
