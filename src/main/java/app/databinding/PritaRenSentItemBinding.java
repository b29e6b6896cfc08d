/*
 * Binds a sent item to a card: eight text lines built from the result set, plus a file icon picked
 * from the priority name. The setters mark bits (1 position, 2 handler, 4 result set, 8 full
 * rebind) and request a rebind. executeBindings takes the bits, builds the texts when bit 4 or 8
 * is present, and chains local bits 16 to 512 to choose the icon. Card and iconTwo clicks come
 * through two ClickHandler relays into onClick, which passes the view id and position to the
 * handler's onViewClicked.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.content.Context;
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
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenSentItem;
import app.award.viewmodel.AwardViewModel;
import app.ui.AppUtilsKt;

public final class PritaRenSentItemBinding extends SentItemBinding2 implements ClickHandler.ClickCallback {

    /**
     * Only bits 1, 2, 4 and 8 are ever stored here; the higher bits used for the icon choice live
     * only in executeBindings' local copy.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView10;
    public final AppCompatTextView mboundView11;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView7;
    public final AppCompatTextView mboundView8;
    public final AppCompatTextView mboundView9;
    public final ClickHandler mboundView0;
    public final ClickHandler mboundView22;

    public PritaRenSentItemBinding(DataBindingComponent bindingComponent, View root) {
        // With no extra id map, the views tagged for binding fill 12 slots (indices 0 to 11).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, null));
    }

    private PritaRenSentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass fields come from slot 1 (card), slot 2 (iconOne) and slot 3 (iconTwo);
        // slots 4 to 11 are text views.
        super(bindingComponent, root, (CardView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3]);
        this.card.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        mboundView10 = (AppCompatTextView) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (AppCompatTextView) bindings[11];
        mboundView11.setTag(null);
        mboundView4 = (AppCompatTextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (AppCompatTextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (AppCompatTextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (AppCompatTextView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (AppCompatTextView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (AppCompatTextView) bindings[9];
        mboundView9.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mboundView0 = new ClickHandler(this, 1);
        mboundView22 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a setter that runs concurrently
            // schedules another pass rather than losing its bit.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ModelPritaRenSentItem.ResultSet resultSet = this.resultSet;
        // resultSet changed or a full rebind is pending
        long resultSetDirty = 0xcL & dirtyFlags;
        String priorityLevelName;
        String initiatedByText;
        String withUserText;
        String referenceNoText;
        String typeText;
        String toUserText;
        boolean isImmediate;
        String initiatedOnText;
        String priorityText;
        String sentOnText;
        // Runs when bit 4 (result set) or bit 8 (full rebind) is present; a null result set leaves
        // every source value null.
        if (resultSetDirty != 0L) {
            String initiatedBy;
            String withUser;
            String initiatedOn;
            String referenceNo;
            String type;
            String sentOn;
            String toUser;
            if (resultSet != null) {
                initiatedBy = resultSet.getInitiatedBy();
                withUser = resultSet.getWithUser();
                initiatedOn = resultSet.getInitiatedOn();
                priorityLevelName = resultSet.getPriorityLevelName();
                referenceNo = resultSet.getReferenceNo();
                type = resultSet.getType();
                sentOn = resultSet.getSentOn();
                toUser = resultSet.getToUser();
            } else {
                toUser = null;
                type = null;
                sentOn = null;
                priorityLevelName = null;
                referenceNo = null;
                initiatedBy = null;
                withUser = null;
                initiatedOn = null;
            }
            // Each displayed value goes through the same helper with the ": " string as its first
            // argument.
            initiatedByText = androidx.activity.b_2.g(": ", initiatedBy);
            withUserText = androidx.activity.b_2.g(": ", withUser);
            // Both dates use the same source pattern without milliseconds and the same day-first,
            // 12-hour target pattern.
            String initiatedOnDate = AppUtilsKt.convertDateFormat(initiatedOn, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
            // The priority text shown in mboundView11 comes from getUrgencyLabel with the root
            // view's context, while the icon below is chosen from the raw priority name.
            String priorityLabel = AppUtilsKt.getUrgencyLabel(getRoot().getContext(), priorityLevelName);
            referenceNoText = androidx.activity.b_2.g(": ", referenceNo);
            typeText = androidx.activity.b_2.g(": ", type);
            String sentOnDate = AppUtilsKt.convertDateFormat(sentOn, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
            toUserText = androidx.activity.b_2.g(": ", toUser);
            // Exact, case-sensitive match; a null priority is not Immediate.
            isImmediate = priorityLevelName != null && priorityLevelName.equals("Immediate");
            if (resultSetDirty != 0L) {
                // Local bit 512 marks Immediate and 256 marks anything else; only 256 leads on to
                // the Normal check.
                dirtyFlags |= isImmediate ? 512L : 256L;
            }
            initiatedOnText = androidx.activity.b_2.g(": ", initiatedOnDate);
            priorityText = androidx.activity.b_2.g(": ", priorityLabel);
            sentOnText = androidx.activity.b_2.g(": ", sentOnDate);
        } else {
            toUserText = null;
            initiatedByText = null;
            typeText = null;
            sentOnText = null;
            initiatedOnText = null;
            withUserText = null;
            priorityText = null;
            priorityLevelName = null;
            referenceNoText = null;
            isImmediate = false;
        }
        // Icon choice in steps. For example, priority Urgent sets 256, then 0x40 because it is not
        // Normal, then 16 because it is not Very Urgent, so the other-file icon is used. A null
        // priority takes the same path.
        long notImmediateDirty = 0x100L & dirtyFlags;
        boolean isNormal;
        if (notImmediateDirty != 0L) {
            if (resultSet != null) {
                // Re-reads the priority from the result set; if the result set is null, the null
                // from above stays.
                priorityLevelName = resultSet.getPriorityLevelName();
            }
            if (priorityLevelName != null) {
                isNormal = priorityLevelName.equals("Normal");
            } else {
                isNormal = false;
            }
            if (notImmediateDirty != 0L) {
                if (isNormal) {
                    // 0x80 marks Normal, whose icon is loaded two blocks later; 0x40 passes the
                    // check on to Very Urgent.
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
            Context context;
            int drawableId;
            // Very Urgent gets its own icon; every other name that reaches this point, including
            // null, gets the other-file icon.
            if (isVeryUrgent) {
                context = this.iconOne.getContext();
                drawableId = R.drawable.ic_vector_veyurgent_file;
            } else {
                context = this.iconOne.getContext();
                drawableId = R.drawable.ic_vector_other_file;
            }
            drawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            drawable = null;
        }
        // For Normal, 0x40 was not set, so drawable is still null until the Normal icon is loaded
        // here. Without bit 256 (Immediate), drawable is cleared so the next block can set it.
        if ((0x100L & dirtyFlags) != 0L) {
            if (isNormal) {
                drawable = AppCompatResources.getDrawable(this.iconOne.getContext(), R.drawable.ic_vector_normal_file);
            }
        } else {
            drawable = null;
        }
        // Same result-set mask as above. Immediate replaces any earlier choice: Immediate sets 512
        // only, the earlier blocks leave null, and the immediate-file icon is loaded here.
        long bindDirty = 0xcL & dirtyFlags;
        if (bindDirty != 0L) {
            if (isImmediate) {
                drawable = AppCompatResources.getDrawable(this.iconOne.getContext(), R.drawable.ic_vector_immediate_file);
            }
        } else {
            drawable = null;
        }
        // Bit 8 comes only from invalidateAll, so the card and iconTwo listeners are attached once
        // per full rebind.
        if ((dirtyFlags & 8L) != 0L) {
            this.card.setOnClickListener(this.mboundView0);
            this.iconTwo.setOnClickListener(this.mboundView22);
        }
        // mboundView10 type, 11 priority label, 4 to-user, 5 with-user, 6 reference number, 7
        // sent-on date, 8 initiated-on date, 9 initiated-by.
        if (bindDirty != 0L) {
            this.iconOne.setImageDrawable(drawable);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView10, typeText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView11, priorityText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView4, toUserText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView5, withUserText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView6, referenceNoText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView7, sentOnText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView8, initiatedOnText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView9, initiatedByText);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        AwardViewModel handler;
        Integer position;
        // Source ids 1 (card) and 2 (iconTwo) reach the same call; other ids are ignored.
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            handler = this.handler;
            position = this.position;
            // A null handler or view drops the click, so clicks before setHandler has run do
            // nothing.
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
        // position is passed on as stored and may be null if setPosition was never called.
        handler.onViewClicked(view.getId(), position);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including the position and handler bits that no view depends
        // on.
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
            // Overwrites pending bits with 8, which the masks in executeBindings treat as a
            // request to refresh everything.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void setResultSet(ModelPritaRenSentItem.ResultSet resultSet) {
        this.resultSet = resultSet;
        synchronized (this) {
            // Bit 4 is the result-set bit inside the 0xc masks that guard the texts and the icon.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 1 is outside every mask in executeBindings; the new position is read only by
            // onClick.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setHandler(AwardViewModel handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 2 likewise changes no view; the handler is used only when a click arrives.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
