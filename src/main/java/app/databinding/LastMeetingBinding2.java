/*
 * Binds one past-meeting row: month, date, day and a "Meeting Time: " line taken from a result
 * item, plus a click target. setItem, setPosition and setPresenter store their value, raise a bit
 * and request a rebind. executeBindings writes the four texts when the item bit or the full bit is
 * set, and attaches the click listener only on a full rebind. Any click forwards the clicked
 * view's id and the current position to the presenter's onViewClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.adapters.TextViewBindingAdapter;

import app.callback.ClickHandler;
import app.galvoria.GalvoRiaViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.cosmeetingmodel.ModelCOSLastMeetingDetails;

public final class LastMeetingBinding2 extends CosLastMeetingItemBinding implements ClickHandler.ClickCallback {
    /**
     * Maps R.id.llStart to slot 6 of the bindings array.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    // Dirty bits: 1 position, 2 presenter, 4 item, 8 everything.
    public long dirtyFlags = -1L;
    public final AppCompatTextView monthView;
    public final AppCompatTextView meetingDateView;
    public final AppCompatTextView dayView;
    public final AppCompatTextView meetingTimeView;
    public final ClickHandler mboundView5;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.llStart, 6);
    }

    public LastMeetingBinding2(DataBindingComponent bindingComponent, View view) {
        // The 7 must cover slots 0 to 6, which the private constructor casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_ID_MAP));
    }

    private LastMeetingBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, (AppCompatTextView) bindings[5], bindingComponent);
        LinearLayout startLayout = (LinearLayout) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        monthView = (AppCompatTextView) bindings[1];
        monthView.setTag(null);
        meetingDateView = (AppCompatTextView) bindings[2];
        meetingDateView.setTag(null);
        dayView = (AppCompatTextView) bindings[3];
        dayView.setTag(null);
        meetingTimeView = (AppCompatTextView) bindings[4];
        meetingTimeView.setTag(null);
        this.dateView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // onClick does not check the id, so any handler routed to this callback reaches
        // onViewClick.
        this.mboundView5 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ModelCOSLastMeetingDetails.ResultSet item = this.item;
        // 0xc is item (4) or everything (8). With a null item, month, date, day and heldDateTime
        // stay null, and meetingTime still comes from the helper call with the prefix and that
        // null. All four are then written, replacing the previous row's text.
        long itemFlags = dirtyFlags & 0xcL;
        String month = null;
        String heldDateTime = null;
        String day;
        String date;
        String meetingTime;
        if (itemFlags != 0L) {
            if (item != null) {
                month = item.getMonth();
                heldDateTime = item.getHeldDateTime();
                day = item.getDay();
                date = item.getDate();
            } else {
                date = null;
                day = null;
            }
            meetingTime = androidx.activity.b_2.g("Meeting Time: ", heldDateTime);
        } else {
            meetingTime = null;
            date = null;
            day = null;
        }
        if (itemFlags != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.monthView, month);
            TextViewBindingAdapter.setTextIfChanged(this.meetingDateView, date);
            TextViewBindingAdapter.setTextIfChanged(this.dayView, day);
            TextViewBindingAdapter.setTextIfChanged(this.meetingTimeView, meetingTime);
        }
        // Runs only on invalidateAll's bit 8, so the listener is attached once and stays through
        // later item, position or presenter changes.
        if ((dirtyFlags & 8L) != 0L) {
            this.dateView.setOnClickListener(this.mboundView5);
        }
    }

    @Override
    public final void onClick(View view, int i) {
        GalvoRiaViewModel presenter = this.presenter;
        Integer position = this.position;
        // Clicks that arrive before setPresenter, or with a null view, are dropped. Position is
        // passed as stored and may be null.
        if ((presenter != null) && view != null) {
            view.getId();
            presenter.onViewClick(view.getId(), position);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces pending single-property bits, because the full pass covers
            // them.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public final void setItem(ModelCOSLastMeetingDetails.ResultSet item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        // Bit 1 drives no view update; onClick reads the position when a click arrives.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setPresenter(GalvoRiaViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
