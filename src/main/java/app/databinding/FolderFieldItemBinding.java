/*
 * Base for a folder property row that stores a field and a title and leaves four setters, for
 * field, position, title and a VelneZaViewModel presenter, to concrete subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.velneza.VelneZaViewModel;

import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;

abstract public class FolderFieldItemBinding extends ViewDataBinding {

    public ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Field field;

    public String title;

    public FolderFieldItemBinding(View _root, Object _bindingComponent) {
        // Passes 0 local fields, so no observable is watched.
        super(_bindingComponent, _root, 0);
    }

    public abstract void setField(ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Field field);

    public abstract void setPosition(Integer position);

    public abstract void setTitle(String title);

    public abstract void setPresenter(VelneZaViewModel presenter);

}
