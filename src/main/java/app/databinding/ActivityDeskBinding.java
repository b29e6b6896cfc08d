/*
 * Declares a card with title and subtitle for one folder annotation, with variables for two flags,
 * the annotation, a nesting level and a GoiViewModel; a subclass implements each setter.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import app.filemodel.action.GoiViewModel;
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;

/**
 * The views and values of the layout that FolderAnnotationBinding binds.
 */
public abstract class ActivityDeskBinding extends ViewDataBinding {
    public final CardView card;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * Boxed Boolean, so it is null until a value is assigned; unboxing a null value throws.
     */
    public Boolean flagA;

    public Boolean flagB;

    public ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation annotation;

    /**
     * Boxed Integer, likewise null before any value is assigned.
     */
    public Integer level;

    public GoiViewModel activity;

    public ActivityDeskBinding(Object bindingComponent, View root, CardView card, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // No observable slots are reserved, so none of these variables is tracked through field
        // registration.
        super(bindingComponent, root, 0);
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setFlagA(Boolean flagA);

    public abstract void setFlagB(Boolean flagB);

    public abstract void setAnnotation(ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation annotation);

    public abstract void setLevel(Integer level);

    public abstract void setActivity(GoiViewModel activity);
}
