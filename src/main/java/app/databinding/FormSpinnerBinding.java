/*
 * Abstract base for the asset search form: it holds the result RecyclerView, six of the app's own
 * spinners, and the AssetViewModel that a subclass's setViewModel stores.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.cytalia.iwdms.utility.MaterialSpinner;
import androidx.databinding.ViewDataBinding;

/** Views of item_asset_search: the asset search form (six filter spinners) and its result list. */
public abstract class FormSpinnerBinding extends ViewDataBinding {
    public final RecyclerView itemList;
    public final MaterialSpinner spinnerFirst;
    public final MaterialSpinner spinnerSecond;
    public final MaterialSpinner spinnerThird;
    public final MaterialSpinner spinnerFourth;
    public final MaterialSpinner spinnerFifth;
    public final MaterialSpinner spinnerSixth;
    /**
     * The type is written out in full rather than imported; it is the same type that setViewModel
     * takes.
     */
    public app.asset.viewmodel.AssetViewModel viewModel;

    /**
     * The constructor is protected, so only subclasses and this package can build the binding; 0
     * means no observable fields are tracked.
     */
    protected FormSpinnerBinding(Object bindingComponent, View root, RecyclerView itemList, MaterialSpinner spinnerFirst, MaterialSpinner spinnerSecond, MaterialSpinner spinnerThird, MaterialSpinner spinnerFourth, MaterialSpinner spinnerFifth, MaterialSpinner spinnerSixth) {
        super(bindingComponent, root, 0);
        this.itemList = itemList;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.spinnerThird = spinnerThird;
        this.spinnerFourth = spinnerFourth;
        this.spinnerFifth = spinnerFifth;
        this.spinnerSixth = spinnerSixth;
    }

    public abstract void setViewModel(app.asset.viewmodel.AssetViewModel viewModel);
}
