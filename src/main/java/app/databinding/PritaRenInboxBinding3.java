/*
 * Binds one inbox entry to a card and chooses a file icon from the entry's priority level. The
 * card shows the subject, a reference and priority line, received and modified dates, the
 * recipient, and the sender with the office. Setters record model, entry and position as dirty
 * bits 0x1, 0x2 and 0x4, and invalidateAll sets 0x8. executeBindings takes a snapshot of the bits
 * and builds every text from the entry when 0x2 or 0x8 is set. It then sets bits 0x10 to 0x200 in
 * its local copy to walk a chain of priority checks that picks one drawable. Taps on the card and
 * the action icon go to the view model's onViewClicked with the stored position.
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

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

import app.callback.ClickHandler;
import app.filemodel.action.GoiViewModel;
import app.util.StringFormatter;
import app.ui.AppUtilsKt;

public final class PritaRenInboxBinding3 extends PritaRenInboxBinding2 implements ClickHandler.ClickCallback {
    /**
     * Click adapters that call onClick with ids 2 and 1. On a full refresh, executeBindings
     * attaches id 2 to actionIcon and id 1 to the card.
     */
    public final ClickHandler secondaryClickListener;
    public final ClickHandler primaryClickListener;
    public final AppCompatTextView subjectView;
    public final AppCompatTextView priorityView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView toUserView;
    public long dirtyFlags;

    public PritaRenInboxBinding3(final DataBindingComponent root, final View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 9, null, null));
    }

    private PritaRenInboxBinding3(final DataBindingComponent root, final View view, final Object[] mapBindings) {
        // Slots 1, 2, 7 and 8 are the card, two image views and a text view, held by
        // PritaRenInboxBinding2 as card, inboxIcon, actionIcon and inboxText. Slot 0 is the root,
        // and slots 3 to 6 are the four text views below.
        super(view, (AppCompatImageView) mapBindings[2], (AppCompatImageView) mapBindings[8], (AppCompatTextView) mapBindings[7], (CardView) mapBindings[1], root);
        this.dirtyFlags = -1;
        this.card.setTag(null);
        this.inboxIcon.setTag(null);
        ((LinearLayout) mapBindings[0]).setTag(null);
        this.subjectView = (AppCompatTextView) mapBindings[3];
        this.subjectView.setTag(null);
        this.priorityView = (AppCompatTextView) mapBindings[4];
        this.priorityView.setTag(null);
        this.dateView = (AppCompatTextView) mapBindings[5];
        this.dateView.setTag(null);
        this.toUserView = (AppCompatTextView) mapBindings[6];
        this.toUserView.setTag(null);
        this.inboxText.setTag(null);
        this.actionIcon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.secondaryClickListener = new ClickHandler(this, 2);
        this.primaryClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void setInboxModel(final GoiViewModel goiViewModel) {
        // Model and position are read only by onClick. Their bits, 0x1 and 0x4, match no test in
        // executeBindings, so the pass they request changes no view.
        this.inboxModel = goiViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void setPosition(final Integer integer) {
        this.position = integer;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setInbox(final ModelPritaRenInbox.ResultSet resultSet) {
        this.inbox = resultSet;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(final View view, final int n) {
        // Both ids forward the tapped view id and the stored position to onViewClicked, so the
        // model tells the card from the action icon by view id. A null model or a null view drops
        // the tap.
        switch (n) {
            case 2: {
                final GoiViewModel inboxModel = this.inboxModel;
                final Integer position = this.position;
                if (inboxModel != null && view != null) {
                    view.getId();
                    inboxModel.onViewClicked(view.getId(), position);
                    break;
                }
                break;
            }
            case 1: {
                final GoiViewModel inboxModel2 = this.inboxModel;
                final Integer position = this.position;
                if (inboxModel2 != null && view != null) {
                    view.getId();
                    inboxModel2.onViewClicked(view.getId(), position);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ModelPritaRenInbox.ResultSet inbox = this.inbox;
        // 0xA is the entry bit 0x2 or the full-refresh bit 0x8. Every text and the icon depend on
        // it.
        final long inboxFlags = 0xAL & dirtyFlags;
        String priorityLevelName;
        String toUserText;
        boolean isImmediate;
        String priorityText;
        String fromDepartmentText;
        String dateText;
        String subject;
        if (inboxFlags != 0x0L) {
            String referenceNo;
            String fromUser;
            String introductionDateTime;
            String fromDepartment;
            String entryDateTime;
            String toUser;
            // With a null entry all the fields stay null, but the texts below are still built from
            // the string resources and separators.
            if (inbox != null) {
                referenceNo = inbox.getReference_No();
                fromUser = inbox.getFromUser();
                introductionDateTime = inbox.getIntroductionDateTime();
                fromDepartment = inbox.getFromDepartment();
                subject = inbox.getSubject();
                priorityLevelName = inbox.getPriorityLevelName();
                entryDateTime = inbox.getEntryDateTime();
                toUser = inbox.getToUser();
            } else {
                entryDateTime = null;
                toUser = null;
                fromDepartment = null;
                priorityLevelName = null;
                referenceNo = null;
                fromUser = null;
                introductionDateTime = null;
                subject = null;
            }
            final String referenceText = androidx.activity.b_2.g(referenceNo, " | ");
            final StringBuilder sb = new StringBuilder();
            final String fromUserText = androidx.activity.b_2.e(this.inboxText, R.string.from_user, sb, " : ", fromUser);
            // Both dates go through convertDateFormat with the same pattern pair, so the received
            // and modified dates are shown in the same way.
            final String introductionDate = AppUtilsKt.convertDateFormat(introductionDateTime, "yyyy-MM-dd HH:mm:ss.SSS", "dd-MM-yyyy hh:mm a");
            // The priority label is looked up from the raw level name, using the root view's
            // context.
            final String priorityLabel = AppUtilsKt.getPriorityLabel(this.getRoot().getContext(), priorityLevelName);
            final String entryDate = AppUtilsKt.convertDateFormat(entryDateTime, "yyyy-MM-dd HH:mm:ss.SSS", "dd-MM-yyyy hh:mm a");
            final StringBuilder sb2 = new StringBuilder();
            toUserText = androidx.activity.b_2.e(this.toUserView, R.string.to_user, sb2, " : ", toUser);
            // This is an exact, case-sensitive match. "Immediate" sets local bit 0x200; anything
            // else, null included, sets 0x100 so the icon checks continue.
            isImmediate = "Immediate".equals(priorityLevelName);
            if (inboxFlags != 0x0L) {
                dirtyFlags |= isImmediate ? 512L : 256L;
            }
            final StringBuilder sb3 = android.support.v4.media.b_2.j(referenceText);
            final String priorityPrefix = StringFormatter.appendString(this.priorityView, R.string.priority, sb3);
            final String fromUserPart = androidx.activity.b_2.g(fromUserText, " | ");
            final StringBuilder sb4 = new StringBuilder();
            final String receivedOnText = androidx.activity.b_2.e(this.dateView, R.string.received_on, sb4, " : ", entryDate);
            final String priorityLabelPart = androidx.activity.b_2.g(priorityPrefix, " : ");
            final StringBuilder sb5 = android.support.v4.media.b_2.j(fromUserPart);
            final String fromOfficePrefix = StringFormatter.appendString(this.inboxText, R.string.from_office_name, sb5);
            final String receivedOnPart = androidx.activity.b_2.g(receivedOnText, " | ");
            // priorityText joins the reference number, " | ", the priority resource text, " : "
            // and the looked-up label.
            priorityText = androidx.activity.b_2.g(priorityLabelPart, priorityLabel);
            final String fromOfficePart = androidx.activity.b_2.g(fromOfficePrefix, " : ");
            final StringBuilder sb6 = android.support.v4.media.b_2.j(receivedOnPart);
            final String modifiedPrefix = StringFormatter.appendString(this.dateView, R.string.modified_date, sb6);
            // This text goes into inboxText. It joins the from-user resource and the sender, " |
            // ", the from-office resource, " : " and the department.
            fromDepartmentText = androidx.activity.b_2.g(fromOfficePart, fromDepartment);
            // The date text chains the received-on part, " | ", the modified-date resource, " : "
            // and the introduction date.
            dateText = androidx.activity.b_2.g(androidx.activity.b_2.g(modifiedPrefix, " : "), introductionDate);
        } else {
            priorityText = null;
            fromDepartmentText = null;
            dateText = null;
            toUserText = null;
            subject = null;
            priorityLevelName = null;
            isImmediate = false;
        }
        // Bits 0x10-0x200 record which priority checks decide the file icon
        final long normalFlags = 0x100L & dirtyFlags;
        boolean isNormal;
        // Reached only for entries that are not Immediate. "Normal" sets 0x80; anything else sets
        // 0x40 and goes on to the very-urgent check.
        if (normalFlags != 0x0L) {
            if (inbox != null) {
                priorityLevelName = inbox.getPriorityLevelName();
            }
            if (priorityLevelName != null) {
                isNormal = priorityLevelName.equals("Normal");
            } else {
                isNormal = false;
            }
            if (normalFlags != 0x0L) {
                if (isNormal) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            isNormal = false;
        }
        final long otherFlags = 0x40L & dirtyFlags;
        Drawable drawable;
        // For levels other than Normal, "Very Urgent" picks the very-urgent file icon and any
        // other level, null included, picks the other-file icon. Bits 0x20 and 0x10 record which
        // one was taken.
        if (otherFlags != 0x0L) {
            boolean isVeryUrgent;
            if (priorityLevelName != null) {
                isVeryUrgent = priorityLevelName.equals("Very Urgent");
            } else {
                isVeryUrgent = false;
            }
            if (otherFlags != 0x0L) {
                dirtyFlags |= isVeryUrgent ? 32L : 16L;
            }
            drawable = AppCompatResources.getDrawable(this.inboxIcon.getContext(),
                    isVeryUrgent ? R.drawable.ic_vector_veyurgent_file : R.drawable.ic_vector_other_file);
        } else {
            drawable = null;
        }
        // For Normal, the normal icon replaces the one above. If 0x100 is clear, the entry was
        // Immediate or was not rebound, and the icon is reset to null before the next step.
        if ((0x100L & dirtyFlags) != 0x0L) {
            if (isNormal) {
                drawable = AppCompatResources.getDrawable(this.inboxIcon.getContext(), R.drawable.ic_vector_normal_file);
            }
        } else {
            drawable = null;
        }
        final long bindFlags = 0xAL & dirtyFlags;
        // Immediate is checked last and overrides. Example: "Urgent" sets 0x100, then 0x40, then
        // 0x10, giving the other-file icon. "Immediate" sets 0x200, skips both checks and ends
        // with the immediate icon. With 0xA clear, the drawable ends as null but is never applied.
        if (bindFlags != 0x0L) {
            if (isImmediate) {
                drawable = AppCompatResources.getDrawable(this.inboxIcon.getContext(), R.drawable.ic_vector_immediate_file);
            }
        } else {
            drawable = null;
        }
        // Listeners are attached only on a full refresh, because they depend on no bound value.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.card.setOnClickListener(this.primaryClickListener);
            this.actionIcon.setOnClickListener(this.secondaryClickListener);
        }
        // The icon and all five texts are written together under the same bits they were built
        // from, so a change to position alone touches none of them.
        if (bindFlags != 0x0L) {
            this.inboxIcon.setImageDrawable(drawable);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.subjectView, subject);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.priorityView, priorityText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.dateView, dateText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.toUserView, toUserText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.inboxText, fromDepartmentText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits with 0x8 alone. That bit passes both the 0xA and 0x8 tests, so
            // the first pass fills the texts, the icon and the listeners.
            this.dirtyFlags = 8L;
        }
        super.requestRebind();
    }
}
