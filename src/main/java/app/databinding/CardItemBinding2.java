/*
 * Wires one record management card so that a tap reports its position to the ActionPresenter.
 * Setting the presenter or the position only records the value and flags it, because the click
 * callback reads both fields when the tap arrives. A rebind pass does view work only on a full
 * rebind, when it attaches the click listener to the card.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.callback.ClickHandler;
import app.presenter.ActionPresenter;

import com.cytalia.iwdms.R;

/**
 * item_record_management_list: slot 0 the card (clickable), slot 1 its title. Dirty bits: 0x1 the
 * presenter, 0x2 the position, 0x4 a full rebind (attaches the click listener).
 */
public final class CardItemBinding2 extends CardItemBinding implements ClickHandler.ClickCallback {
    public long dirtyFlags = -1L;
    public final LinearLayout card;
    public final ClickHandler clickListener;

    public CardItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots and no id map, so both views come from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        this.card = (LinearLayout) bindings[0];
        this.card.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Bits 0x1 and 0x2 are cleared here without view work, because onClick reads the current
        // presenter and position itself.
        if ((dirty & 0x4L) != 0) {
            this.card.setOnClickListener(clickListener);
        }
    }

    @Override
    public void onClick(View view, int sourceId) {
        // A tap with no presenter is ignored, and safeUnbox turns a null position into 0. Example:
        // after setPosition(3), a tap on the card calls onItemClick with the card's id and 3.
        ActionPresenter presenter = this.viewModel;
        if (presenter != null && view != null) {
            presenter.onItemClick(view.getId(), safeUnbox(this.position));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 0x4, so the next pass re-attaches the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void setViewModel(ActionPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }
}
