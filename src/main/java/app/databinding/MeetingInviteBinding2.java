/*
 * Binds one meeting invite to a row showing subject, start time and venue, and sends taps on the
 * row and on the avatar, status and action images to the invites view model. Setters for position,
 * model and invite store the value, OR a bit into the dirty flags and request a rebind.
 * executeBindings takes and clears the flags under lock, rereads the invite on bit 0x4 or 0x8, and
 * attaches the four click handlers only on 0x8. onClick then switches on the handler's source id:
 * the row passes the position to setTabCount, and the three images pass the invite itself to
 * onMeetingAction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMeetingInvites;
import app.committee.MeetingInvitesViewModel;
import app.ui.AppUtilsKt;

public final class MeetingInviteBinding2 extends MeetingInvitesBinding implements ClickHandler.ClickCallback {

    /**
     * All ones at first; invalidateAll() in the constructor narrows it to 0x8 before any pass.
     */
    public long dirtyFlags = -1L;

    public final AppCompatTextView mboundView2;

    public final AppCompatTextView mboundView3;

    public final AppCompatTextView mboundView4;

    /**
     * Each of the four handlers is built with the id that onClick switches on: 1 for the row, 2
     * for the avatar, 3 for the action image and 4 for the status image.
     */
    public final ClickHandler mCallback4;

    public final ClickHandler mCallback3;

    public final ClickHandler mCallback2;

    public final ClickHandler mCallback1;

    public MeetingInviteBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 the invite layout, 2 to 4 the text views, and 5 to 7 the
        // three images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private MeetingInviteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 7 and 6 are passed in that order, not by index; the superclass decides which
        // image field each one becomes.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[1]
        );
        this.avatarImage.setTag(null);
        this.statusImage.setTag(null);
        this.actionImage.setTag(null);
        this.inviteLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 4);
        mCallback3 = new ClickHandler(this, 3);
        mCallback2 = new ClickHandler(this, 2);
        // Runs after all four handlers exist, so the first pass, which carries 0x8, can attach
        // them.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x8. executeBindings() tests 0x8 inside its 0xc mask, so a full rebind
     * rereads the invite texts and reattaches all four listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false because nothing here is observed. Only the setters and invalidateAll() mark this binding
     * dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
    @Override
    public final void setInviteModel(MeetingInvitesViewModel InviteModel) {
        this.inviteModel = InviteModel;
        synchronized(this) {
            // Bit 0x2 alone triggers no view update; the model is read only when a tap arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
    @Override
    public final void setInvite(ModelMeetingInvites.CommitteeAPIOutput.ResultSet Invite) {
        this.invite = Invite;
        synchronized(this) {
            // OR-ed in, so a pending 0x8 survives and the listeners are still attached.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    // Dirty bits: 0x1 position, 0x2 invite model, 0x4 invite, 0x8 full rebind.
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing under the lock keeps a setter's bit from being lost during the
            // pass.
            this.dirtyFlags = 0;
        }
        java.lang.String inviteVenue = null;
        java.lang.String inviteSubject = null;
        java.lang.String inviteStartDateConvertDateFormatInviteStartDateDdSlashMmSlashYyyyHhColonMmAmPmDdHyphenMmHyphenYyyyHhColonMmSpaceAmPm = null;
        ModelMeetingInvites.CommitteeAPIOutput.ResultSet invite = this.invite;
        java.lang.String inviteStartDate = null;


        if ((dirtyFlags & 0xcL) != 0) {


                // A null invite leaves all three values null, and convertDateFormat is then called
                // with a null start date. Start dates are read as dd/MM/yyyy hh:mm a and shown in
                // the same 12-hour form with hyphens in place of slashes.
                if (invite != null) {
                    // read invite.venue
                    inviteVenue = invite.getVenue();
                    // read invite.startDate
                    inviteStartDate = invite.getStartDate();
                    // read invite.subject
                    inviteSubject = invite.getSubject();
                }


                // read convertDateFormat(invite.startDate, "dd/MM/yyyy hh:mm a", "dd-MM-yyyy hh:mm a")
                inviteStartDateConvertDateFormatInviteStartDateDdSlashMmSlashYyyyHhColonMmAmPmDdHyphenMmHyphenYyyyHhColonMmSpaceAmPm = AppUtilsKt.convertDateFormat(inviteStartDate, "dd/MM/yyyy hh:mm a", "dd-MM-yyyy hh:mm a");
        }
        // Listeners are attached only on a full rebind; a new invite keeps the existing ones,
        // which read the current fields when a tap happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatarImage.setOnClickListener(mCallback2);
            this.statusImage.setOnClickListener(mCallback4);
            this.actionImage.setOnClickListener(mCallback3);
            this.inviteLayout.setOnClickListener(mCallback1);
        }
        // Only 0x4 or 0x8 updates the texts, the same test that filled them above.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView2, inviteSubject);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView3, inviteStartDateConvertDateFormatInviteStartDateDdSlashMmSlashYyyyHhColonMmAmPmDdHyphenMmHyphenYyyyHhColonMmSpaceAmPm);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView4, inviteVenue);
        }
    }
    // callback impls
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // position
        java.lang.Integer position = this.position;
        // inviteModel != null
        boolean inviteModelJavaLangObjectNull = false;
        // invite
        ModelMeetingInvites.CommitteeAPIOutput.ResultSet invite = this.invite;
        // inviteModel
        MeetingInvitesViewModel inviteModel = this.inviteModel;

        // sourceId is the id given to the ClickHandler that fired, so it tells which of the four
        // views was tapped.
        switch(sourceId) {
            case 1: {
                inviteModelJavaLangObjectNull = (inviteModel) != (null);
                if (inviteModelJavaLangObjectNull) {


                    if ((callbackArg_0 != null)) {
                        callbackArg_0.getId();
                        // A row tap passes the view id and the position to setTabCount, not the
                        // invite.
                        inviteModel.setTabCount(callbackArg_0.getId(), position);
                    }
                }
                break;
            }
            case 4: {
                inviteModelJavaLangObjectNull = (inviteModel) != (null);
                if (inviteModelJavaLangObjectNull) {


                    if ((callbackArg_0 != null)) {
                        callbackArg_0.getId();
                        int viewId = callbackArg_0.getId();
                        position.intValue();
                        // Status, action and avatar taps make the same call; onMeetingAction tells
                        // them apart by the tapped view's id and also gets the invite that is
                        // bound at tap time.
                        inviteModel.onMeetingAction(viewId, invite);
                    }
                }
                break;
            }
            case 3: {
                inviteModelJavaLangObjectNull = (inviteModel) != (null);
                if (inviteModelJavaLangObjectNull) {


                    if ((callbackArg_0 != null)) {
                        callbackArg_0.getId();
                        int viewId = callbackArg_0.getId();
                        position.intValue();
                        inviteModel.onMeetingAction(viewId, invite);
                    }
                }
                break;
            }
            case 2: {
                // inviteModel != null
                inviteModelJavaLangObjectNull = (inviteModel) != (null);
                if (inviteModelJavaLangObjectNull) {


                    if ((callbackArg_0 != null)) {
                        callbackArg_0.getId();
                        int viewId = callbackArg_0.getId();
                        position.intValue();
                        inviteModel.onMeetingAction(viewId, invite);
                    }
                }
                break;
            }
        }
    }
}
