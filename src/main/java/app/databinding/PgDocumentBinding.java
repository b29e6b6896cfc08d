/*
 * Abstract binding for a document row with an image button and a title view. It carries position,
 * document and detail view-model variables, and a concrete subclass implements the three setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.obrorex.DetailViewModel;
import com.cytalia.iwdms.model.pgportalmodel.ModelPgDocument;

public abstract class PgDocumentBinding extends ViewDataBinding {

    public final AppCompatImageButton button;

    public final AppCompatTextView titleView;


    /**
     * Public variable slots; this class declares them but never assigns them.
     */
    public Integer position;

    public ModelPgDocument pgDocument;

    public DetailViewModel pgItem;

    public PgDocumentBinding(Object _bindingComponent, View _root, AppCompatImageButton button, AppCompatTextView titleView) {
        // 0 local fields, so no observable-field listeners are registered.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.titleView = titleView;

    }

    public abstract void setPgDocument(ModelPgDocument pgDocument);

    public abstract void setPosition(Integer position);

    public abstract void setPgItem(DetailViewModel pgItem);
}
