/*
 * Abstract binding for one actionable item card in the committee module: the card view, the view
 * model, the position and the actionable result set.
 */
package app.databinding;

import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import app.committee.MyActionableViewModel;
import com.cytalia.iwdms.model.meetingmodel.ModelMyActionable;

/**
 * The views and values of the layout that MyActionableBinding2 binds.
 */
public abstract class ItemMyActionableBinding extends ViewDataBinding {
    public final CardView cardView;

    public MyActionableViewModel viewModel;

    public Integer position;

    public ModelMyActionable.CommitteeAPIOutput.ResultSet actionable;

    public ItemMyActionableBinding(Object bindingComponent, View root, CardView cardView) {
        // Two observable slots are reserved for the subclass to register.
        super(bindingComponent, root, 2);
        this.cardView = cardView;
    }

    /**
     * The viewModel field is filled through setActionableItem; this class has no setter named
     * setViewModel.
     */
    public abstract void setActionableItem(MyActionableViewModel actionableItem);

    public abstract void setPosition(Integer position);

    public abstract void setActionable(ModelMyActionable.CommitteeAPIOutput.ResultSet actionable);
}
