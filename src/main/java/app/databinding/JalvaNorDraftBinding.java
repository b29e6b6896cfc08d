/*
 * Abstract binding for a draft card with card, title and image views. The draft result item, its
 * position and the view model kept in venueModel are set through abstract setters that a subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.jalvaNorModels.ModelVBDraft;

import app.jalvanor.JalvaNorViewModel;

public abstract class JalvaNorDraftBinding extends ViewDataBinding {


    public final CardView cardView;
    public final AppCompatTextView titleView;
    public final AppCompatImageView imageView;
    public ModelVBDraft.ResultSet resultSet;
    public Integer position;
    public JalvaNorViewModel venueModel;

    /**
     * The binding component comes last in this constructor but is passed first to ViewDataBinding.
     * Callers must follow this order.
     */
    public JalvaNorDraftBinding(View root, AppCompatImageView imageView, AppCompatTextView titleView, CardView cardView, Object component) {
        super(component, root, 0);
        this.cardView = cardView;
        this.titleView = titleView;
        this.imageView = imageView;
    }

    public abstract void setResultSet(ModelVBDraft.ResultSet item);

    public abstract void setPosition(Integer index);

    public abstract void setVenueModel(JalvaNorViewModel viewModel);


}
