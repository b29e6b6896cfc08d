/*
 * Declares the view references and bound variables of a draft list row. The concrete binding
 * assigns the three variables through the abstract setters and reads them when it binds.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import com.cytalia.iwdms.model.officenotemodel.ModelSeldaRenDraftList;
import app.seldaren.SeldaRenViewModel2;

/**
 * The views and values of the layout that SeldaRenDraftItemBinding binds.
 */
public abstract class SeldaRenDraftBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final CardView card;

    /**
     * The variables are public fields with no dirty tracking here; a setter in the subclass is
     * what schedules a rebind.
     */
    public SeldaRenViewModel2 viewModel;

    public Integer count;

    public ModelSeldaRenDraftList.ResultSet item;

    public SeldaRenDraftBinding(View root, AppCompatTextView titleView, CardView card, Object bindingComponent) {
        // 0 tells ViewDataBinding that this layout observes no observable fields.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.card = card;
    }

    public abstract void setViewModel(SeldaRenViewModel2 viewModel);

    public abstract void setCount(Integer count);

    public abstract void setItem(ModelSeldaRenDraftList.ResultSet item);
}
