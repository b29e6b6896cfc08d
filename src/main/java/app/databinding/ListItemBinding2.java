package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.committee.CommitteeDetailViewModel;

/**
 * The views and values of the committee detail screen (activity_committee_detail) that
 * CommitteeDetailBinding2 binds: the committee's details from the view model, and the list of its
 * sections (comments, members, agendas, meetings, documents) that the screen fills.
 */
public abstract class ListItemBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public CommitteeDetailViewModel mItem;

    public ListItemBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public CommitteeDetailViewModel getItem() {
        return mItem;
    }

    public abstract void setItem(CommitteeDetailViewModel item);
}
