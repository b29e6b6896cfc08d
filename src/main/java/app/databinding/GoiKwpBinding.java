/*
 * Holds a title text view and a card view, plus the GOI view model, the filtered KWP detail and
 * the position, which a concrete binding assigns through the abstract setters.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import app.filemodel.action.GoiViewModel;
import com.cytalia.iwdms.model.goiModel.ModelFilterdGOIKwp;

/**
 * The views and values of the layout that FilterdGoiKwpBinding binds.
 */
public abstract class GoiKwpBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final CardView cardView;

    public GoiViewModel viewModel;

    public ModelFilterdGOIKwp kwpDetail;

    public Integer position;

    public GoiKwpBinding(View root, AppCompatTextView titleText, CardView cardView, Object bindingComponent) {
        // With 0 observable slots, edits inside the bound objects do not refresh the views until a
        // setter is called again.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.cardView = cardView;
    }

    public abstract void setGoiItem(GoiViewModel goiItem);

    public abstract void setKwpDetail(ModelFilterdGOIKwp kwpDetail);

    public abstract void setPosition(Integer position);
}
