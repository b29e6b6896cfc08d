/*
 * Holds the progress bar, meeting list and next text of the meetings screen together with its
 * summary, and leaves setSummary to a subclass. The constructor stores the views and reserves one
 * observable slot with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.committee.MeetingListViewModel;

/**
 * The views and values of the layout that ActivityMyMeetingsBinding2 binds.
 */
public abstract class ActivityMyMeetingsBinding extends ViewDataBinding {
    public final ProgressBar pbHorizontal;
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvNext;

    /**
     * Not assigned in this class; null until set.
     */
    public MeetingListViewModel summary;

    public ActivityMyMeetingsBinding(Object bindingComponent, View root, ProgressBar pbHorizontal, RecyclerView recyclerView, AppCompatTextView tvNext) {
        super(bindingComponent, root, 1);
        this.pbHorizontal = pbHorizontal;
        this.recyclerView = recyclerView;
        this.tvNext = tvNext;
    }

    public abstract void setSummary(MeetingListViewModel summary);
}
