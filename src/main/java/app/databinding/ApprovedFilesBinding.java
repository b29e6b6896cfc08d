/*
 * Declares the abstract binding for an approved-file card. It holds a CardView and four text views
 * from the layout, plus position, title, file-model and result-set variables. The four setters are
 * abstract, so a concrete subclass decides how each value reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.FileListViewModel;
import com.cytalia.iwdms.model.filemodel.ModelGetApprovedFilesIntimation;

public abstract class ApprovedFilesBinding extends ViewDataBinding {

    public final CardView cardView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView sizeView;
    public final AppCompatTextView statusView;
    /**
     * Variable slots exposed to the layout; nothing in this class writes them.
     */
    public Integer position;
    public String title;
    public FileListViewModel fileModel;
    public ModelGetApprovedFilesIntimation.ResultSet resultSet;

    public ApprovedFilesBinding(Object _bindingComponent, View _root, CardView cardView,
                                AppCompatTextView nameView, AppCompatTextView dateView,
                                AppCompatTextView sizeView, AppCompatTextView statusView) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.nameView = nameView;
        this.dateView = dateView;
        this.sizeView = sizeView;
        this.statusView = statusView;
    }

    public abstract void setResultSet(ModelGetApprovedFilesIntimation.ResultSet resultSet);

    public abstract void setPosition(Integer position);

    public abstract void setTitle(String title);

    public abstract void setFileModel(FileListViewModel fileModel);
}
