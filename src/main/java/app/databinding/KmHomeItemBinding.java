/*
 * Declares the binding for one knowledge management home row, keeping its card view. It leaves to
 * a subclass the setters for the row's ResultSet, its position and the KnowledgeViewModel, each
 * with a public field of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.file.state.KnowledgeViewModel;

import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKMHome;

public abstract class KmHomeItemBinding extends ViewDataBinding {

    public final CardView cardView;

    public KmHomeItemBinding(Object _bindingComponent, View _root, CardView cardView) {
        // No observable fields are registered by this row.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
    }

    public abstract void setResultSet(ModelKMHome.ResultSet resultSet);

    public ModelKMHome.ResultSet resultSet;

    public abstract void setPosition(Integer position);

    public Integer position;

    public abstract void setModel(KnowledgeViewModel model);

    public KnowledgeViewModel model;

}
