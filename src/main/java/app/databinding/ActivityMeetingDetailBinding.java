package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.committee.MeetingDetailViewModel;

/**
 * The meeting detail screen (activity_meeting_detail): one list of the meeting's sections
 * (comments, agenda, members, minutes, actionables, documents), filled by the screen.
 */
public abstract class ActivityMeetingDetailBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public MeetingDetailViewModel viewModel;

    public ActivityMeetingDetailBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(MeetingDetailViewModel viewModel);
}
