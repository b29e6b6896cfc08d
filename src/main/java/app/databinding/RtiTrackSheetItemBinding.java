/*
 * Binds one RTI track sheet row and sends taps to an RtiTrackViewModel. Seven text views show the
 * entry's query number, description, from and to users, department, action date and status.
 * Setters store the item, position or view model, set a dirty bit and request a rebind.
 * executeBindings() takes and clears the bits under the lock and rewrites all seven texts
 * together. onClick turns the tapped view's id and the stored position into one of the view
 * model's events.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.callback.ClickHandler;
import app.office.RtiTrackViewModel;
import app.ui.AppUtilsKt;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.rtimodel.ModelRTItrackSheetData;

/**
 * Row binding for one RTI track sheet entry. dirtyFlags bits: 1 position, 2 view model, 4 item, 8
 * full refresh set by invalidateAll(). Only 4 and 8 change what executeBindings() writes.
 */
public final class RtiTrackSheetItemBinding extends RtiTrackItemBinding implements ClickHandler.ClickCallback {
    /**
     * Source id 1; it is attached only to the card, on full-refresh passes.
     */
    public final ClickHandler clickListener;
    public long dirtyFlags;
    public final AppCompatTextView queryNumberView;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView fromUserView;
    public final AppCompatTextView toUserView;
    public final AppCompatTextView departmentView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView statusView;

    public RtiTrackSheetItemBinding(DataBindingComponent binding, View root) {
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 9, null, null));
    }

    private RtiTrackSheetItemBinding(DataBindingComponent binding, View root, Object[] bens) {
        super(binding, root, (CardView) bens[1]);
        // The slot count 9 matches the indexes 0 to 8 read below: 0 the root layout, 1 the card, 2
        // to 8 the text views.
        // invalidateAll() at the end of the constructor overwrites this with 8. The first pass therefore
        // writes every text and attaches the click listener.
        this.dirtyFlags = -1L;
        this.cardContainer.setTag(null);
        ((LinearLayout) bens[0]).setTag(null);
        this.queryNumberView = (AppCompatTextView) bens[2];
        this.queryNumberView.setTag(null);
        this.descriptionView = (AppCompatTextView) bens[3];
        this.descriptionView.setTag(null);
        this.fromUserView = (AppCompatTextView) bens[4];
        this.fromUserView.setTag(null);
        this.toUserView = (AppCompatTextView) bens[5];
        this.toUserView.setTag(null);
        this.departmentView = (AppCompatTextView) bens[6];
        this.departmentView.setTag(null);
        this.dateView = (AppCompatTextView) bens[7];
        this.dateView.setTag(null);
        this.statusView = (AppCompatTextView) bens[8];
        this.statusView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String convertDateFormat;
        String description;
        String department;
        // Starts null, so a missing item gives the date conversion a null input.
        String actionDate = null;
        String status;
        String toUser;
        String fromUser;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ModelRTItrackSheetData.RTITrackData trackData = this.mItem;
        // Mask 12 = 8 | 4. For example flags 3 (position and view model) gives 0 and nothing is
        // rewritten, while flags 6 gives 4 and all seven texts are rewritten.
        long itemFlags = flags & 12;
        String queryNumber = null;
        if (itemFlags != 0) {
            if (trackData != null) {
                description = trackData.getDescription();
                queryNumber = trackData.getQueryNumber();
                department = trackData.getDepartment();
                actionDate = trackData.getActionDate();
                status = trackData.getStatus();
                toUser = trackData.getToUser();
                fromUser = trackData.getFromUser();
            } else {
                description = null;
                fromUser = null;
                department = null;
                status = null;
                toUser = null;
            }
            // The action date is read as 24-hour time with seconds and shown day-first with a
            // 12-hour clock; this also runs when the item is null.
            convertDateFormat = AppUtilsKt.convertDateFormat(actionDate, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
        } else {
            description = null;
            convertDateFormat = null;
            fromUser = null;
            department = null;
            status = null;
            toUser = null;
        }
        // Only a full refresh attaches the listener, so an item change keeps the one already on
        // the card.
        if ((8 & flags) != 0) {
            this.cardContainer.setOnClickListener(this.clickListener);
        }
        if (itemFlags != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.queryNumberView, queryNumber);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.descriptionView, description);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.fromUserView, fromUser);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.toUserView, toUser);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.departmentView, department);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.dateView, convertDateFormat);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.statusView, status);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(ModelRTItrackSheetData.RTITrackData trackData) {
        this.mItem = trackData;
        synchronized (this) {
            // Bit 4 is one of the two bits executeBindings() tests before rewriting the texts.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        // The position is only read at tap time, so bit 1 schedules a pass that writes nothing.
        this.mPosition = position;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setViewModel(RtiTrackViewModel rtiTrackViewModel) {
        // The view model is likewise only read in onClick, so bit 2 changes no text.
        this.mViewModel = rtiTrackViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Both fields are read at tap time, so a row rebound to another position reports the
        // latest one.
        RtiTrackViewModel rtiTrackViewModel = this.mViewModel;
        Integer itemPosition = this.mPosition;
        if (rtiTrackViewModel != null && view != null) {
            view.getId();
            int id = view.getId();
            // Unboxes the stored position, so a position must have been set before a tap on a row
            // with a view model reaches this line.
            int positionValue = itemPosition.intValue();
            // The card id raises successEvent with the position; the tracker image id raises
            // failureEvent with it and then clears navigationEvent; any other id raises no event.
            if (id != R.id.cvSentItem) {
                if (id != R.id.imgRTITracker) {
                    rtiTrackViewModel.getClass();
                } else {
                    rtiTrackViewModel.failureEvent.setValue(positionValue);
                    rtiTrackViewModel.navigationEvent.clear();
                }
            } else {
                rtiTrackViewModel.successEvent.setValue(positionValue);
            }
        }
    }
}
