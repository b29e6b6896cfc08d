/*
 * Holds one list view and the audit tracking view model that a subclass receives through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.audit.AuditTrackingViewModel;

public abstract class ListItemBinding3 extends ViewDataBinding {
    public final RecyclerView rvItems;

    public AuditTrackingViewModel mItem;

    public ListItemBinding3(View rootView, RecyclerView rvItems, Object o) {
        // One observable local field is declared.
        super(o, rootView, 1);
        this.rvItems = rvItems;
    }

    public abstract void setItem(AuditTrackingViewModel item);
}
