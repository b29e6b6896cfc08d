/*
 * Abstract base for the attachments page: it holds the subject text, two lists, the send button
 * and the image view, and the FolderDetailViewModel that a subclass's setModel stores. getModel
 * reads that value back and returns null until setModel has run.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.FolderDetailViewModel;

/**
 * The attachments page of a file or dak (fragment_attachment): the subject, the enclosures and
 * other attachments lists, the picked image and the button that picks or uploads it.
 */
public abstract class FragmentAttachmentBinding extends ViewDataBinding {
    public final AppCompatTextView subjectText;
    public final RecyclerView attachmentsRecycler;
    public final RecyclerView historyRecycler;
    public final AppCompatButton sendButton;
    public final AppCompatImageView avatarImage;
    protected FolderDetailViewModel model;

    /**
     * Unlike the other bases in this package, this one does not fix the observable-field count;
     * the subclass passes it in and it goes straight to ViewDataBinding.
     */
    public FragmentAttachmentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView subjectText, RecyclerView attachmentsRecycler, RecyclerView historyRecycler, AppCompatButton sendButton, AppCompatImageView avatarImage) {
        super(bindingComponent, root, localFieldCount);
        this.subjectText = subjectText;
        this.attachmentsRecycler = attachmentsRecycler;
        this.historyRecycler = historyRecycler;
        this.sendButton = sendButton;
        this.avatarImage = avatarImage;
    }

    public FolderDetailViewModel getModel() {
        return model;
    }

    public abstract void setModel(FolderDetailViewModel model);
}
