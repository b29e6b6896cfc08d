/*
 * Declares the views and bound values of a venue row: the priority text and the card, plus the
 * JalvaNorViewModel, position and venue result it shows; a subclass implements the setters and
 * binds them.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.cytalia.iwdms.model.venueModuleModels.venueHomeModel;
import app.jalvanor.JalvaNorViewModel;

/**
 * The views and values of the layout that VenueHomeBinding binds.
 */
public abstract class VenueItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView tvPriority;
    public final androidx.cardview.widget.CardView cardView;

    public JalvaNorViewModel viewModel;

    public Integer position;

    public venueHomeModel.ResultSet item;

    public VenueItemBinding(View root, androidx.appcompat.widget.AppCompatTextView tvPriority, androidx.cardview.widget.CardView cardView, Object bindingComponent) {
        // The 0 declares no observable field slots; the two views are taken as given by the
        // caller.
        super(bindingComponent, root, 0);
        this.tvPriority = tvPriority;
        this.cardView = cardView;
    }

    public abstract void setViewModel(JalvaNorViewModel viewModel);

    public abstract void setPosition(Integer position);

    public abstract void setItem(venueHomeModel.ResultSet item);
}
