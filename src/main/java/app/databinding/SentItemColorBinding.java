/*
 * Binds one sent-item card: the result set supplies the reference number, subject, users and
 * dates, and its priority name picks the colour of the priority text. Each setter stores a value,
 * marks a dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * lock, then writes texts and colour only when the result set changed or everything was
 * invalidated. Clicks on the card and on the right icon both reach onClick, which passes the
 * clicked view id and the stored position to the item's setVisibility.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenSentItem;
import app.callback.ClickHandler;
import app.pritaren.SentItemViewModel;
import app.ui.AppUtilsKt;

public final class SentItemColorBinding extends SentItemColorBase implements ClickHandler.ClickCallback {

    /**
     * Starts with every bit set; the constructor's call to invalidateAll() replaces this with bit 8 alone.
     */
    public long dirtyFlags = -1L;
    /**
     * Two text views this class holds itself; executeBindings fills priorityLabelView with the
     * with-user text and sentOnLabelView with the initiated-on date.
     */
    public final AppCompatTextView priorityLabelView;
    public final AppCompatTextView sentOnLabelView;

    /**
     * Built with ids 1 and 2, the values onClick tests; the first goes on the card and the second
     * on the right icon.
     */
    public final ClickHandler firstClickListener;
    public final ClickHandler secondClickListener;

    public SentItemColorBinding(androidx.databinding.DataBindingComponent component, final View view) {
        // Eleven slots with no includes and no id map, so every view is found by its binding tag.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, null));
    }

    private SentItemColorBinding(androidx.databinding.DataBindingComponent component, final View view, Object[] bindings) {
        super(view, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[6], (CardView) bindings[1], component);
        // Clears the tags that mapBindings read to locate each view.
        this.cardView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.priorityLabelView = (AppCompatTextView) bindings[5];
        this.priorityLabelView.setTag(null);
        this.sentOnLabelView = (AppCompatTextView) bindings[8];
        this.sentOnLabelView.setTag(null);
        this.initiatedByView.setTag(null);
        this.priorityView.setTag(null);
        this.sentOnView.setTag(null);
        this.referenceNoView.setTag(null);
        this.subjectView.setTag(null);
        this.toUserView.setTag(null);
        this.rightIcon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.firstClickListener = new ClickHandler(this, 1);
        this.secondClickListener = new ClickHandler(this, 2);
        // Runs last, after both listeners exist, because the first rebind attaches them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this rebind leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ModelPritaRenSentItem.ResultSet resultSet = this.resultSet;
        // 0x2: result set changed, 0x8: full rebind
        long resultSetFlags = 0xaL & dirtyFlags;
        String priorityLevelName = null;
        String formattedInitiatedBy;
        String formattedWithUser;
        String formattedToUser;
        boolean immediate;
        String formattedSentOn;
        String formattedInitiatedOn;
        String formattedPriority;
        String formattedReferenceNo;
        String formattedSubject;
        // Bits 1 and 4 (item and position) are not tested here, so a new item or position alone
        // changes no view; both are read only when a click arrives.
        if (resultSetFlags != 0L) {
            String referenceNo;
            String sentOn;
            String initiatedBy;
            String withUser;
            String subject;
            String initiatedOn;
            String toUser;
            // A null result set leaves every source value null, including priorityLevelName, which
            // then ends with the accent colour.
            if (resultSet != null) {
                referenceNo = resultSet.getReferenceNo();
                sentOn = resultSet.getSentOn();
                initiatedBy = resultSet.getInitiatedBy();
                withUser = resultSet.getWithUser();
                subject = resultSet.getSubject();
                initiatedOn = resultSet.getInitiatedOn();
                priorityLevelName = resultSet.getPriorityLevelName();
                toUser = resultSet.getToUser();
            } else {
                referenceNo = null;
                sentOn = null;
                initiatedBy = null;
                withUser = null;
                subject = null;
                initiatedOn = null;
                toUser = null;
            }
            formattedReferenceNo = androidx.activity.b_2.g(":  ", referenceNo);
            String sentOnDate = AppUtilsKt.convertDateFormat(sentOn, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
            formattedInitiatedBy = androidx.activity.b_2.g(":  ", initiatedBy);
            formattedWithUser = androidx.activity.b_2.g(":  ", withUser);
            formattedSubject = androidx.activity.b_2.g(":  ", subject);
            String initiatedOnDate = AppUtilsKt.convertDateFormat(initiatedOn, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
            String priorityLabel = AppUtilsKt.getUrgencyLabel(mRoot.getContext(), priorityLevelName);
            formattedToUser = androidx.activity.b_2.g(":  ", toUser);
            immediate = "Immediate".equals(priorityLevelName);
            // The next stages pick the colour through local bits: 16 or 32 for not immediate or
            // immediate, 0x100 or 0x200 for not normal or normal, and 64 or 128 for not very
            // urgent or very urgent.
            if (resultSetFlags != 0L) {
                dirtyFlags |= immediate ? 32L : 16L;
            }
            formattedSentOn = androidx.activity.b_2.g(":  ", sentOnDate);
            formattedInitiatedOn = androidx.activity.b_2.g(":  ", initiatedOnDate);
            formattedPriority = androidx.activity.b_2.g(":  ", priorityLabel);
        } else {
            immediate = false;
            formattedSentOn = null;
            formattedInitiatedOn = null;
            formattedInitiatedBy = null;
            formattedWithUser = null;
            formattedReferenceNo = null;
            formattedPriority = null;
            formattedSubject = null;
            formattedToUser = null;
        }
        long normalCheckFlags = 0x10L & dirtyFlags;
        boolean normal;
        if (normalCheckFlags != 0L) {
            if (resultSet != null) {
                priorityLevelName = resultSet.getPriorityLevelName();
            }
            if (priorityLevelName != null) {
                normal = priorityLevelName.equals("Normal");
            } else {
                normal = false;
            }
            if (normalCheckFlags != 0L) {
                if (normal) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            normal = false;
        }
        long veryUrgentCheckFlags = 0x100L & dirtyFlags;
        int priorityColor;
        if (veryUrgentCheckFlags != 0L) {
            boolean veryUrgent;
            if (priorityLevelName != null) {
                veryUrgent = priorityLevelName.equals("Very Urgent");
            } else {
                veryUrgent = false;
            }
            if (veryUrgentCheckFlags != 0L) {
                dirtyFlags |= veryUrgent ? 128L : 64L;
            }
            // Example "Very Urgent": bit 16, then 0x100, so this test runs and gives saffron; the
            // normal and immediate steps below keep that colour.
            priorityColor = ViewDataBinding.getColorFromResource(this.priorityView, veryUrgent ? R.color.saffron : R.color.colorAccent);
        } else {
            priorityColor = 0;
        }
        if ((0x10L & dirtyFlags) != 0L) {
            if (normal) {
                // Example "Normal": bits 16 and 0x200 skip the very-urgent test, which leaves 0,
                // and this step gives green.
                priorityColor = ViewDataBinding.getColorFromResource(this.priorityView, R.color.green);
            }
        } else {
            // Bit 16 is absent only when the name was "Immediate" or nothing changed, so any
            // earlier colour is dropped.
            priorityColor = 0;
        }
        long bindFlags = 0xaL & dirtyFlags;
        if (bindFlags != 0L) {
            if (immediate) {
                // Example "Immediate": bit 32 skips both stages above, which leave 0, and this
                // step gives red. Any other name, or null, ends with the accent colour.
                priorityColor = ViewDataBinding.getColorFromResource(this.priorityView, R.color.red);
            }
        } else {
            priorityColor = 0;
        }
        // Only a full invalidation attaches the listeners, so later data changes do not reattach
        // them.
        if ((dirtyFlags & 8L) != 0L) {
            this.cardView.setOnClickListener(this.firstClickListener);
            this.rightIcon.setOnClickListener(this.secondClickListener);
        }
        if (bindFlags != 0L) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.priorityLabelView, formattedWithUser);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.sentOnLabelView, formattedInitiatedOn);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.initiatedByView, formattedInitiatedBy);
            this.priorityView.setTextColor(priorityColor);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.priorityView, formattedPriority);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.sentOnView, formattedSentOn);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.referenceNoView, formattedReferenceNo);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.subjectView, formattedSubject);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.toUserView, formattedToUser);
        }
    }

    @Override
    public final void onClick(View view, int i) {
        SentItemViewModel sentViewModel;
        // Both ids are handled the same way; the clicked view's id tells the item whether the card
        // or the right icon was pressed. Any other id, a null item or a null view is ignored.
        if (i != 1) {
            if (i != 2) {
                return;
            }
            sentViewModel = this.item;
            Integer pos = this.position;
            if ((sentViewModel != null) && view != null) {
                sentViewModel.setVisibility(view.getId(), pos);
                return;
            }
            return;
        }
        sentViewModel = this.item;
        Integer pos = this.position;
        if ((sentViewModel != null) && view != null) {
            sentViewModel.setVisibility(view.getId(), pos);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the click-only bits 1 and 4.
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, so the next executeBindings redoes the texts, the colour and the
            // listeners.
            this.dirtyFlags = (long) 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setResultSet(ModelPritaRenSentItem.ResultSet resultSet) {
        this.resultSet = resultSet;
        synchronized (this) {
            // The bit is set under the lock before requestRebind, so the scheduled rebind sees it.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer num) {
        this.position = num;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setItem(SentItemViewModel sentViewModel) {
        this.item = sentViewModel;
        synchronized (this) {
            // The stored item is the one onClick forwards clicks to.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
