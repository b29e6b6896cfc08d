/*
 * Abstract binding that holds a QueryViewModel and one ModelQueryData.ResultSet, both assigned
 * through abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.office.QueryViewModel;

import com.cytalia.iwdms.model.rtimodel.ModelQueryData;

public abstract class ResultSetBinding extends ViewDataBinding {

    public QueryViewModel model;

    public ModelQueryData.ResultSet resultSet;

    public ResultSetBinding(Object dataBindingComponent, View view) {
        // 1 reserves a single local id for an observable a subclass can register.
        super(dataBindingComponent, view, 1);
    }

    public abstract void setResultSet(ModelQueryData.ResultSet resultSet);

    public abstract void setItemModel(QueryViewModel queryViewModel);
}
