/*
 * Base for a folder property card bound to a GoiViewModel; it holds the card view and the field,
 * position, title and presenter, and leaves its four setters abstract.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.filemodel.action.GoiViewModel;

import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;

abstract public class FolderPropertyItemBinding2 extends ViewDataBinding {

    public final CardView cardView;

    public ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Field field;

    public Integer position;

    public String title;

    public GoiViewModel presenter;

    /**
     * Unlike FolderFieldItemBinding, this constructor takes the component first and the root
     * second, followed by the card.
     */
    public FolderPropertyItemBinding2(Object _bindingComponent, View _root, CardView cardView) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
    }

    public abstract void setField(ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Field field);

    public abstract void setPosition(Integer position);

    public abstract void setTitle(String title);

    public abstract void setPresenter(GoiViewModel presenter);

}
