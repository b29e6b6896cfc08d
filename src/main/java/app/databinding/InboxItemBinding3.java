/*
 * Maps seven view slots in order (root, card, reference number, subject, sender, date, tracker)
 * and keeps them, with the three bound values, directly in this class. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings writes the four texts from the
 * result set on an item change or a full rebind. On a full rebind it also attaches one shared
 * click handler to both the card and the tracker. onClick forwards the tapped view's id and the
 * count to the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.seldaren.SeldaRenViewModel2;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

/**
 * Binding of item_seldaren_inbox: one office-note inbox row. Dirty bits: 1 result set, 2 count,
 * 4 view model, 8 full rebind. Taps on the card and on the tracker text go to onItemAction.
 */
public final class InboxItemBinding3 extends ViewDataBinding implements ClickHandler.ClickCallback {
    /**
     * The constructor's invalidateAll replaces the initial -1 with 8.
     */
    public long dirtyFlags = -1L;
    public final CardView card;
    public final AppCompatTextView referenceNoView;
    public final AppCompatTextView subjectView;
    public final AppCompatTextView fromUserView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView trackerView;
    /**
     * One handler serves both the card and the tracker, and onClick tells them apart by view id.
     */
    public final ClickHandler clickListener;

    public ModelPritaRenInbox.ResultSet resultSet;
    public Integer count;
    public SeldaRenViewModel2 viewModel;

    public InboxItemBinding3(DataBindingComponent bindingComponent, View root) {
        // With no id lookup table passed, all seven views are found through the layout's binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private InboxItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Super gets 0 observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.card = (CardView) bindings[1];
        this.card.setTag(null);
        this.referenceNoView = (AppCompatTextView) bindings[2];
        this.referenceNoView.setTag(null);
        this.subjectView = (AppCompatTextView) bindings[3];
        this.subjectView.setTag(null);
        this.fromUserView = (AppCompatTextView) bindings[4];
        this.fromUserView.setTag(null);
        this.dateView = (AppCompatTextView) bindings[5];
        this.dateView.setTag(null);
        this.trackerView = (AppCompatTextView) bindings[6];
        this.trackerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both targets share source id 1, so only the view id passed to onClick tells them apart.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void setResultSet(ModelPritaRenInbox.ResultSet resultSet) {
        this.resultSet = resultSet;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    /**
     * Bit 2 is tested by no block in executeBindings; the count is read only at click time.
     */
    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    /**
     * Bit 4 likewise updates no view; onClick reads viewModel directly.
     */
    public void setViewModel(SeldaRenViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int id) {
        // With no view model or no position the tap is dropped.
        if (viewModel != null && count != null) {
            viewModel.onItemAction(view.getId(), count);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ModelPritaRenInbox.ResultSet resultSet = this.resultSet;
        // 9 is the result-set bit 1 plus the rebind bit 8. Texts are written only when a result
        // set is present, so with a null one the views keep their current text.
        if ((dirtyFlags & 9L) != 0 && resultSet != null) {
            // setText is called here without the equality check of TextViewBindingAdapter, so each
            // pass sets the text again even when it is unchanged.
            this.referenceNoView.setText(resultSet.getReference_No());
            this.subjectView.setText(resultSet.getSubject());
            this.fromUserView.setText(resultSet.getFromUser());
            this.dateView.setText(resultSet.getCreationDateTime());
        }
        // Listeners are attached only on a full rebind, because the shared handler is fixed for
        // the binding's life.
        if ((dirtyFlags & 8L) != 0) {
            this.card.setOnClickListener(clickListener);
            this.trackerView.setOnClickListener(clickListener);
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
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
