/*
 * Holds the views and the model slot shared by the action screen's bindings. A concrete subclass
 * supplies setModel and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.FolderDetailViewModel;

public abstract class BaseActionBinding extends ViewDataBinding {

    public FolderDetailViewModel model;
    public final androidx.appcompat.widget.AppCompatButton sendButton;
    public final ImageView avatarImage;
    public final RecyclerView historyRecycler;
    public final RecyclerView attachmentsRecycler;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public BaseActionBinding(Object component, View view,
                                androidx.appcompat.widget.AppCompatButton sendButton,
                                ImageView avatarImage,
                                RecyclerView historyRecycler, RecyclerView attachmentsRecycler,
                                androidx.appcompat.widget.AppCompatTextView titleText) {
        // The 3 tells ViewDataBinding how many observable registrations a subclass may use, as
        // local ids 0 to 2.
        super(component, view, 3);
        this.sendButton = sendButton;
        this.avatarImage = avatarImage;
        this.historyRecycler = historyRecycler;
        this.attachmentsRecycler = attachmentsRecycler;
        this.titleText = titleText;
    }

    public abstract void setModel(FolderDetailViewModel model);
}
