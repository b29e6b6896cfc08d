/*
 * Declares a status item layout's list and filter text. It also holds the GoiViewModel item that a
 * subclass binds through setItem.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.filemodel.action.GoiViewModel;

/**
 * The views and values of the layout that StatusItemBinding binds.
 */
public abstract class BaseStatusItemBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppCompatTextView filterTextView;

    /**
     * Written by the subclass's setItem.
     */
    public GoiViewModel item;

    public BaseStatusItemBinding(Object bindingComponent, View root, RecyclerView recyclerView, AppCompatTextView filterTextView) {
        // Reserves two observed field slots for the subclass.
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
        this.filterTextView = filterTextView;
    }

    public abstract void setItem(GoiViewModel item);
}
