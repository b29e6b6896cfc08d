/*
 * Extends InboxItemBinding, which holds the card, the tracker text and the three bound values.
 * This class adds the reference, subject and sender views and two click handlers. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings copies the item's
 * strings when the item changes or on a full rebind, and attaches both listeners only on a full
 * rebind, which the constructor triggers through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.documents.LaqViewModel;

/**
 * Binds one LAQ inbox row: reference number, subject and sender of inboxItem. A tap on the card
 * or on the tracker text passes the view id and the row position to inboxModel.onItemClicked.
 * Dirty bits: 0x1 inboxItem, 0x2 inboxModel, 0x4 position, 0x8 full rebind.
 */
public final class InboxItemBinding2 extends InboxItemBinding implements ClickHandler.ClickCallback {
    /**
     * Only the card (slot 1) and the tracker text (slot 5) are found by view id; slots 2 to 4 are
     * found through binding tags, which the constructor then clears.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * The constructor's invalidateAll replaces the initial -1 with 0x8, and any non-zero value
     * means a rebind is pending.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView referenceView;
    public final AppCompatTextView subjectView;
    public final AppCompatTextView fromUserView;
    public final ClickHandler cardClick;
    public final ClickHandler trackerClick;

    static {
        VIEWS_WITH_IDS.put(R.id.cvLaqInbox, 1);
        VIEWS_WITH_IDS.put(R.id.tvLaqTracker, 5);
    }

    public InboxItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The six slots are 0 root, 1 card, 2 reference, 3 subject, 4 sender and 5 tracker text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private InboxItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card and tracker go to the superclass, where they become the card and trackerText
        // fields.
        super(bindingComponent, root, (CardView) bindings[1], (AppCompatTextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.referenceView = (AppCompatTextView) bindings[2];
        this.referenceView.setTag(null);
        this.subjectView = (AppCompatTextView) bindings[3];
        this.subjectView.setTag(null);
        this.fromUserView = (AppCompatTextView) bindings[4];
        this.fromUserView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 are not read by onClick, which uses the tapped view's id instead.
        this.cardClick = new ClickHandler(this, 1);
        this.trackerClick = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setInboxItem(ModelPritaRenInbox.ResultSet inboxItem) {
        this.inboxItem = inboxItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void setInboxModel(LaqViewModel inboxModel) {
        // Bit 0x2 triggers no view update; the model is read only when a tap arrives.
        this.inboxModel = inboxModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        // Bit 0x4 likewise updates no view; onClick reads the position at tap time.
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelPritaRenInbox.ResultSet item = this.inboxItem;
        // 0x9 is the item bit plus the rebind bit, so a new model or position leaves the texts as
        // they are; for example, 0x4 & 0x9 = 0.
        if ((dirtyFlags & 0x9L) != 0) {
            // setTextIfChanged skips views whose text already matches, and a null item clears all
            // three texts to null.
            TextViewBindingAdapter.setTextIfChanged(this.referenceView, item != null ? item.getReferenceNo() : null);
            TextViewBindingAdapter.setTextIfChanged(this.subjectView, item != null ? item.getSubject() : null);
            TextViewBindingAdapter.setTextIfChanged(this.fromUserView, item != null ? item.getFromUser() : null);
        }
        // The handlers never change, so attaching them on each full rebind is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.card.setOnClickListener(cardClick);
            this.trackerText.setOnClickListener(trackerClick);
        }
    }

    /** Both targets report the tapped view's id and this row's position to the view model. */
    @Override
    public final void onClick(View view, int sourceId) {
        LaqViewModel model = this.inboxModel;
        Integer position = this.position;
        // A missing model drops the tap. A null position is unboxed by safeUnbox to 0, so the
        // model is then told row 0.
        if (model != null) {
            model.onItemClicked(view.getId(), ViewDataBinding.safeUnbox(position));
        }
    }
}
