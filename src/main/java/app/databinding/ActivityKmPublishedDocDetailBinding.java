/*
 * Binds twelve text views, a documents layout and a spinner found by binding tags, and fills each
 * text view from one ObservableField of a KnowledgeViewModel. setModel stores the model and calls
 * invalidateAll. executeBindings then clears the flags, registers each of the twelve fields in
 * slots 0 to 11 and writes its current value as a string. A field change sets its own bit, but
 * every pass rebinds all twelve fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.cytalia.iwdms.R;
import app.file.state.KnowledgeViewModel;
import databinding.PublishedDocumentBinding;

/**
 * Binding of activity_km_published_doc_detail. Text view i (tag binding_i+1) shows field i of
 * fields(): reference number, title, author, source, department, branch, document type,
 * description, departments, keywords, publisher and display level, as the screen fills them.
 */
public final class ActivityKmPublishedDocDetailBinding extends PublishedDocumentBinding {

    /**
     * Count of detail text views and of fields() entries; executeBindings indexes both arrays up
     * to it, so the two must stay the same length.
     */
    private static final int DETAILS = 12;
    private long dirtyFlags = -1L;

    public ActivityKmPublishedDocDetailBinding(DataBindingComponent bindingComponent, View root) {
        // DETAILS + 3 = 15 slots: 0 is the root, 1 to 12 the text views, 13 the documents layout
        // and 14 the spinner; with no id map, only tagged views are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, DETAILS + 3, null, null));
    }

    private ActivityKmPublishedDocDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, DETAILS, (LinearLayout) bindings[DETAILS + 1], (Spinner) bindings[DETAILS + 2], new AppCompatTextView[DETAILS]);
        ((View) bindings[0]).setTag(null);
        documentsLayout.setTag(null);
        documentSpinner.setTag(null);
        // Slot i + 1 goes to detailViews[i], so slot 1 becomes index 0 and slot 12 becomes index
        // 11.
        for (int i = 0; i < DETAILS; i++) {
            detailViews[i] = (AppCompatTextView) bindings[i + 1];
            detailViews[i].setTag(null);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static ObservableField<?>[] fields(KnowledgeViewModel m) {
        // Entry i is both the value shown in detailViews[i] and observable slot i.
        return new ObservableField<?>[] {m.fromDateText, m.toDateText, m.advFromDateText, m.advToDateText,
                m.advPublisherText, m.advStatusText, m.advKeywordText, m.advDepartmentText,
                m.advReferenceText, m.advDescriptionText, m.advAuthorText, m.advTitleText};
    }

    @Override
    public void setModel(KnowledgeViewModel model) {
        this.model = model;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared but never read, because every pass redoes all twelve fields.
            dirtyFlags = 0;
        }
        // With no model, the text views keep what they last showed.
        if (model == null) return;
        ObservableField<?>[] fields = fields(model);
        for (int i = 0; i < DETAILS; i++) {
            updateRegistration(i, fields[i]);
            // A null value is passed as null text; any other value goes through toString.
            Object value = fields[i].get();
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(detailViews[i], value == null ? null : value.toString());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Slot i sets bit i: a change in slot 3 sets 1 << 3 = 8. Any field id is accepted.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 12 sits above the field bits 0 to 11, so it marks a full rebind apart from any
            // single field change.
            dirtyFlags = 1L << DETAILS;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
