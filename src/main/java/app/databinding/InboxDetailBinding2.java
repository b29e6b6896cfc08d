/*
 * ListTitleBinding supplies the title and the two lists. This class observes one field per slot: 0
 * filterText, 1 hasEnclosures and 2 hasAttachments. onFieldChange turns a change in slot n into
 * dirty bit 1<<n. executeBindings then re-reads only the fields whose own bit, the view-model bit
 * or the rebind bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.TextViewBindingAdapter;
import app.filemodel.action.GoiViewModel;
import com.cytalia.iwdms.R;

/**
 * Binds the GOI documents tab to GoiViewModel: filterText (the subject line) on the title,
 * hasEnclosures shows the documents list, hasAttachments the other attachments list.
 * Dirty bits: 1 filterText, 2 hasEnclosures, 4 hasAttachments, 8 view model, 16 full rebind.
 */
public final class InboxDetailBinding2 extends ListTitleBinding {
    public long dirtyFlags = -1L;

    public InboxDetailBinding2(DataBindingComponent component, View root) {
        // Slots: 0 root, 1 title, 2 documents (secondList), 3 other attachments (firstList).
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private InboxDetailBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // 3 is the number of observable slots. The lists are passed crosswise: slot 3 becomes
        // firstList and slot 2 becomes secondList.
        super(component, root, 3, (AppCompatTextView) bindings[1], (RecyclerView) bindings[3], (RecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots outside 0 to 2, or a field id other than 0 (the whole value), are ignored.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Slot n sets bit 1<<n; for example, a hasAttachments change in slot 2 sets 4, which
            // only the block testing 28 picks up.
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GoiViewModel model = this.mViewModel;
        // 25 is 1 + 8 + 16, so the title updates on its own change, on a new view model or on a
        // full rebind.
        if ((dirty & 25L) != 0L) {
            ObservableField<String> title = model != null ? model.filterText : null;
            // Re-registering moves the slot-0 listener to the current model's field, or removes it
            // when the model is null.
            updateRegistration(0, title);
            TextViewBindingAdapter.setTextIfChanged(this.titleText, title != null ? title.get() : null);
        }
        // 26 is 2 + 8 + 16, covering the documents flag, a new view model and a full rebind.
        if ((dirty & 26L) != 0L) {
            ObservableField<Boolean> documents = model != null ? model.hasEnclosures : null;
            updateRegistration(1, documents);
            // safeUnbox turns a null model or null value into false, so the documents list stays
            // hidden until hasEnclosures holds true.
            this.secondList.setVisibility(safeUnbox(documents != null ? documents.get() : null) ? View.VISIBLE : View.GONE);
        }
        // 28 is 4 + 8 + 16, the same pattern for the other-attachments flag in slot 2.
        if ((dirty & 28L) != 0L) {
            ObservableField<Boolean> others = model != null ? model.hasAttachments : null;
            updateRegistration(2, others);
            this.firstList.setVisibility(safeUnbox(others != null ? others.get() : null) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setViewModel(GoiViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
