/*
 * Holds the nine views of the file movement layout and the route view model, and leaves setData to
 * a subclass that binds them. The constructor only stores the views it is given.
 * getFirstContainer, getFirstLabel, getSecondContainer and getRecyclerView return stored fields
 * under other names, so callers can reach the same view either way.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.viewmodel2.PritaRenRouteViewModel;

/**
 * The views and values of the layout that MessageComposeBinding binds.
 */
public abstract class ActivityFileMoveMentBinding extends ViewDataBinding {
    public final AppCompatTextView tvHeader;
    public final AppCompatTextView tvDetail;
    public final AppCompatImageButton btnAction;
    public final AppCompatImageButton btnToggle;
    public final LinearLayout llCCLayout;
    public final LinearLayout llGroupsLayout;
    public final RecyclerView rvItems;
    public final AppCompatTextView tvPriority;
    public final AppCompatTextView tvSubmit;

    public PritaRenRouteViewModel data;

    public ActivityFileMoveMentBinding(Object bindingComponent, View root, AppCompatTextView tvHeader, AppCompatTextView tvDetail, AppCompatImageButton btnAction, AppCompatImageButton btnToggle, LinearLayout llCCLayout, LinearLayout llGroupsLayout, RecyclerView rvItems, AppCompatTextView tvPriority, AppCompatTextView tvSubmit) {
        // The third argument tells ViewDataBinding how many observable slots a subclass can
        // register, here 6.
        super(bindingComponent, root, 6);
        this.tvHeader = tvHeader;
        this.tvDetail = tvDetail;
        this.btnAction = btnAction;
        this.btnToggle = btnToggle;
        this.llCCLayout = llCCLayout;
        this.llGroupsLayout = llGroupsLayout;
        this.rvItems = rvItems;
        this.tvPriority = tvPriority;
        this.tvSubmit = tvSubmit;
    }

    public abstract void setData(PritaRenRouteViewModel data);

    /** The move screen's names for these views: the route-user section (with its picker text), the groups section and the track list. */
    public LinearLayout getFirstContainer() {
        // Returns the stored llCCLayout itself; no new lookup is made.
        return llCCLayout;
    }

    public AppCompatTextView getFirstLabel() {
        return tvHeader;
    }

    public LinearLayout getSecondContainer() {
        // Same view as llGroupsLayout.
        return llGroupsLayout;
    }

    public RecyclerView getRecyclerView() {
        // Same view as rvItems.
        return rvItems;
    }
}
