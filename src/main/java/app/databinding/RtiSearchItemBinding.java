/*
 * Declares the binding for one RTI search result row, keeping its card view and two image views. A
 * concrete subclass supplies the setters for the result's ResultSet, its list position and the
 * SearchRtiViewModel, each paired with a public field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.office.SearchRtiViewModel;

import com.cytalia.iwdms.model.rtimodel.ModelRTIsearchResult;

public abstract class RtiSearchItemBinding extends ViewDataBinding {

    public final CardView cardView;

    public final AppCompatImageView imageView;

    public final AppCompatImageView secondaryImageView;

    public RtiSearchItemBinding(Object _bindingComponent, View _root, CardView cardView, AppCompatImageView imageView, AppCompatImageView secondaryImageView) {
        // The 0 is the count of observable fields registered at this level.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.secondaryImageView = secondaryImageView;
    }

    public abstract void setResultSet(ModelRTIsearchResult.ResultSet resultSet);

    public ModelRTIsearchResult.ResultSet resultSet;

    public abstract void setPosition(Integer position);

    public Integer position;

    public abstract void setModel(SearchRtiViewModel model);

    public SearchRtiViewModel model;

}
