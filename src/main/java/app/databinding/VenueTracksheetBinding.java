/*
 * Declares the bound values and abstract setters of a tracksheet row layout; it keeps no view
 * fields, only the root passed up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.jalvanor.JalvaNorViewModel;

import com.cytalia.iwdms.model.jalvaNorModels.vBMyBookingTracksheetModel;

/**
 * One venue booking tracksheet row: the row item, its position and the view model.
 */
public abstract class VenueTracksheetBinding extends ViewDataBinding {
    public vBMyBookingTracksheetModel.ExecuteAPIOutput.ResultSet item;

    /**
     * Boxed, so it may be null until set.
     */
    public Integer count;

    public JalvaNorViewModel viewModel;

    public VenueTracksheetBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setItem(vBMyBookingTracksheetModel.ExecuteAPIOutput.ResultSet item);

    public abstract void setCount(Integer count);

    public abstract void setViewModel(JalvaNorViewModel viewModel);
}
