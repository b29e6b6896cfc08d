/*
 * Fills one last-meeting row from a ModelCOSLastMeetingDetails.ResultSet and forwards row clicks
 * to the presenter. Setters mark a bit and request a rebind; executeBindings snapshots and clears
 * the bits, rewrites the five texts when the item changed or on a full rebind, and sets the row
 * listener only on a full rebind. Position and presenter never touch the views: onClick reads both
 * when the row is tapped.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.galvoria.GalvoRiaViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.cosmeetingmodel.ModelCOSLastMeetingDetails;

/**
 * Binds one last-meeting row: month, date, day, time held and subject; the row's click posts its
 * position (presenter.selectLastMeeting). Dirty bits: 1 position, 2 presenter, 4 item, 8 all.
 */
public final class CosLastMeetingBinding2 extends CosLastMeetingBinding implements ClickHandler.ClickCallback {
    /**
     * All bits set at first; the constructor's invalidateAll leaves only bit 8.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rowView;
    public final AppCompatTextView monthView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView dayView;
    public final AppCompatTextView timeView;
    public final ClickHandler rowClick;

    public CosLastMeetingBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private CosLastMeetingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the subject; slots 0 to 4 are the row layout, month, date, day and time.
        super(bindingComponent, root, (AppCompatTextView) bindings[5]);
        rowView = (LinearLayout) bindings[0];
        rowView.setTag(null);
        monthView = (AppCompatTextView) bindings[1];
        monthView.setTag(null);
        dateView = (AppCompatTextView) bindings[2];
        dateView.setTag(null);
        dayView = (AppCompatTextView) bindings[3];
        dayView.setTag(null);
        timeView = (AppCompatTextView) bindings[4];
        timeView.setTag(null);
        subjectView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // onClick does not read sourceId, so 1 only labels the row as the click source.
        rowClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Taking and zeroing the flags in one locked step keeps bits set by a setter during
        // binding for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ModelCOSLastMeetingDetails.ResultSet item = this.item;
        // 12 is item (4) plus full rebind (8); setPosition alone leaves the flags at 1 and updates
        // nothing.
        if ((flags & 12L) != 0L) {
            // Each text falls back to null when item is null, so an empty row shows no stale text.
            TextViewBindingAdapter.setTextIfChanged(monthView, item != null ? item.getMonth() : null);
            TextViewBindingAdapter.setTextIfChanged(dateView, item != null ? item.getDate() : null);
            TextViewBindingAdapter.setTextIfChanged(dayView, item != null ? item.getDay() : null);
            TextViewBindingAdapter.setTextIfChanged(timeView, item != null ? item.getHeldDateTime() : null);
            TextViewBindingAdapter.setTextIfChanged(subjectView, item != null ? item.getSubject() : null);
        }
        if ((flags & 8L) != 0L) {
            // Attached once per full rebind; later item or position changes keep the same
            // listener, which reads position at click time.
            rowView.setOnClickListener(rowClick);
        }
    }

    @Override
    public void onClick(View view, int sourceId) {
        GalvoRiaViewModel presenter = this.presenter;
        if (presenter != null) {
            // Passes the boxed position as held, including null if setPosition was never called.
            presenter.selectLastMeeting(position);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(ModelCOSLastMeetingDetails.ResultSet item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void setPresenter(GalvoRiaViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
