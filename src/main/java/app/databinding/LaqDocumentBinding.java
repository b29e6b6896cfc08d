/*
 * Abstract binding for one document row of a LAQ item: the text view that shows the document name,
 * the row's position, the document and the LAQ view model as presenter.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.cytalia.iwdms.model.laqmodel.ModelLaqDetail;
import app.documents.LaqViewModel;

/**
 * The views and values of the layout that LaqDetailBinding binds.
 */
public abstract class LaqDocumentBinding extends ViewDataBinding {
    public final AppCompatTextView tvDocumentName;

    public Integer position;

    public ModelLaqDetail.NGOGetDocumentPropertyOutput.LaqDocument laqDocument;

    public LaqViewModel presenter;

    public LaqDocumentBinding(Object bindingComponent, View root, AppCompatTextView tvDocumentName) {
        super(bindingComponent, root, 0);
        this.tvDocumentName = tvDocumentName;
    }

    public abstract void setPosition(Integer position);

    public abstract void setLaqDocument(ModelLaqDetail.NGOGetDocumentPropertyOutput.LaqDocument laqDocument);

    /**
     * This class does not store the count; only the implementing subclass receives it.
     */
    public abstract void setCount(Integer count);

    public abstract void setPresenter(LaqViewModel presenter);
}
