/*
 * Declares the document row's two text views, fixed at construction, and the view model, position
 * count and document that concrete bindings store through the abstract setters and read when they
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Views and values of item_award_publish_documents (a document of an award). */
public abstract class AwardPublishBinding extends ViewDataBinding {
    public final AppCompatTextView documentView;
    public final AppCompatTextView documentNameView;
    public app.award.viewmodel.AwardViewModel viewModel;
    public Integer count;
    public com.cytalia.iwdms.model.awardmodel.ModelAwardPublishDetail.NGO_GETViewDetail.Document document;

    protected AwardPublishBinding(Object bindingComponent, View root, AppCompatTextView documentView, AppCompatTextView documentNameView) {
        // Zero observed fields: changes inside the document or view model do not trigger a rebind;
        // only the setters do.
        super(bindingComponent, root, 0);
        this.documentView = documentView;
        this.documentNameView = documentNameView;
    }

    public abstract void setViewModel(app.award.viewmodel.AwardViewModel viewModel);
    public abstract void setCount(Integer count);
    public abstract void setDocument(com.cytalia.iwdms.model.awardmodel.ModelAwardPublishDetail.NGO_GETViewDetail.Document document);
}
