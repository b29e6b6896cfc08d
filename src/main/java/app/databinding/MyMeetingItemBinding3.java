/*
 * Concrete meeting card binding. The constructor finds the card and text views, creates a click
 * handler and marks everything dirty. Setters store a value, set their bit and request a rebind.
 * executeBindings writes the texts when the row or a full rebind is pending, and attaches the
 * listener on a full rebind. A tap goes to onClick, which hands the row's position to the view
 * model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.committee.MeetingListViewModel;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMyMeeting;

/**
 * Binds one meeting card: subject, start and end, venue and the user's acceptance status. A click
 * on the card posts its position on the view model's pageLoadState. Dirty bits are position 0x1,
 * viewModel 0x2 and resultSet 0x4, with 0x8 meaning a full rebind.
 */
public final class MyMeetingItemBinding3 extends MyMeetingItemBinding2 implements ClickHandler.ClickCallback {
    /**
     * Starts as all ones; the constructor's invalidateAll sets it to 0x8.
     */
    public long mDirtyFlags = -1L;
    public final ClickHandler mCallback;

    public MyMeetingItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Six slots from binding tags: 0 is the root, 1 the card, and 2 to 5 the subject, date,
        // venue and status.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private MyMeetingItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.cardView.setTag(null);
        this.subjectText.setTag(null);
        this.dateText.setTag(null);
        this.venueText.setTag(null);
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the first executeBindings can attach it.
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; 0x8 passes both masks in executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setResultSet(ModelMyMeeting.CommitteeAPIOutput.ResultSet resultSet) {
        this.resultSet = resultSet;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x1 is in neither mask of executeBindings, so a new position changes no view;
            // onClick reads it when the card is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setViewModel(MeetingListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ModelMyMeeting.CommitteeAPIOutput.ResultSet item = this.resultSet;
        // 0xc is resultSet (0x4) plus full rebind (0x8). A null item skips the block, so the views
        // keep the previous row's texts.
        if ((dirtyFlags & 0xcL) != 0L && item != null) {
            TextViewBindingAdapter.setTextIfChanged(this.subjectText, item.getSubject());
            // Example: start "10:00" and end "12:00" give "10:00 - 12:00"; null getters give "null
            // - null" through string concatenation.
            TextViewBindingAdapter.setTextIfChanged(this.dateText, item.getStartDate() + " - " + item.getEndDate());
            TextViewBindingAdapter.setTextIfChanged(this.venueText, item.getVenue());
            TextViewBindingAdapter.setTextIfChanged(this.statusText, item.getAcceptanceStatus());
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // No setter sets 0x8, so the listener is attached after construction or an explicit
            // invalidateAll and then reused.
            this.cardView.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        MeetingListViewModel viewModel = this.viewModel;
        // Values are read at click time; without a view model or a position the tap is dropped.
        if (viewModel != null && this.position != null) {
            viewModel.pageLoadState.setValue(this.position);
        }
    }
}
