/*
 * Abstract base for one annotation card: it holds the card, title and value views, and the values
 * a subclass binds into them: the expanded and private flags, the annotation, its position and the
 * VelneZaViewModel.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import app.velneza.VelneZaViewModel;
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;

/**
 * The views and values of the layout that FolderAnnotationActionBinding binds.
 */
public abstract class FolderPropertyBinding2 extends ViewDataBinding {
    public final CardView cardView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    /**
     * Both flags are boxed and stay null until setExpanded or setPrivate runs, so code that reads
     * them can meet null.
     */
    public Boolean isExpanded;

    public Boolean isPrivate;

    public ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation annotation;

    public Integer position;

    public VelneZaViewModel viewModel;

    public FolderPropertyBinding2(Object bindingComponent, View root, CardView cardView, AppCompatTextView titleText, AppCompatTextView valueText) {
        // 0 means no observable fields are tracked, so a change inside annotation shows only after
        // setAnnotation is called again.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * setExpanded writes isExpanded, and setPrivate writes isPrivate; the setter and field names
     * differ.
     */
    public abstract void setExpanded(Boolean expanded);

    public abstract void setPrivate(Boolean isPrivate);

    public abstract void setAnnotation(ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation annotation);

    public abstract void setPosition(Integer position);

    public abstract void setViewModel(VelneZaViewModel viewModel);
}
