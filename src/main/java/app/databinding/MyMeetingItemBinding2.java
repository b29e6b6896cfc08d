/*
 * Abstract base for a meeting card, extended by MyMeetingItemBinding3. It holds the card and four
 * text views, plus the row's result, position and MeetingListViewModel, which the subclass reads
 * to fill the texts and handle taps.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import app.committee.MeetingListViewModel;
import com.cytalia.iwdms.model.meetingmodel.ModelMyMeeting;

/**
 * The views and values of the layout that MyMeetingItemBinding3 binds.
 */
public abstract class MyMeetingItemBinding2 extends ViewDataBinding {
    public final CardView cardView;
    public final AppCompatTextView subjectText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView venueText;
    public final AppCompatTextView statusText;

    /**
     * The subclass takes the subject, dates, venue and status texts from this.
     */
    public ModelMyMeeting.CommitteeAPIOutput.ResultSet resultSet;

    /**
     * The subclass passes this to the view model when the card is tapped.
     */
    public Integer position;

    public MeetingListViewModel viewModel;

    public MyMeetingItemBinding2(Object bindingComponent, View root, CardView cardView, AppCompatTextView subjectText, AppCompatTextView dateText, AppCompatTextView venueText, AppCompatTextView statusText) {
        // 0: no observable local fields.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.subjectText = subjectText;
        this.dateText = dateText;
        this.venueText = venueText;
        this.statusText = statusText;
    }

    public abstract void setResultSet(ModelMyMeeting.CommitteeAPIOutput.ResultSet resultSet);

    public abstract void setPosition(Integer position);

    public abstract void setViewModel(MeetingListViewModel viewModel);
}
