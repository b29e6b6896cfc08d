/*
 * Holds the serial-number text of a reply row and the reply model; a concrete binding implements
 * the three setters.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import app.obrorex.DetailViewModel;
import com.cytalia.iwdms.model.pgportalmodel.ModelGrievanceReply;

/**
 * The views and values of the layout that GrievanceReplyBinding2 binds.
 */
public abstract class GrievanceReplyBinding extends ViewDataBinding {
    public final AppCompatTextView tvSrNO;

    public ModelGrievanceReply grievanceReply;

    public GrievanceReplyBinding(Object bindingComponent, View root, AppCompatTextView tvSrNO) {
        super(bindingComponent, root, 0);
        // The text view is passed in already resolved from the layout.
        this.tvSrNO = tvSrNO;
    }

    /**
     * No field in this class stores the values passed to setGrievanceItem or setPosition.
     */
    public abstract void setGrievanceItem(DetailViewModel grievanceItem);

    public abstract void setGrievanceReply(ModelGrievanceReply grievanceReply);

    public abstract void setPosition(Integer position);
}
