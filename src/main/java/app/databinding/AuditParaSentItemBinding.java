/*
 * Binds one sent audit-para item to a card: it builds composite text rows from a ResultSet, picks
 * a priority icon from the priority level name, and routes taps on the card or its second image to
 * the view model. Setters mark bits in dirtyFlags and request a rebind. executeBindings then takes
 * a snapshot of the bits, clears them, and derives the extra bits 16 to 512 on its local copy to
 * choose which priority checks to run. The icon is decided in three stages: Immediate first, then
 * Normal, then Very Urgent versus everything else.
 */
package app.databinding;

import app.util.StringFormatter;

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
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaSentItem;
import app.binding.adapters.TextViewBindingAdapter;
import app.audit.AuditParaViewModel;
import app.callback.ClickHandler;
import app.ui.AppUtilsKt;

public final class AuditParaSentItemBinding extends AuditParaItemBinding2 implements ClickHandler.ClickCallback {
    /**
     * Bits 1 (model), 2 (resultSet), 4 (position) and 8 (full invalidation) are set outside
     * executeBindings. Bits 16 to 512 exist only in executeBindings' local copy, where they steer
     * the priority branches.
     */
    public long dirtyFlags;
    public final AppCompatTextView priorityView;
    public final AppCompatTextView initiatedByView;
    public final AppCompatTextView toUserView;
    public final AppCompatTextView sentOnView;
    public final ClickHandler rootClickListener;
    public final ClickHandler actionClickListener;

    public AuditParaSentItemBinding(DataBindingComponent bindingComponent, View root) {
        // Passes no id map, so all 8 slots are found through layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private AuditParaSentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 7 are handed up and are used below as cardView, primaryImage and
        // secondaryImage.
        super(bindingComponent, root, (CardView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[7]);
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        this.primaryImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.priorityView = (AppCompatTextView) bindings[3];
        this.priorityView.setTag(null);
        this.initiatedByView = (AppCompatTextView) bindings[4];
        this.initiatedByView.setTag(null);
        this.toUserView = (AppCompatTextView) bindings[5];
        this.toUserView.setTag(null);
        this.sentOnView = (AppCompatTextView) bindings[6];
        this.sentOnView.setTag(null);
        this.secondaryImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.rootClickListener = new ClickHandler(this, 1);
        this.actionClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void setModel(AuditParaViewModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setResultSet(ModelAuditParaSentItem.ResultSet resultSet) {
        this.resultSet = resultSet;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModelAuditParaSentItem.ResultSet resultSet = this.resultSet;
        // 10 is bit 2 (resultSet) or bit 8 (full invalidation).
        long resultSetFlags = dirtyFlags & 10;
        String priorityLevelName;
        String initiatedByText;
        boolean isImmediate;
        String priorityText;
        String withUserText;
        String initiatedOnText;

        if (resultSetFlags != 0) {
            String referenceNo;
            String sentOn;
            String initiatedBy;
            String withUser;
            String initiatedOn;
            String toUser;
            // With no ResultSet every field is null, so the texts are still assembled, from nulls,
            // and priorityLevelName stays null.
            if (resultSet != null) {
                referenceNo = resultSet.getReferenceNo();
                sentOn = resultSet.getSentOn();
                initiatedBy = resultSet.getInitiatedBy();
                withUser = resultSet.getWithUser();
                initiatedOn = resultSet.getInitiatedOn();
                priorityLevelName = resultSet.getPriorityLevelName();
                toUser = resultSet.getToUser();
            } else {
                priorityLevelName = null;
                toUser = null;
                withUser = null;
                initiatedOn = null;
                referenceNo = null;
                sentOn = null;
                initiatedBy = null;
            }

            String referencePrefix = androidx.activity.b_2.g(referenceNo, " | ");
            // Each raw timestamp goes to convertDateFormat along with the pattern it is read with
            // and the pattern it is written in.
            String formattedSentOn = AppUtilsKt.convertDateFormat(sentOn, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
            initiatedByText = androidx.activity.b_2.e(this.initiatedByView, R.string.initiated_by, new StringBuilder(), " : ", initiatedBy);
            String formattedInitiatedOn = AppUtilsKt.convertDateFormat(initiatedOn, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
            String toUserText = androidx.activity.b_2.e(this.toUserView, R.string.to_user, new StringBuilder(), " : ", toUser);
            // This is an exact, case-sensitive match. Bit 512 marks Immediate, and bit 256 sends
            // the item on to the Normal check.
            isImmediate = priorityLevelName != null && priorityLevelName.equals("Immediate");
            if (resultSetFlags != 0) {
                if (isImmediate) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }

            // The priority row is fed, in order: referenceNo, " | ", the priority label from
            // StringFormatter.appendString, " : " and priorityLevelName.
            StringBuilder priorityBuilder = android.support.v4.media.b_2.j(referencePrefix);
            String priorityLabel = StringFormatter.appendString(this.priorityView, R.string.priority, priorityBuilder);
            String sentOnText = androidx.activity.b_2.e(this.sentOnView, R.string.sent_on, new StringBuilder(), " : ", formattedSentOn);
            String toUserWithBar = androidx.activity.b_2.g(toUserText, " | ");
            String priorityWithColon = androidx.activity.b_2.g(priorityLabel, " : ");
            String sentOnWithGap = androidx.activity.b_2.g(sentOnText, "       ");
            // The text that finally goes to toUserView is the to_user label and toUser, then " |
            // ", the with_user label, " : " and withUser. toUserText on its own is never
            // displayed.
            StringBuilder withUserBuilder = android.support.v4.media.b_2.j(toUserWithBar);
            String withUserLabel = StringFormatter.appendString(this.toUserView, R.string.with_user, withUserBuilder);
            priorityText = androidx.activity.b_2.g(priorityWithColon, priorityLevelName);
            // sentOnView ends up with the sent_on label and the formatted sentOn, then a
            // seven-space gap, the initiated_on label, " : " and the formatted initiatedOn.
            StringBuilder initiatedOnBuilder = android.support.v4.media.b_2.j(sentOnWithGap);
            String initiatedOnLabel = StringFormatter.appendString(this.sentOnView, R.string.initiated_on, initiatedOnBuilder);
            String withUserWithColon = androidx.activity.b_2.g(withUserLabel, " : ");
            String initiatedOnWithColon = androidx.activity.b_2.g(initiatedOnLabel, " : ");
            withUserText = androidx.activity.b_2.g(withUserWithColon, withUser);
            initiatedOnText = androidx.activity.b_2.g(initiatedOnWithColon, formattedInitiatedOn);
        } else {
            priorityText = null;
            initiatedOnText = null;
            priorityLevelName = null;
            withUserText = null;
            initiatedByText = null;
            isImmediate = false;
        }

        // Bit 256 is set only for items that are not Immediate, so an Immediate item skips the
        // Normal and Very Urgent checks entirely.
        long normalCheckFlags = 256 & dirtyFlags;
        boolean isNormal;
        if (normalCheckFlags != 0) {

            if (resultSet != null) {
                priorityLevelName = resultSet.getPriorityLevelName();
            }

            isNormal = priorityLevelName != null && priorityLevelName.equals("Normal");
            if (normalCheckFlags != 0) {
                if (isNormal) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        } else {
            isNormal = false;
        }

        // Bit 64 is reached only when the level is neither Immediate nor Normal. "Very Urgent"
        // picks the very-urgent icon; any other value, including null, picks the generic file
        // icon.
        long veryUrgentCheckFlags = 64 & dirtyFlags;
        Drawable priorityImageDrawable;
        if (veryUrgentCheckFlags != 0) {

            boolean isVeryUrgentFile = priorityLevelName != null && priorityLevelName.equals("Very Urgent");
            if (veryUrgentCheckFlags != 0) {
                if (isVeryUrgentFile) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            priorityImageDrawable = AppCompatResources.getDrawable(this.primaryImage.getContext(),
                    isVeryUrgentFile ? R.drawable.ic_vector_veyurgent_file : R.drawable.ic_vector_other_file);
        } else {
            priorityImageDrawable = null;
        }

        // A Normal level replaces the icon with the normal one. If bit 256 is clear, as on the
        // Immediate path, the drawable is reset to null here, ahead of the Immediate step.
        if ((256 & dirtyFlags) != 0) {
            if (isNormal) {
                priorityImageDrawable = AppCompatResources.getDrawable(this.primaryImage.getContext(), R.drawable.ic_vector_normal_file);
            }
        } else {
            priorityImageDrawable = null;
        }

        // Trace for "Immediate": bit 512 is set and bit 256 is not, so the drawable is null after
        // the step above, and this step then loads the immediate icon. Without bit 2 or bit 8 the
        // drawable ends up null, but it is not applied.
        long itemFlags = 10 & dirtyFlags;
        if (itemFlags != 0) {
            if (isImmediate) {
                priorityImageDrawable = AppCompatResources.getDrawable(this.primaryImage.getContext(), R.drawable.ic_vector_immediate_file);
            }
        } else {
            priorityImageDrawable = null;
        }

        // bit 8 comes from invalidateAll; listeners are attached on a full rebind
        if ((8 & dirtyFlags) != 0) {
            this.cardView.setOnClickListener(this.rootClickListener);
            this.secondaryImage.setOnClickListener(this.actionClickListener);
        }

        // The icon and the four texts are written only when bit 2 or bit 8 was pending.
        if (itemFlags != 0) {
            this.primaryImage.setImageDrawable(priorityImageDrawable);
            TextViewBindingAdapter.setTextIfChanged(this.priorityView, priorityText);
            TextViewBindingAdapter.setTextIfChanged(this.initiatedByView, initiatedByText);
            TextViewBindingAdapter.setTextIfChanged(this.toUserView, withUserText);
            TextViewBindingAdapter.setTextIfChanged(this.sentOnView, initiatedOnText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        AuditParaViewModel auditParaViewModel;
        Integer num;
        switch (sourceId) {
            case 1:
                auditParaViewModel = this.model;
                num = this.position;
                if ((auditParaViewModel != null) && (view != null)) {
                    view.getId();
                    auditParaViewModel.dispatchTabEvent(view.getId(), num);
                    return;
                }
                return;
            case 2:
                auditParaViewModel = this.model;
                num = this.position;
                if ((auditParaViewModel != null) && (view != null)) {
                    view.getId();
                    auditParaViewModel.dispatchTabEvent(view.getId(), num);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
