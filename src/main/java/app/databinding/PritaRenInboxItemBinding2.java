/*
 * Binds one inbox row. Result-set fields become a subject line, a reference-and-priority line, a
 * received and modified date line, a to-user line and a from-user and office line, plus a priority
 * icon. Card and icon taps go to a VelneZaViewModel with the row position. Setters mark dirty bits
 * and request a rebind, and executeBindings writes views only for a result-set change or a full
 * rebind. Priority checks are chained through bits ORed into a local copy of the flags: Immediate
 * first, then Normal, then Very Urgent, with anything else falling to a generic icon.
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

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.util.StringFormatter;
import app.ui.AppUtilsKt;
import app.velneza.VelneZaViewModel;

public final class PritaRenInboxItemBinding2 extends PritaRenInboxItemBinding implements ClickHandler.ClickCallback {

    /**
     * Bit 1 is the listener, 2 the result set, 4 the position and 8 a full rebind. It starts
     * all-ones until the constructor's invalidateAll sets 8, and it is guarded by
     * synchronized(this).
     */
    public long dirtyFlags = -1L;

    public final AppCompatTextView subjectText;

    public final AppCompatTextView priorityText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView toUserText;

    public final ClickHandler iconClickCallback;

    public final ClickHandler cardClickCallback;

    public PritaRenInboxItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        // The array has nine slots: the root LinearLayout in slot 0, then the card, the two icons
        // and the text views, cast by index below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, null));
    }

    // Receives the layout's views, mapped once by the public constructor.
    private PritaRenInboxItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[7], (CardView) bindings[1], dataBindingComponent);
        this.cardView.setTag(null);
        this.iconFirst.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.subjectText = (AppCompatTextView) bindings[3];
        this.subjectText.setTag(null);
        this.priorityText = (AppCompatTextView) bindings[4];
        this.priorityText.setTag(null);
        this.dateText = (AppCompatTextView) bindings[5];
        this.dateText.setTag(null);
        this.toUserText = (AppCompatTextView) bindings[6];
        this.toUserText.setTag(null);
        this.labelText.setTag(null);
        this.iconSecond.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 2 is for the second icon and id 1 for the card; onClick handles both the same way.
        this.iconClickCallback = new ClickHandler(this, 2);
        this.cardClickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ModelPritaRenInbox.ResultSet resultSet = this.resultSet;
        // Bit 2 marks a changed result set, bit 8 a full rebind.
        long resultSetDirty = 0xaL & flags;
        String priorityLevelName;
        String toUserLine;
        boolean isImmediate;
        String priorityLine;
        String fromLine;
        String dateLine;
        String subject;
        // When neither bit 2 nor bit 8 is set, every value takes the defaults in the else branch
        // and no view is written.
        if (resultSetDirty != 0L) {
            String referenceNo;
            String fromUser;
            String introductionDateTime;
            String fromDepartment;
            String entryDateTime;
            String toUser;
            // A null result set makes every field null, so each priority match fails and the icon
            // ends as other_file.
            if (resultSet != null) {
                referenceNo = resultSet.getReference_No();
                fromUser = resultSet.getFromUser();
                introductionDateTime = resultSet.getIntroductionDateTime();
                fromDepartment = resultSet.getFromDepartment();
                subject = resultSet.getSubject();
                priorityLevelName = resultSet.getPriorityLevelName();
                entryDateTime = resultSet.getEntryDateTime();
                toUser = resultSet.getToUser();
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
            String referencePrefix = androidx.activity.b_2.g(referenceNo, " | ");
            StringBuilder fromUserBuilder = new StringBuilder();
            String fromUserPart = androidx.activity.b_2.e(this.labelText, R.string.from_user, fromUserBuilder, " : ", fromUser);
            // These timestamps carry milliseconds ("yyyy-MM-dd HH:mm:ss.SSS") and are shown as
            // "dd-MM-yyyy hh:mm a", a 12-hour clock with a marker.
            String introductionDate = AppUtilsKt.convertDateFormat(introductionDateTime, "yyyy-MM-dd HH:mm:ss.SSS", "dd-MM-yyyy hh:mm a");
            // The displayed urgency label comes from getUrgencyLabel with the root view's context,
            // not the raw priority string.
            String priorityLabel = AppUtilsKt.getUrgencyLabel(getRoot().getContext(), priorityLevelName);
            String entryDate = AppUtilsKt.convertDateFormat(entryDateTime, "yyyy-MM-dd HH:mm:ss.SSS", "dd-MM-yyyy hh:mm a");
            StringBuilder toUserBuilder = new StringBuilder();
            toUserLine = androidx.activity.b_2.e(this.toUserText, R.string.to_user, toUserBuilder, " : ", toUser);
            // The match is case-sensitive here, unlike the equalsIgnoreCase checks in
            // JalvaNorItemBinding.
            isImmediate = priorityLevelName != null ? priorityLevelName.equals("Immediate") : false;
            if (resultSetDirty != 0L) {
                // 256 is set only when the priority is not Immediate, and it enables the Normal
                // check.
                flags |= isImmediate ? 512L : 256L;
            }
            StringBuilder priorityBuilder = android.support.v4.media.b_2.j(referencePrefix);
            String priorityPrefix = StringFormatter.appendResource(this.priorityText, R.string.priority, priorityBuilder);
            String fromUserPrefix = androidx.activity.b_2.g(fromUserPart, " | ");
            StringBuilder receivedOnBuilder = new StringBuilder();
            String receivedOnPart = androidx.activity.b_2.e(this.dateText, R.string.received_on, receivedOnBuilder, " : ", entryDate);
            String priorityLabelPrefix = androidx.activity.b_2.g(priorityPrefix, " : ");
            StringBuilder officeBuilder = android.support.v4.media.b_2.j(fromUserPrefix);
            String officePrefix = StringFormatter.appendResource(this.labelText, R.string.from_office_name, officeBuilder);
            String receivedOnPrefix = androidx.activity.b_2.g(receivedOnPart, " | ");
            // The priority line takes the reference number, " | ", the priority label, " : " and
            // the urgency label.
            priorityLine = androidx.activity.b_2.g(priorityLabelPrefix, priorityLabel);
            String officeLabelPrefix = androidx.activity.b_2.g(officePrefix, " : ");
            StringBuilder modifiedBuilder = android.support.v4.media.b_2.j(receivedOnPrefix);
            String modifiedPrefix = StringFormatter.appendResource(this.dateText, R.string.modified_date, modifiedBuilder);
            // The from line takes the from_user label, " : ", the from user, " | ", the
            // from_office_name label, " : " and the department. It is shown in labelText.
            fromLine = androidx.activity.b_2.g(officeLabelPrefix, fromDepartment);
            // The date line takes the received_on label, " : ", the entry date, " | ", the
            // modified_date label, " : " and the introduction date.
            dateLine = androidx.activity.b_2.g(androidx.activity.b_2.g(modifiedPrefix, " : "), introductionDate);
        } else {
            priorityLine = null;
            fromLine = null;
            dateLine = null;
            toUserLine = null;
            subject = null;
            priorityLevelName = null;
            isImmediate = false;
        }
        // Runs only when the priority is not Immediate, and reads the priority from the result set
        // again.
        long normalCheckDirty = 0x100L & flags;
        boolean isNormal;
        if (normalCheckDirty != 0L) {
            if (resultSet != null) {
                priorityLevelName = resultSet.getPriorityLevelName();
            }
            if (priorityLevelName != null) {
                isNormal = priorityLevelName.equals("Normal");
            } else {
                isNormal = false;
            }
            if (normalCheckDirty != 0L) {
                // 0x40 is set only when the priority is not Normal, and it enables the Very Urgent
                // check.
                flags |= isNormal ? 0x80L : 0x40L;
            }
        } else {
            isNormal = false;
        }
        long veryUrgentCheckDirty = 0x40L & flags;
        Drawable drawable;
        if (veryUrgentCheckDirty != 0L) {
            boolean isVeryUrgent;
            if (priorityLevelName != null) {
                isVeryUrgent = priorityLevelName.equals("Very Urgent");
            } else {
                isVeryUrgent = false;
            }
            if (veryUrgentCheckDirty != 0L) {
                flags |= isVeryUrgent ? 32L : 16L;
            }
            // Very Urgent selects the very-urgent icon, and any other value, including null,
            // selects other_file.
            drawable = AppCompatResources.getDrawable(this.iconFirst.getContext(), isVeryUrgent ? R.drawable.ic_vector_veyurgent_file : R.drawable.ic_vector_other_file);
        } else {
            drawable = null;
        }
        // A Normal priority replaces the icon with normal_file. When 0x100 is absent, meaning the
        // priority is Immediate, the drawable is cleared here.
        if ((0x100L & flags) != 0L) {
            if (isNormal) {
                drawable = AppCompatResources.getDrawable(this.iconFirst.getContext(), R.drawable.ic_vector_normal_file);
            }
        } else {
            drawable = null;
        }
        long bindDirty = 0xaL & flags;
        // Take "Immediate": 512 is set and 0x100 never is, so the drawable is nulled just above
        // and becomes the immediate icon here.
        if (bindDirty != 0L) {
            if (isImmediate) {
                drawable = AppCompatResources.getDrawable(this.iconFirst.getContext(), R.drawable.ic_vector_immediate_file);
            }
        } else {
            drawable = null;
        }
        // Listeners are attached only on a full rebind, since the handlers read listener and
        // position when a tap happens.
        if ((flags & 8L) != 0L) {
            this.cardView.setOnClickListener(this.cardClickCallback);
            this.iconSecond.setOnClickListener(this.iconClickCallback);
        }
        if (bindDirty != 0L) {
            this.iconFirst.setImageDrawable(drawable);
            TextViewBindingAdapter.setTextIfChanged(this.subjectText, subject);
            TextViewBindingAdapter.setTextIfChanged(this.priorityText, priorityLine);
            TextViewBindingAdapter.setTextIfChanged(this.dateText, dateLine);
            TextViewBindingAdapter.setTextIfChanged(this.toUserText, toUserLine);
            // The from-user and office line goes into labelText, the view the superclass holds.
            TextViewBindingAdapter.setTextIfChanged(this.labelText, fromLine);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int id) {
        VelneZaViewModel pritaRenInboxModel;
        Integer position;
        if (id != 1) {
            if (id != 2) {
                return;
            }
            pritaRenInboxModel = this.listener;
            position = this.position;
            if (pritaRenInboxModel == null || view == null) {
                return;
            }
        } else {
            pritaRenInboxModel = this.listener;
            position = this.position;
            if (pritaRenInboxModel == null || view == null) {
                return;
            }
        }
        view.getId();
        pritaRenInboxModel.handleItemClick(view.getId(), position);
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setResultSet(ModelPritaRenInbox.ResultSet resultSet) {
        this.resultSet = resultSet;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setListener(VelneZaViewModel pritaRenInboxModel) {
        this.listener = pritaRenInboxModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
