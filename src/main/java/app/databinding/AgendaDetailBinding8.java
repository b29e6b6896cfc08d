/*
 * Binds one agenda entry of a meeting detail list to a row with a title view and a date view, and
 * passes taps on the title to the item view model. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, then updates only the views whose inputs changed. Position 1 switches both texts to
 * the primary colour and also decides which form of the creation date is shown. The click handler
 * is attached once, on the full rebind that the constructor's invalidateAll triggers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.adapters.TextViewBindingAdapter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingDetail;

import app.callback.ClickHandler;
import app.committee.MeetingDetailViewModel;
import app.ui.AppUtilsKt;

/**
 * Implements ClickHandler.ClickCallback so the handler held in mboundView01 can call back into
 * onClick with source id 1.
 */
public final class AgendaDetailBinding8 extends MeetingAgendaBinding2 implements ClickHandler.ClickCallback {

    // views
    public final AppCompatTextView dateView;
    // listeners
    public final ClickHandler mboundView01;

    public AgendaDetailBinding8(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's three tagged views into an array; the private
        // constructor casts index 0 to the LinearLayout and indexes 1 and 2 to text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private AgendaDetailBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            , bindingComponent);
        // Tags are cleared once each view has been mapped, so the views no longer carry the
        // layout's binding markers.
        this.layoutContainer.setTag(null);
        this.dateView = (AppCompatTextView) bindings[2];
        this.dateView.setTag(null);
        this.titleView.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be fetched back from that
        // view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mboundView01 = new ClickHandler(this, 1);
        // Runs only after every view field is assigned, because the rebind it requests writes to
        // dateView, titleView and the click handler.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which discards the all-ones start value. Bit 0x10 is in
                // the 0x1a, 0x12, 0x18 and 0x10 masks, and the derived bits then cover 0x180, so
                // every view is rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter call until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setPosition(Integer Position) {
        // Null is allowed here; safeUnbox turns it into 0 later, so a null position renders as not
        // selected.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setPosition2(Integer Position2) {
    }
    @Override
    public final void setItem(MeetingDetailViewModel Item) {
        // The view model is read only in onClick, so bit 0x4 matches none of the masks in
        // executeBindings and setting an item redraws no view.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public final void setAgenda(ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Agenda Agenda) {
        // Bit 0x8 drives the title text and the date text, but not the colours, which depend only
        // on position.
        this.mAgenda = Agenda;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field triggers a rebind; changes arrive only through
        // the setters.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter that runs during the rebind leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        ModelMeetingDetail.CommitteeAPIOutput.ResultSet.Agenda agenda = mAgenda;
        boolean positionInt1 = false;
        int titleViewTextColor = 0;
        int dateViewTextColor = 0;
        String agendaGetSubject = null;
        String agendaGetCreatedOn = null;
        String convertedCreatedOn = null;
        String dateViewText = null;

        if ((dirtyFlags & 0x1aL) != 0) {
            // read position == 1
            positionInt1 = ViewDataBinding.safeUnbox(position) == 1;
            if ((dirtyFlags & 0x12L) != 0) {
                if (positionInt1) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
            }
            // Sets 0x100 when selected or 0x80 when not, and the date code below reads these bits.
            // Example: a lone setAgenda gives 0x8, which passes 0x1a but not 0x12, so the date and
            // title are refreshed and the colours are left alone.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (positionInt1) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                // the selected row is highlighted
                titleViewTextColor = positionInt1 ? ViewDataBinding.getColorFromResource(titleView, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(titleView, R.color.black);
                dateViewTextColor = positionInt1 ? ViewDataBinding.getColorFromResource(dateView, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(dateView, R.color.black);
            }
        }

        // With a null agenda the subject stays null and the title text is set to null.
        if ((dirtyFlags & 0x18L) != 0 && agenda != null) {
            agendaGetSubject = agenda.getSubject();
        }

        // Always reached after the position test above, since that test adds 0x80 or 0x100. A null
        // agenda leaves createdOn null, and that null is what gets shown or converted.
        if ((dirtyFlags & 0x180L) != 0) {
            if (agenda != null) {
                agendaGetCreatedOn = agenda.getCreatedOn();
            }
            if ((dirtyFlags & 0x80L) != 0) {
                // Only the unselected case pays for the conversion. With position 1, bit 0x80 is
                // clear and the raw createdOn string is used instead.
                convertedCreatedOn = AppUtilsKt.convertDateFormat(agendaGetCreatedOn, "dd-MM-yyyy HH:mm", "dd-MM-yyyy hh:mm a");
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // the selected row shows the raw date, the others the converted one
            dateViewText = positionInt1 ? agendaGetCreatedOn : convertedCreatedOn;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setTextIfChanged(dateView, dateViewText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            dateView.setTextColor(dateViewTextColor);
            titleView.setTextColor(titleViewTextColor);
        }
        // The listener instance never changes, so it is attached only on the full rebind (0x10)
        // and not after each setter.
        if ((dirtyFlags & 0x10L) != 0) {
            this.titleView.setOnClickListener(mboundView01);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(titleView, agendaGetSubject);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // localize variables for thread safety
        MeetingDetailViewModel item = mItem;
        Integer position = mPosition;

        if (item != null && view != null) {
            int viewId = view.getId();
            item.onViewClick(viewId, position);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): position
        flag 2 (0x4L): item
        flag 3 (0x8L): agenda
        flag 4 (0x10L): null
    flag mapping end*/
}
