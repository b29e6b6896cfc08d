/*
 * Abstract binding for a folder card that holds a single CardView, plus position, folder and
 * view-model variables. Its four setters, setCount among them, are all left to a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.file.state.KnowledgeViewModel;
import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKmDrive;

public abstract class KmFolderBinding extends ViewDataBinding {

    public final CardView cardView;

    /**
     * Public variable slots; this class declares them but never assigns them.
     */
    public Integer position;
    public ModelKmDrive.Resultset.Folder folder;
    public KnowledgeViewModel kmItem;

    public KmFolderBinding(Object _bindingComponent, View _root, CardView cardView) {
        // 0 local fields: no observable fields are tracked for this binding.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
    }

    public abstract void setPosition(Integer position);

    public abstract void setFolder(ModelKmDrive.Resultset.Folder folder);

    public abstract void setCount(Integer count);

    public abstract void setKmItem(KnowledgeViewModel kmItem);
}
