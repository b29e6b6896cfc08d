/*
 * Holds the typed views of a data-binding layout. A subclass implements setModel and passes the
 * views into this constructor, which stores them in final fields for callers to read.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.file.state.KnowledgeViewModel;

/**
 * Binding of activity_km_published_doc_detail: the published document's details, one text view
 * each, and the spinner of its documents.
 */
public abstract class PublishedDocumentBinding extends ViewDataBinding {

    public KnowledgeViewModel model;

    public final LinearLayout documentsLayout;
    public final Spinner documentSpinner;
    public final AppCompatTextView[] detailViews;

    public abstract void setModel(KnowledgeViewModel model);

    /**
     * localFieldCount is passed to ViewDataBinding, which sizes its tracking of observed fields
     * from it.
     */
    public PublishedDocumentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout documentsLayout, Spinner documentSpinner, AppCompatTextView[] detailViews) {
        super(bindingComponent, root, localFieldCount);
        this.documentsLayout = documentsLayout;
        this.documentSpinner = documentSpinner;
        this.detailViews = detailViews;
    }
}
