/*
 * Abstract binding for a note row: a container layout, the row's position and the action presenter
 * that handles its actions, with the last two set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import app.presenter.ActionPresenter;

/**
 * The views and values of the layout that NoteItemBinding binds.
 */
public abstract class ListPanelBinding extends ViewDataBinding {
    public final LinearLayout container;

    public Integer position;

    public ActionPresenter listener;

    public ListPanelBinding(Object bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

    public abstract void setPosition(Integer position);

    public abstract void setListener(ActionPresenter listener);
}
