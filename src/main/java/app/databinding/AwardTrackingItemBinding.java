/*
 * Declares the binding for one award tracking row with no view fields. It leaves to a subclass the
 * setters for the tracking ResultSet, the list position and the AwardViewModel, which pair with
 * the three public fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.award.viewmodel.AwardViewModel;

import com.cytalia.iwdms.model.awardmodel.ModelAwardTracking;

public abstract class AwardTrackingItemBinding extends ViewDataBinding {

    public AwardTrackingItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setResultSet(ModelAwardTracking.TrackingData.ResultSet resultSet);

    public ModelAwardTracking.TrackingData.ResultSet resultSet;
    public Integer position;
    public AwardViewModel model;

    public abstract void setPosition(Integer position);

    public abstract void setModel(AwardViewModel model);

}
