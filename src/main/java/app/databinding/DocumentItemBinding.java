/*
 * Binds one agenda document row (a running index, an author line and the document name) and turns
 * taps on the name into selection data on the agenda view model. Setters record position, model
 * and document as dirty bits 0x1, 0x4 and 0x8, and invalidateAll sets the full-refresh bit 0x10.
 * executeBindings writes each view only when that view's own bit or 0x10 is pending, and it
 * attaches the click listener only on a full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeAgendaDetail;

import app.callback.ClickHandler;
import app.committee.AgendaViewModel;
import app.ui.AppUtilsKt;

public final class DocumentItemBinding extends AgendaDocumentBinding2 implements ClickHandler.ClickCallback {
    public final ClickHandler itemClickListener;
    public final AppCompatTextView indexView;
    public long dirtyFlags;

    public DocumentItemBinding(final DataBindingComponent root, final View view) {
        // Four slots: 0 is the root layout and 1 is the index view. Slots 3 and 2, in that order,
        // go to AgendaDocumentBinding2, which holds titleText and dateText.
        this(root, view, ViewDataBinding.mapBindings(root, view, 4, null, null));
    }

    private DocumentItemBinding(final DataBindingComponent root, final View view, final Object[] mapBindings) {
        super(root, view, (AppCompatTextView) mapBindings[3], (AppCompatTextView) mapBindings[2]);
        this.dirtyFlags = -1;
        ((LinearLayout) mapBindings[0]).setTag(null);
        this.indexView = (AppCompatTextView) mapBindings[1];
        this.indexView.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // A single adapter with id 1. onClick ignores the id and decides by the tapped view's id
        // instead.
        this.itemClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Count is accepted but unused, so it never triggers a rebind.
     */
    @Override
    public final void setCount(final Integer n) {
    }

    @Override
    public final void setPosition(final Integer integer) {
        this.position = integer;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setAgendaDocument(final ModelCommitteeAgendaDetail.CommitteeAPIOutput.ResultSet.Document agendaDocument) {
        this.agendaDocument = agendaDocument;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setAgendaModel(final AgendaViewModel model) {
        this.agendaModel = model;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void onClick(final View view, final int n) {
        // Only a tap on the view whose id is R.id.tvDocumentName acts. Any other id is ignored,
        // and a null model or a null view drops the tap.
        final AgendaViewModel agendaModel = this.agendaModel;
        final Integer n2 = this.position;
        final boolean b = agendaModel != null;
        if (b && view != null) {
            view.getId();
            final int id = view.getId();
            // The position is unboxed here, so a position must be bound before the row is tapped.
            final int n3 = n2;
            if (id == R.id.tvDocumentName) {
                // The bound position is 1-based, the documents list is 0-based
                agendaModel.endTime.set(AppUtilsKt.removeWhitespace(agendaModel.documents.get(n3 - 1)
                        .getDocumentName()));
                agendaModel.startTime.set(AppUtilsKt.removeWhitespace(agendaModel.documents.get(n3 - 1)
                        .getAuthorFullName()));
                agendaModel.location.set(String.valueOf(agendaModel.documents.get(n3 - 1)
                        .getImageIndex()));
                agendaModel.agendaImageIndex.set(String.valueOf(agendaModel.documents.get(n3 - 1)
                        .getDocumentIndex()));
                agendaModel.agendaSubject.set(AppUtilsKt.getFileExtension(agendaModel.documents.get(n3 - 1)
                        .getDocumentName()));
                // For position 3, every read above uses documents.get(2), and retryCode becomes 2.
                agendaModel.retryCode.setValue(n3 - 1);
                // resultCode is set after the document fields and retryCode, so an observer that
                // reacts to it finds those already filled. clear() follows immediately.
                agendaModel.resultCode.setValue(R.id.tvDocumentName);
                agendaModel.resultCode.clear();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Integer position = this.position;
        final ModelCommitteeAgendaDetail.CommitteeAPIOutput.ResultSet.Document agendaDocument = this.agendaDocument;
        String string = null;
        String string2;
        // 0x11 means position or full refresh. safeUnbox turns a null position into 0, so the
        // index then reads "0".
        if ((dirtyFlags & 0x11L) != 0x0L) {
            string2 = String.valueOf(ViewDataBinding.safeUnbox(position));
        } else {
            string2 = null;
        }
        String documentName;
        if ((dirtyFlags & 0x18L) != 0x0L) {
            String authorDesignation;
            if (agendaDocument != null) {
                authorDesignation = agendaDocument.getAuthorDesignation();
                documentName = agendaDocument.getDocumentName();
                string = agendaDocument.getAuthorFullName();
            } else {
                authorDesignation = null;
                documentName = null;
            }
            // The author line is made from the full name, " (", the designation and ")". For a
            // null document, both the name and the designation passed in are null.
            string = androidx.activity.b_2.g(androidx.activity.b_2.g(androidx.activity.b_2.g(string, " ("),
                    authorDesignation), ")");
        } else {
            documentName = null;
        }
        if ((dirtyFlags & 0x11L) != 0x0L) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.indexView, string2);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.titleText, string);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.dateText, documentName);
        }
        // Only the full-refresh bit attaches the listener, because the listener depends on no
        // bound value.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.dateText.setOnClickListener(this.itemClickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, which passes the 0x11, 0x18 and 0x10 tests, so the first pass fills
            // every view.
            this.dirtyFlags = 16L;
        }
        super.requestRebind();
    }
}
