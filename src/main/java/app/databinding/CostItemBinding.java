/*
 * Binds one cost row: a zero-based count and a cost item become text on three text views, and two
 * image views forward taps to the shared view model. Each setter stores its value, ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. The bits are 0x1 count, 0x2 view model,
 * 0x4 item and 0x8 full rebind; the view model is read only when a view is tapped.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.rtimodel.ModelCost;
import app.callback.ClickHandler;
import app.office.OpenRtiViewModel;

public final class CostItemBinding extends CostBinding implements ClickHandler.ClickCallback {

    /**
     * Pending-change bits, guarded by this binding's lock. The constructor's invalidateAll
     * replaces the initial all-ones value with exactly 0x8.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView countView;
    public final AppCompatTextView costDescriptionView;
    public final AppCompatTextView costView;
    /**
     * Handler id 2 is attached to imageView, and the handler with id 1 goes on iconView; onClick
     * gives both ids the same view-model call.
     */
    public final ClickHandler firstClickListener;
    public final ClickHandler secondClickListener;

    public CostItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects six tagged views: slot 0 is the container, 1 to 3 are the count,
        // description and cost views, 4 is iconView and 5 is imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private CostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root,
                (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (LinearLayout) bindings[0]
        );

        // Each setTag(null) clears the binding tag that mapBindings used to look the view up.
        this.imageView.setTag(null);

        this.iconView.setTag(null);

        this.container.setTag(null);

        this.countView = (AppCompatTextView) bindings[1];
        this.countView.setTag(null);

        this.costDescriptionView = (AppCompatTextView) bindings[2];
        this.costDescriptionView.setTag(null);

        this.costView = (AppCompatTextView) bindings[3];
        this.costView.setTag(null);

        // Stores this binding on the root view so it can be fetched from that view later, as
        // DataBindingUtil.getBinding does.
        root.setTag(R.id.dataBinding, this);
        firstClickListener = new ClickHandler(this, 2);
        secondClickListener = new ClickHandler(this, 1);
        // Schedules the first pass as a full rebind, which attaches the listeners and writes all
        // three texts.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void onClick(View view, int id) {
        final OpenRtiViewModel viewModel;
        final Integer count;

        switch (id) {

            case 1 : {
                viewModel = this.viewModel;
                count = this.count;

                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if(view!=null) {
                        view.getId();
                        viewModel.onListItemAction(view.getId(),count);
                    }

                }
                break;
            }
            case 2 : {
                viewModel = this.viewModel;
                count = this.count;

                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if(view!=null) {
                        view.getId();
                        viewModel.onListItemAction(view.getId(),count);
                    }

                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // marks its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer count = this.count;
        java.lang.String countText = null;
        java.lang.String itemCost = null;
        com.cytalia.iwdms.model.rtimodel.ModelCost.ResultSet item = this.item;
        java.lang.String itemCostDes = null;

        // 0x9 is the count bit or full rebind. safeUnbox turns a null count into 0, so null and 0
        // both pass 1, and a count of 4 passes 5.
        if ((dirtyFlags & 0x9L) != 0) {

                // shown position is one-based
                countText = androidx.activity.b_2.f("", ViewDataBinding.safeUnbox(count) + 1);
        }
        // 0xc is the item bit or full rebind. With a null item, both the cost and the description
        // go to the views as null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.cost
                    itemCost = item.getCost();
                    // read item.costDes
                    itemCostDes = item.getCostDes();
                }
        }
        // Listeners are attached only on a full rebind, because the handler objects never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(firstClickListener);
            this.iconView.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.countView, countText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.costDescriptionView, itemCostDes);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.costView, itemCost);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(OpenRtiViewModel ViewModel) {

        this.viewModel = ViewModel;
        synchronized (this) {
            // The view-model bit drives no view in executeBindings; it only keeps
            // hasPendingBindings true until the next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setCount(Integer Count) {

        this.count = Count;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setItem(ModelCost.ResultSet Item) {

        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

}
