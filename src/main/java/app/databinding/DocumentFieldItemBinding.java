/*
 * Base for a document property row with no view references of its own; it keeps a field and a
 * position, and concrete subclasses implement three setters, one of which takes a
 * SeldaRenViewModel2 presenter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.seldaren.SeldaRenViewModel2;

import com.cytalia.iwdms.model.officenotemodel.ModelSeldaRenDetail;

abstract public class DocumentFieldItemBinding extends ViewDataBinding {

    public ModelSeldaRenDetail.NGOGetDocumentPropertyOutput.Field field;

    public Integer position;

    public DocumentFieldItemBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setField(ModelSeldaRenDetail.NGOGetDocumentPropertyOutput.Field field);

    public abstract void setPosition(Integer position);

    public abstract void setPresenter(SeldaRenViewModel2 presenter);

}
