/*
 * Abstract base for one filtered MP/MLA reference card: it holds the title and card views, and the
 * view model, count and model values that a subclass's setters store.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import com.cytalia.iwdms.model.mpmlamodel.ModelFilterdVelneZaKwp;
import app.velneza.VelneZaViewModel;

/**
 * The views and values of the layout that FilteredVelneZaItemBinding binds.
 */
public abstract class FilteredVelneZaBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final CardView card;

    public VelneZaViewModel viewModel;

    public Integer count;

    public ModelFilterdVelneZaKwp model;

    /**
     * The binding component comes last here but first in the super call; 0 means no observable
     * fields are tracked.
     */
    public FilteredVelneZaBinding(View root, AppCompatTextView titleView, CardView card, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.card = card;
    }

    public abstract void setViewModel(VelneZaViewModel viewModel);

    public abstract void setCount(Integer count);

    public abstract void setModel(ModelFilterdVelneZaKwp model);
}
