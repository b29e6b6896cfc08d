/*
 * Binds an inbox item to a card: six text lines built from the result set, plus a file icon picked
 * from the priority name. The setters mark bits (1 handler, 2 result set, 4 position, 8 full
 * rebind) and request a rebind. executeBindings reads them, then adds local bits 16 to 512 to its
 * own copy to chain the priority checks toward the icon. Clicks on the card and on iconTwo go
 * through two ClickHandler relays into onClick, which passes the view id and position to the
 * handler's dispatchTabEvent.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;
import app.util.StringFormatter;
import app.audit.AuditParaViewModel;
import app.ui.AppUtilsKt;

public final class PritaRenInboxItemBinding5 extends InboxItemBinding4 implements ClickHandler.ClickCallback {
    /**
     * Bits 16, 32, 64, 128, 256 and 512 never reach this field; they exist only in
     * executeBindings' local copy.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView7;
    public final AppCompatTextView mboundView8;
    public final ClickHandler mboundView0;
    public final ClickHandler mboundView22;

    public PritaRenInboxItemBinding5(DataBindingComponent bindingComponent, View root) {
        // No extra id map is given (null), so only views tagged for binding are collected, into 9
        // slots (indices 0 to 8).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private PritaRenInboxItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass fields come from slot 1 (card), slot 2 (iconOne) and slot 4 (iconTwo);
        // other slots are text views or the root layout.
        super(bindingComponent, root, (CardView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4]);
        this.card.setTag(null);
        this.iconOne.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        mboundView3 = (AppCompatTextView) bindings[3];
        mboundView3.setTag(null);
        mboundView5 = (AppCompatTextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (AppCompatTextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (AppCompatTextView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (AppCompatTextView) bindings[8];
        mboundView8.setTag(null);
        this.iconTwo.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mboundView0 = new ClickHandler(this, 1);
        mboundView22 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits under the lock so that bits set concurrently by a setter
            // start a new pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ModelPritaRenInbox.ResultSet resultSet = this.resultSet;
        // resultSet changed or a full rebind is pending
        long resultSetDirty = 0xaL & dirtyFlags;
        String priorityLevelName;
        boolean isImmediate;
        String referenceText;
        String fromText;
        String receivedText;
        String toUserText;
        String subject;
        // Everything in this block depends only on the result set, so it runs when bit 2 or bit 8
        // is present.
        if (resultSetDirty != 0L) {
            String creationDateTime;
            String registrationDateTime;
            String referenceNo;
            String fromUser;
            String fromDepartment;
            String toUser;
            if (resultSet != null) {
                creationDateTime = resultSet.getCreationDateTime();
                registrationDateTime = resultSet.getRegistrationDateTime();
                referenceNo = resultSet.getReference_No();
                fromUser = resultSet.getFromUser();
                fromDepartment = resultSet.getFromDepartment();
                subject = resultSet.getSubject();
                priorityLevelName = resultSet.getPriorityLevelName();
                toUser = resultSet.getToUser();
            } else {
                priorityLevelName = null;
                toUser = null;
                fromUser = null;
                fromDepartment = null;
                creationDateTime = null;
                registrationDateTime = null;
                referenceNo = null;
                subject = null;
            }
            // The two timestamps get different source patterns: creation time includes
            // milliseconds (.SSS), registration time does not. Both use the same day-first,
            // 12-hour target pattern.
            String receivedDate = AppUtilsKt.convertDateFormat(creationDateTime, "yyyy-MM-dd HH:mm:ss.SSS", "dd-MM-yyyy hh:mm a");
            String submittedDate = AppUtilsKt.convertDateFormat(registrationDateTime, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
            String referencePrefix = androidx.activity.b_2.g(referenceNo, " | ");
            StringBuilder fromUserBuilder = new StringBuilder();
            String fromUserText = androidx.activity.b_2.e(mboundView6, R.string.from_user, fromUserBuilder, " : ", fromUser);
            StringBuilder toUserBuilder = new StringBuilder();
            toUserText = androidx.activity.b_2.e(mboundView7, R.string.to_user, toUserBuilder, " : ", toUser);
            // Exact, case-sensitive match; a null priority counts as not Immediate.
            if (priorityLevelName != null) {
                isImmediate = priorityLevelName.equals("Immediate");
            } else {
                isImmediate = false;
            }
            if (resultSetDirty != 0L) {
                // Local bit 512 marks Immediate and 256 marks anything else; only 256 goes on to
                // the Normal check below.
                dirtyFlags |= isImmediate ? 512L : 256L;
            }
            StringBuilder receivedDateBuilder = new StringBuilder();
            String receivedDateText = androidx.activity.b_2.e(mboundView8, R.string.received_date, receivedDateBuilder, " : ", receivedDate);
            // mboundView5 shows the reference number followed by the raw priority name.
            referenceText = androidx.activity.b_2.g(referencePrefix, priorityLevelName);
            String fromUserPadded = androidx.activity.b_2.g(fromUserText, "  ");
            String receivedDatePadded = androidx.activity.b_2.g(receivedDateText, "  ");
            // mboundView6 ends up with the from-user label, the office label and the sending
            // department; mboundView8 with the received date, the submitted-on label and the
            // registration date.
            StringBuilder officeBuilder = android.support.v4.media.b_2.j(fromUserPadded);
            String officeLabel = StringFormatter.appendResourceString(mboundView6, R.string.from_office_name, officeBuilder);
            StringBuilder submittedBuilder = android.support.v4.media.b_2.j(receivedDatePadded);
            String submittedLabel = StringFormatter.appendResourceString(mboundView8, R.string.submited_on, submittedBuilder);
            String officePrefix = androidx.activity.b_2.g(officeLabel, " : ");
            String submittedPrefix = androidx.activity.b_2.g(submittedLabel, " : ");
            fromText = androidx.activity.b_2.g(officePrefix, fromDepartment);
            receivedText = androidx.activity.b_2.g(submittedPrefix, submittedDate);
        } else {
            receivedText = null;
            subject = null;
            priorityLevelName = null;
            fromText = null;
            isImmediate = false;
            toUserText = null;
            referenceText = null;
        }
        // The icon is chosen in steps. For example, priority Urgent sets 256, then 0x40 here
        // because it is not Normal, then 16 below because it is not Very Urgent, so the other-file
        // icon is used. A null priority takes the same path.
        long notImmediateDirty = 0x100L & dirtyFlags;
        boolean isNormal;
        if (notImmediateDirty != 0L) {
            if (resultSet != null) {
                // Re-reads the priority from the result set; on a null result set the value from
                // above, null, is kept.
                priorityLevelName = resultSet.getPriorityLevelName();
            }
            if (priorityLevelName != null) {
                isNormal = priorityLevelName.equals("Normal");
            } else {
                isNormal = false;
            }
            if (notImmediateDirty != 0L) {
                if (isNormal) {
                    // 0x80 marks Normal, and the Normal icon is picked after the next block; 0x40
                    // sends the check on to Very Urgent.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            isNormal = false;
        }
        long notNormalDirty = 0x40L & dirtyFlags;
        Drawable drawable;
        if (notNormalDirty != 0L) {
            boolean isVeryUrgent;
            if (priorityLevelName != null) {
                isVeryUrgent = priorityLevelName.equals("Very Urgent");
            } else {
                isVeryUrgent = false;
            }
            if (notNormalDirty != 0L) {
                dirtyFlags |= isVeryUrgent ? 32L : 16L;
            }
            // Reached only for priorities that are neither Immediate nor Normal: Very Urgent gets
            // its own icon, and every other name, or null, gets the other-file icon.
            drawable = AppCompatResources.getDrawable(this.iconOne.getContext(),
                    isVeryUrgent ? R.drawable.ic_vector_veyurgent_file : R.drawable.ic_vector_other_file);
        } else {
            drawable = null;
        }
        // For Normal, 0x40 was never set, so drawable is still null here until the Normal icon is
        // loaded. When bit 256 is absent (Immediate), drawable is cleared so the next block can
        // set it.
        if ((0x100L & dirtyFlags) != 0L) {
            if (isNormal) {
                drawable = AppCompatResources.getDrawable(this.iconOne.getContext(), R.drawable.ic_vector_normal_file);
            }
        } else {
            drawable = null;
        }
        // Immediate replaces whatever was chosen. For example, Immediate sets 512 only, both
        // blocks above leave null, and here the immediate-file icon is loaded.
        long bindDirty = 0xaL & dirtyFlags;
        if (bindDirty != 0L) {
            if (isImmediate) {
                drawable = AppCompatResources.getDrawable(this.iconOne.getContext(), R.drawable.ic_vector_immediate_file);
            }
        } else {
            drawable = null;
        }
        // Bit 8 comes only from invalidateAll, so listeners are attached once per full rebind.
        if ((dirtyFlags & 8L) != 0L) {
            this.card.setOnClickListener(this.mboundView0);
            this.iconTwo.setOnClickListener(this.mboundView22);
        }
        // The icon and all five texts are written together, only when the result set changed or a
        // full rebind is pending.
        if (bindDirty != 0L) {
            this.iconOne.setImageDrawable(drawable);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView3, subject);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView5, referenceText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView6, fromText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView7, toUserText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView8, receivedText);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        AuditParaViewModel handler;
        Integer position;
        // Source ids 1 (card) and 2 (iconTwo) lead to the same dispatch; other ids are ignored.
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            handler = this.handler;
            position = this.position;
            // A missing handler or view drops the click, so clicks that land before setHandler has
            // run do nothing.
            if (handler == null || view == null) {
                return;
            }
        } else {
            handler = this.handler;
            position = this.position;
            if (handler == null || view == null) {
                return;
            }
        }
        view.getId();
        // position is passed on as stored and can be null if setPosition was never called.
        handler.dispatchTabEvent(view.getId(), position);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any bit counts, including handler and position bits that change no view.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with the full-rebind bit, which covers every block in
            // executeBindings.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void setResultSet(ModelPritaRenInbox.ResultSet resultSet) {
        this.resultSet = resultSet;
        synchronized (this) {
            // Bit 2 is the result-set bit checked by the 0xa masks in executeBindings.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 4 is outside the 0xa mask, so a new position updates no view; onClick reads it
            // directly.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setHandler(AuditParaViewModel handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 1 likewise triggers no view change; the handler is used only in onClick.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
