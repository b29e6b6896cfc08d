/*
 * Abstract base for an inbox row. It keeps two icons, a label and the card, passed in by a
 * subclass constructor, and the row's result, position and VelneZaViewModel listener, which the
 * subclass setters fill.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;
import app.velneza.VelneZaViewModel;

/**
 * The views and values of the layout that PritaRenInboxItemBinding2 binds.
 */
public abstract class PritaRenInboxItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final AppCompatTextView labelText;
    public final CardView cardView;

    public ModelPritaRenInbox.ResultSet resultSet;

    public Integer position;

    /**
     * Null until assigned.
     */
    public VelneZaViewModel listener;

    /**
     * Takes the root first and bindingComponent last, then passes them to the parent in the
     * parent's order.
     */
    public PritaRenInboxItemBinding(View root, AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatTextView labelText, CardView cardView, Object bindingComponent) {
        // 0: no observable local fields.
        super(bindingComponent, root, 0);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.labelText = labelText;
        this.cardView = cardView;
    }

    public abstract void setResultSet(ModelPritaRenInbox.ResultSet resultSet);

    public abstract void setPosition(Integer position);

    public abstract void setListener(VelneZaViewModel listener);
}
