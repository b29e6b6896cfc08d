/*
 * Abstract binding for a document card, holding the card view and the document, position and view
 * model that a subclass sets through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKmDrive;

import app.file.state.KnowledgeViewModel;

public abstract class KmDriveDocumentBinding extends ViewDataBinding {
    public final CardView cardView;

    public ModelKmDrive.Resultset.Document document;
    public Integer position;
    public KnowledgeViewModel kmModel;

    public KmDriveDocumentBinding(Object component, View root, CardView cardView) {
        super(component, root, 0);
        this.cardView = cardView;
    }

    public abstract void setDocument(ModelKmDrive.Resultset.Document item);

    public abstract void setPosition(Integer index);

    public abstract void setKmModel(KnowledgeViewModel viewModel);


    /**
     * This class has no index field, unlike setPosition, which has the position field to fill.
     */
    public abstract void setIndex(Integer index);

}
