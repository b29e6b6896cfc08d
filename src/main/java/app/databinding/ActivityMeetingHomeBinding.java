/*
 * Holds the calendar home screen's views and the invites view model, and leaves setViewModel to a
 * subclass. The views are the calendar, the today and next buttons, the event list and the pager
 * of today's meetings. The constructor only stores the views it is given, and tells
 * ViewDataBinding that up to two observable fields may be registered.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.applandeo.materialcalendarview.CalendarView;
import app.committee.MeetingInvitesViewModel;
import schoolapp.school.com.schoolapp.utility.InfiniteViewPager;

/**
 * The views and values of the layout that CalendarBinding binds.
 */
public abstract class ActivityMeetingHomeBinding extends ViewDataBinding {
    public final CalendarView calendarView;
    public final AppCompatImageButton imageToday;
    public final AppCompatImageButton nextButton;
    public final RecyclerView recyclerViewEventsList;
    public final InfiniteViewPager vpTodaysMeeting;

    /**
     * Not assigned in this class; null until set.
     */
    public MeetingInvitesViewModel mViewModel;

    public ActivityMeetingHomeBinding(Object bindingComponent, View root, CalendarView calendarView, AppCompatImageButton imageToday, AppCompatImageButton nextButton, RecyclerView recyclerViewEventsList, InfiniteViewPager vpTodaysMeeting) {
        super(bindingComponent, root, 2);
        this.calendarView = calendarView;
        this.imageToday = imageToday;
        this.nextButton = nextButton;
        this.recyclerViewEventsList = recyclerViewEventsList;
        this.vpTodaysMeeting = vpTodaysMeeting;
    }

    public abstract void setViewModel(MeetingInvitesViewModel viewModel);
}
