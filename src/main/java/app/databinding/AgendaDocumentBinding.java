/*
 * Binds one agenda document row: a count, the document name and an author line built from the
 * document's full name and designation. A tap on the name becomes a selectDocument call with the
 * tapped view's id and the current count. Each setter stores its value, ORs in a dirty bit (0x1
 * count, 0x4 action handler, 0x8 document) and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and refreshes only the views whose bits are set. Bit 0x10 marks
 * the first pass, which also attaches the click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelInboxActionableDetail;

import app.binding.adapters.TextViewBindingAdapter;
import app.committee.InboxActionableViewModel;
import app.callback.ClickHandler;

public final class AgendaDocumentBinding extends BaseAgendaDocumentBinding implements ClickHandler.ClickCallback {
    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 0x10 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView countView;
    public final ClickHandler clickListener;

    public AgendaDocumentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four slots: the root layout at 0, the count view at 1, and the two
        // views at 2 and 3 that are handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private AgendaDocumentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.countView = (AppCompatTextView) bindings[1];
        this.countView.setTag(null);
        this.documentNameView.setTag(null);
        this.authorView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is the only click source, and onClick ignores the id because only the
        // document name view uses this handler.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than ORing into them, and that is enough because both
            // view masks (0x11 and 0x18) include 0x10, so every view is refreshed.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setCount(Integer count) {
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void setIndex(Integer index) {
    }
    @Override
    public final void setActionHandler(InboxActionableViewModel actionHandler) {
        // No view reads the handler during binding, so bit 0x4 refreshes nothing; onClick reads
        // this field at tap time instead.
        this.actionHandler = actionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
    @Override
    public final void setAgendaDocument(ModelInboxActionableDetail.CommitteeAPIOutput.ResultSet.AgendaDocument agendaDocument) {
        this.agendaDocument = agendaDocument;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear the flags under the lock so that a setter running during binding
            // marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer count = this.count;
        ModelInboxActionableDetail.CommitteeAPIOutput.ResultSet.AgendaDocument agendaDocument = this.agendaDocument;
        long countDirty = dirtyFlags & 0x11L;
        String agendaDocumentDocumentName = null;
        // safeUnbox turns a null count into 0, so the view shows "0"; for example, count 3 yields
        // "3".
        String countText = countDirty != 0L ? String.valueOf(ViewDataBinding.safeUnbox(count)) : null;
        long agendaDocumentDirty = dirtyFlags & 0x18L;
        String authorText;

        // Runs when the document changed or on the first pass; with a null document the name stays
        // null and the author line is still built, from a null name and designation.
        if (agendaDocumentDirty != 0L) {
                                String agendaDocumentAuthorFullName = null;
                                String agendaDocumentAuthorDesignation = null;
                                if (agendaDocument != null) {
                                    agendaDocumentAuthorDesignation = agendaDocument.getAuthorDesignation();
                                    agendaDocumentDocumentName = agendaDocument.getDocumentName();
                                    agendaDocumentAuthorFullName = agendaDocument.getAuthorFullName();
                                }
                            // full name followed by the designation in brackets
                            authorText = androidx.activity.b_2.g(androidx.activity.b_2.g(androidx.activity.b_2.g(agendaDocumentAuthorFullName, " ("), agendaDocumentAuthorDesignation),
                                    ")");
        } else {
            authorText = null;
        }
        if (countDirty != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.countView, countText);
        }
        // Only the first pass attaches the listener; later passes keep it.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.documentNameView.setOnClickListener(this.clickListener);
        }
        if (agendaDocumentDirty != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.documentNameView, agendaDocumentDocumentName);
            TextViewBindingAdapter.setTextIfChanged(this.authorView, authorText);
        }
    }
    @Override
    public final void onClick(View view, int sourceId) {
        InboxActionableViewModel actionHandler = this.actionHandler;
        Integer count = this.count;
        boolean actionHandlerNotNull = actionHandler != null;
        // A tap before a handler is set, or with no view, is dropped; the count passed is whatever
        // setCount last stored, possibly null.
        if (actionHandlerNotNull && view != null) {
            actionHandler.selectDocument(view.getId(), count);
        }
    }
}
