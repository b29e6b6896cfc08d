/*
 * Binds one sent-file card: the result set supplies the text fields, and its priority name chooses
 * the drawable in the left icon. Each setter stores a value, marks a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock and rewrites the icon and texts
 * only when the result set changed or the binding was invalidated. The card and the right icon
 * both report clicks to onClick, which passes the view id and stored position to the item's
 * onSentItemClick.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenSentItem;
import app.callback.ClickHandler;
import app.office.SentItemViewModel;
import app.ui.AppUtilsKt;

public final class SentItemFileBinding extends PritaRenSentItemBinding2 implements ClickHandler.ClickCallback {

    /**
     * Starts with every bit set; the constructor's call to invalidateAll() replaces this with bit 8 alone.
     */
    public long dirtyFlags = -1L;
    /**
     * Seven text views this class holds itself; cardView and both icons come from
     * PritaRenSentItemBinding2 through the super call.
     */
    public final AppCompatTextView initiatedByView;
    public final AppCompatTextView initiatedOnView;
    public final AppCompatTextView referenceNoView;
    public final AppCompatTextView sentOnView;
    public final AppCompatTextView subjectView;
    public final AppCompatTextView toUserView;
    public final AppCompatTextView withUserView;
    /**
     * Built with ids 1 and 2, the values onClick tests; the first goes on the card and the second
     * on the right icon.
     */
    public final ClickHandler firstClickListener;
    public final ClickHandler secondClickListener;

    public SentItemFileBinding(androidx.databinding.DataBindingComponent component, final View view) {
        // Eleven slots with no includes and no id map, so every view is found by its binding tag.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, null));
    }

    private SentItemFileBinding(androidx.databinding.DataBindingComponent component, final View view, Object[] bindings) {
        // Slots 1 to 3 go to the base class as the card, left icon and right icon; slots 4 to 10
        // become the text views below.
        super(component, view, (CardView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3]);
        this.cardView.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.initiatedByView = (AppCompatTextView) bindings[10];
        this.initiatedByView.setTag(null);
        this.toUserView = (AppCompatTextView) bindings[4];
        this.toUserView.setTag(null);
        this.withUserView = (AppCompatTextView) bindings[5];
        this.withUserView.setTag(null);
        this.referenceNoView = (AppCompatTextView) bindings[6];
        this.referenceNoView.setTag(null);
        this.sentOnView = (AppCompatTextView) bindings[7];
        this.sentOnView.setTag(null);
        this.subjectView = (AppCompatTextView) bindings[8];
        this.subjectView.setTag(null);
        this.initiatedOnView = (AppCompatTextView) bindings[9];
        this.initiatedOnView.setTag(null);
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
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this rebind leaves its bit for the next pass.
            this.dirtyFlags = 0L;
        }
        ModelPritaRenSentItem.ResultSet resultSet = this.mResultSet;
        // 0x4: result set changed, 0x8: full rebind
        long resultSetFlags = 0xcL & dirtyFlags;
        String priorityLevelName;
        String formattedInitiatedBy;
        String formattedWithUser;
        String formattedSubject;
        String formattedReferenceNo;
        String formattedToUser;
        boolean immediate;
        String formattedInitiatedOn;
        String formattedSentOn;
        // Bits 1 and 2 (position and item) are not tested here, so changing either alone rewrites
        // nothing; both are read only at click time.
        if (resultSetFlags != 0L) {
            String initiatedBy;
            String withUser;
            String subject;
            String initiatedOn;
            String referenceNo;
            String sentOn;
            String toUser;
            // A null result set leaves every source value null, including priorityLevelName, which
            // then ends with the other-file drawable.
            if (resultSet != null) {
                initiatedBy = resultSet.getInitiatedBy();
                withUser = resultSet.getWithUser();
                subject = resultSet.getSubject();
                initiatedOn = resultSet.getInitiatedOn();
                priorityLevelName = resultSet.getPriorityLevelName();
                referenceNo = resultSet.getReferenceNo();
                sentOn = resultSet.getSentOn();
                toUser = resultSet.getToUser();
            } else {
                toUser = null;
                referenceNo = null;
                sentOn = null;
                initiatedOn = null;
                priorityLevelName = null;
                initiatedBy = null;
                withUser = null;
                subject = null;
            }
            formattedInitiatedBy = androidx.activity.b_2.g(": ", initiatedBy);
            formattedWithUser = androidx.activity.b_2.g(": ", withUser);
            formattedSubject = androidx.activity.b_2.g(": ", subject);
            String initiatedOnDate = AppUtilsKt.convertDateFormat(initiatedOn, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
            formattedReferenceNo = androidx.activity.b_2.g(": ", referenceNo);
            String sentOnDate = AppUtilsKt.convertDateFormat(sentOn, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
            formattedToUser = androidx.activity.b_2.g(": ", toUser);
            if (priorityLevelName != null) {
                immediate = priorityLevelName.equals("Immediate");
            } else {
                immediate = false;
            }
            // The next stages pick the icon through local bits: 256 or 512 for not immediate or
            // immediate, 0x40 or 0x80 for not normal or normal, and 16 or 32 for not very urgent
            // or very urgent.
            if (resultSetFlags != 0L) {
                dirtyFlags |= immediate ? 512L : 256L;
            }
            formattedInitiatedOn = androidx.activity.b_2.g(": ", initiatedOnDate);
            formattedSentOn = androidx.activity.b_2.g(": ", sentOnDate);
        } else {
            formattedToUser = null;
            formattedInitiatedBy = null;
            formattedReferenceNo = null;
            formattedSentOn = null;
            formattedInitiatedOn = null;
            formattedWithUser = null;
            formattedSubject = null;
            priorityLevelName = null;
            immediate = false;
        }
        long normalCheckFlags = 0x100L & dirtyFlags;
        boolean normal;
        if (normalCheckFlags != 0L) {
            if (resultSet != null) {
                // Reads the name again when a result set exists; otherwise it keeps the null from
                // above.
                priorityLevelName = resultSet.getPriorityLevelName();
            }
            if (priorityLevelName != null) {
                normal = priorityLevelName.equals("Normal");
            } else {
                normal = false;
            }
            if (normalCheckFlags != 0L) {
                if (normal) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            normal = false;
        }
        long veryUrgentCheckFlags = 0x40L & dirtyFlags;
        Drawable drawable;
        if (veryUrgentCheckFlags != 0L) {
            boolean veryUrgent;
            if (priorityLevelName != null) {
                veryUrgent = priorityLevelName.equals("Very Urgent");
            } else {
                veryUrgent = false;
            }
            if (veryUrgentCheckFlags != 0L) {
                dirtyFlags |= veryUrgent ? 32L : 16L;
            }
            // Example "Very Urgent": bit 256, then 0x40, so this test runs and picks the
            // very-urgent drawable; the later steps keep it.
            drawable = AppCompatResources.getDrawable(this.leftIcon.getContext(),
                    veryUrgent ? R.drawable.ic_vector_veyurgent_file : R.drawable.ic_vector_other_file);
        } else {
            drawable = null;
        }
        if ((0x100L & dirtyFlags) != 0L) {
            if (normal) {
                // Example "Normal": bits 256 and 0x80 skip the test above, which leaves null, and
                // this step picks the normal drawable.
                drawable = AppCompatResources.getDrawable(this.leftIcon.getContext(), R.drawable.ic_vector_normal_file);
            }
        } else {
            // Bit 0x100 is absent only when the name was "Immediate" or nothing changed, so any
            // earlier drawable is dropped.
            drawable = null;
        }
        long bindFlags = 0xcL & dirtyFlags;
        if (bindFlags != 0L) {
            if (immediate) {
                // Example "Immediate": bit 512 skips both earlier stages, which leave null, and
                // this step picks the immediate drawable. Any other name, or null, ends with the
                // other-file drawable.
                drawable = AppCompatResources.getDrawable(this.leftIcon.getContext(), R.drawable.ic_vector_immediate_file);
            }
        } else {
            drawable = null;
        }
        // Only a full invalidation attaches the listeners, so later data changes do not reattach
        // them.
        if ((dirtyFlags & 8L) != 0L) {
            this.cardView.setOnClickListener(this.firstClickListener);
            this.rightIcon.setOnClickListener(this.secondClickListener);
        }
        if (bindFlags != 0L) {
            this.leftIcon.setImageDrawable(drawable);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.initiatedByView, formattedInitiatedBy);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.toUserView, formattedToUser);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.withUserView, formattedWithUser);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.referenceNoView, formattedReferenceNo);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.sentOnView, formattedSentOn);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.subjectView, formattedSubject);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.initiatedOnView, formattedInitiatedOn);
        }
    }

    @Override
    public final void onClick(View view, int i) {
        SentItemViewModel sentItemViewModel;
        // Both ids are handled the same way; the clicked view's id tells the item which view was
        // pressed. Any other id, a null item or a null view is ignored.
        if (i != 1) {
            if (i != 2) {
                return;
            }
            sentItemViewModel = this.mItem;
            Integer pos = this.mPosition;
            if ((sentItemViewModel != null) && view != null) {
                sentItemViewModel.onSentItemClick(view.getId(), pos);
                return;
            }
            return;
        }
        sentItemViewModel = this.mItem;
        Integer pos = this.mPosition;
        if ((sentItemViewModel != null) && view != null) {
            sentItemViewModel.onSentItemClick(view.getId(), pos);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the click-only bits 1 and 2.
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, so the next executeBindings redoes the icon, the texts and the
            // listeners.
            this.dirtyFlags = (long) 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    public final void setResultSet(ModelPritaRenSentItem.ResultSet resultSet) {
        this.mResultSet = resultSet;
        synchronized (this) {
            // The bit is set under the lock before requestRebind, so the scheduled rebind sees it.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer num) {
        // The position is read at click time and passed to onSentItemClick.
        this.mPosition = num;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setItem(SentItemViewModel sentItemViewModel) {
        this.mItem = sentItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
