/*
 * Declares the binding for one file movement track row, leaving to a concrete subclass the setters
 * for a Boolean flag, the row's ResultSet, its position and the PritaRenRouteViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.PritaRenRouteViewModel;

import com.cytalia.iwdms.model.filemodel.ModelFileMoveTrack;

public abstract class FileMoveTrackItemBinding extends ViewDataBinding {

    /**
     * Takes the root before the component, the reverse of the order the superclass constructor
     * expects.
     */
    public FileMoveTrackItemBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setFlag(Boolean flag);

    public Boolean flag;

    public abstract void setResultSet(ModelFileMoveTrack.ExecuteAPIOutput.ResultSet resultSet);

    public ModelFileMoveTrack.ExecuteAPIOutput.ResultSet resultSet;

    public abstract void setPosition(Integer position);

    public abstract void setModel(PritaRenRouteViewModel model);

}
