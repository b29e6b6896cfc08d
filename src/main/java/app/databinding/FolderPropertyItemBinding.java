/*
 * Abstract base that DocumentItemBinding2 extends: it owns the three text views and the model,
 * position, path and enclosure fields, and leaves the setters to the subclass. In
 * DocumentItemBinding2 the enclosure drives the texts, the model and position are read on a tap,
 * and path is stored without a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.velneza.VelneZaViewModel;

import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;

/**
 * One document row of an MP/MLA reference (item_velneza_document): the enclosure's name, owner and
 * creation time; path tells the row's list ("dak" documents, "other" attachments).
 */
public abstract class FolderPropertyItemBinding extends ViewDataBinding {
    public final AppCompatTextView documentNameText;
    public final AppCompatTextView ownerText;
    public final AppCompatTextView dateText;
    /**
     * These fields are protected, so the subclass reads and writes them directly in
     * executeBindings, onClick and its setters; other code uses the getters.
     */
    protected VelneZaViewModel propertyModel;
    protected Integer position;
    protected String path;
    protected ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure enclosure;

    public FolderPropertyItemBinding(Object bindingComponent, View root, AppCompatTextView documentNameText, AppCompatTextView ownerText, AppCompatTextView dateText) {
        // With 0 observable fields, changes inside the enclosure object do not trigger a rebind;
        // only calling setEnclosure again does.
        super(bindingComponent, root, 0);
        this.documentNameText = documentNameText;
        this.ownerText = ownerText;
        this.dateText = dateText;
    }

    public VelneZaViewModel getPropertyModel() {
        return propertyModel;
    }

    public Integer getPosition() {
        return position;
    }

    public String getPath() {
        return path;
    }

    public ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure getEnclosure() {
        return enclosure;
    }

    public abstract void setPropertyModel(VelneZaViewModel propertyModel);

    public abstract void setPosition(Integer position);

    public abstract void setPath(String path);

    public abstract void setEnclosure(ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure enclosure);
}
