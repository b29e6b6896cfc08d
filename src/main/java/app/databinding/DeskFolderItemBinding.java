package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.filemodel.action.GoiViewModel;
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;

/**
 * The views and values of one GOI document row (item_goi_document): the card, the document name and its details line.
 * path tells which list the row belongs to ("dak" the documents, "other" the other attachments).
 */
public abstract class DeskFolderItemBinding extends ViewDataBinding {
    public final CardView card;
    public final AppCompatTextView nameText;
    public final AppCompatTextView detailText;
    protected GoiViewModel mFolderModel;
    protected Integer mPosition;
    protected String mPath;
    protected ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure mEnclosure;

    public DeskFolderItemBinding(Object bindingComponent, View root, CardView card, AppCompatTextView nameText, AppCompatTextView detailText) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.nameText = nameText;
        this.detailText = detailText;
    }

    public GoiViewModel getFolderModel() {
        return mFolderModel;
    }

    public Integer getPosition() {
        return mPosition;
    }

    public String getPath() {
        return mPath;
    }

    public ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure getEnclosure() {
        return mEnclosure;
    }

    public abstract void setFolderModel(GoiViewModel model);

    public abstract void setPosition(Integer position);

    public abstract void setPath(String path);

    public abstract void setEnclosure(ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure enclosure);
}
