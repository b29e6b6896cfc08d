/*
 * Abstract base for an attachment row: it holds the three text views, and the view model,
 * position, enclosure and list label that a subclass's setters store. Each getter returns its
 * field as stored, so it reads null until the matching setter has run.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.FolderDetailViewModel;

import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;

/**
 * One row of the attachment lists (item_file_attachment): an enclosure's name, owner and creation
 * time. text tells the row which list it belongs to ("dak" for enclosures, "other" for attachments).
 */
public abstract class FolderPropertyBinding3 extends ViewDataBinding {
    public final AppCompatTextView documentNameText;
    public final AppCompatTextView ownerText;
    public final AppCompatTextView dateText;
    /**
     * These fields are protected, so subclasses write them directly in their setters; code outside
     * the package reads them through the getters.
     */
    protected FolderDetailViewModel folderItem;
    protected Integer position;
    protected ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure enclosure;
    protected String text;

    public FolderPropertyBinding3(Object bindingComponent, View root, AppCompatTextView documentNameText, AppCompatTextView ownerText, AppCompatTextView dateText) {
        // 0 means no observable fields are tracked, so a change inside the enclosure shows only
        // after setEnclosure is called again.
        super(bindingComponent, root, 0);
        this.documentNameText = documentNameText;
        this.ownerText = ownerText;
        this.dateText = dateText;
    }

    public FolderDetailViewModel getFolderItem() {
        return folderItem;
    }

    public Integer getPosition() {
        return position;
    }

    public ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure getEnclosure() {
        return enclosure;
    }

    public String getText() {
        return text;
    }

    public abstract void setFolderItem(FolderDetailViewModel folderItem);

    public abstract void setPosition(Integer position);

    public abstract void setEnclosure(ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure enclosure);

    public abstract void setText(String text);
}
