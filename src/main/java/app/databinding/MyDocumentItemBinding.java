/*
 * Base for a ModelCmMyDocument row bound to a DocumentRepositoryViewModel; it holds the card view
 * and the item, position and presenter, which are set through three abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.documentrepository.DocumentRepositoryViewModel;

import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelCmMyDocument;

abstract public class MyDocumentItemBinding extends ViewDataBinding {

    public final CardView cardView;

    public ModelCmMyDocument.ResultSet item;

    public Integer position;

    public DocumentRepositoryViewModel presenter;

    public MyDocumentItemBinding(Object _bindingComponent, View _root, CardView cardView) {
        // With 0 local fields, the row watches no observables and changes only through its
        // setters.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
    }

    public abstract void setItem(ModelCmMyDocument.ResultSet item);

    public abstract void setPosition(Integer position);

    public abstract void setPresenter(DocumentRepositoryViewModel presenter);

}
