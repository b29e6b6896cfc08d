/*
 * Fills an audit draft list card: subject, para system number, description, department office and
 * a joined audit and deadline date line go into text views, and an icon picked from the priority
 * goes into the image view. Setters store a value, OR a bit into dirtyFlags and request a rebind.
 * executeBindings later takes and clears the bits under the lock and writes only the views whose
 * inputs changed. Card clicks go to the audit view model with the position held at click time.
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
import com.cytalia.iwdms.model.auditmodel.ModelFilterdAuditDraft;

import app.audit.AuditParaViewModel;
import app.callback.ClickHandler;
import app.util.StringFormatter;
import app.ui.AppUtilsKt;

public final class AuditDraftItemBinding extends AuditDraftBinding implements ClickHandler.ClickCallback {

    /**
     * Pending bits are 1 position, 2 audit model, 4 draft and 8 full refresh; executeBindings also
     * ORs 16 to 512 into its local copy to record which priority branch it took. The initial -1
     * lasts until the constructor's invalidateAll sets 8.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView subjectView;
    public final AppCompatTextView paraNumberView;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView departmentView;
    public final AppCompatTextView dateView;
    public final ClickHandler clickListener;

    public AuditDraftItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns 8 views: 0 the root LinearLayout, 1 the card and 2 the icon (both
        // handed to the superclass), and 3 to 7 the text views in field order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null));
    }

    private AuditDraftItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CardView) bindings[1], (AppCompatImageView) bindings[2]);
        this.cardView.setTag((Object) null);
        this.imageView.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.subjectView = (AppCompatTextView) bindings[3];
        this.subjectView.setTag((Object) null);
        this.paraNumberView = (AppCompatTextView) bindings[4];
        this.paraNumberView.setTag((Object) null);
        this.descriptionView = (AppCompatTextView) bindings[5];
        this.descriptionView.setTag((Object) null);
        this.departmentView = (AppCompatTextView) bindings[6];
        this.departmentView.setTag((Object) null);
        this.dateView = (AppCompatTextView) bindings[7];
        this.dateView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Model and position are read when the click arrives, so a later setPosition needs no
        // rebind; a null model or view drops the click, while a null position is passed on as is.
        AuditParaViewModel auditModel = this.auditModel;
        Integer currentPosition = this.position;
        if (auditModel != null && view != null) {
            view.getId();
            auditModel.dispatchTabEvent(view.getId(), currentPosition);
        }
    }

    @Override
    public final void setAuditDraft(ModelFilterdAuditDraft auditDraft) {
        this.auditDraft = auditDraft;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Position and model bits lead to no view update in executeBindings; only onClick uses
            // those fields.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setAuditModel(AuditParaViewModel auditModel) {
        this.auditModel = auditModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 8 alone covers the texts and icon (mask 12) and
            // the click listener (mask 8).
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Zeroing under the lock lets a setter that runs during the bind set its bit again for
            // the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ModelFilterdAuditDraft auditDraft = this.auditDraft;
        long draftFlags = 12L & flags;
        String description;
        String paraSystemNumber;
        String subject;
        String priority;
        String departmentOffice;
        boolean isMedium;
        String datesText;
        if (draftFlags != 0L) {
            String auditDate;
            String deadlineDate;
            if (auditDraft != null) {
                description = auditDraft.getDescription();
                paraSystemNumber = auditDraft.getAuditParaSystemNumber();
                subject = auditDraft.getSubject();
                auditDate = auditDraft.getAuditDate();
                deadlineDate = auditDraft.getDeadlineDate();
                priority = auditDraft.getPriority();
                departmentOffice = auditDraft.getAuditDepartmentOffice();
            } else {
                // With a null draft every text is bound to null, and since the priority is null
                // too, the icon becomes ic_vector_other_file.
                priority = null;
                departmentOffice = null;
                auditDate = null;
                deadlineDate = null;
                description = null;
                paraSystemNumber = null;
                subject = null;
            }
            // Both dates are reformatted from yyyy-MM-dd HH:mm:ss to dd-MM-yyyy before they are
            // joined.
            String formattedAuditDate = AppUtilsKt.convertDateFormat(auditDate, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy");
            String formattedDeadlineDate = AppUtilsKt.convertDateFormat(deadlineDate, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy");
            if (priority != null) {
                isMedium = priority.equals("Medium");
            } else {
                isMedium = false;
            }
            if (draftFlags != 0L) {
                // 512 marks Medium and 256 any other priority, null included; each icon step below
                // runs only if its bit is set.
                if (isMedium) {
                    flags |= 512L;
                } else {
                    flags |= 256L;
                }
            }
            StringBuilder builder = new StringBuilder();
            // The date line joins the letter_date string, " : ", the audit date, a run of spaces,
            // the deadline_date label, " : " again and the deadline date, through the b_2 and
            // StringFormatter helpers.
            StringBuilder deadlineBuilder = android.support.v4.media.b_2.j(androidx.activity.b_2.g(androidx.activity.b_2.e(this.dateView,
                    R.string.letter_date, builder, " : ", formattedAuditDate), "       "));
            datesText = androidx.activity.b_2.g(androidx.activity.b_2.g(StringFormatter.formatLabel(this.dateView, R.string.deadline_date,
                    deadlineBuilder), " : "), formattedDeadlineDate);
        } else {
            datesText = null;
            priority = null;
            departmentOffice = null;
            isMedium = false;
            description = null;
            paraSystemNumber = null;
            subject = null;
        }
        // The file icon follows the priority: Medium, then Very High, then High, else the default icon.
        long notMediumFlags = 256L & flags;
        boolean isVeryHigh;
        if (notMediumFlags != 0L) {
            // Priority is read again from the draft; with a null draft it stays null and every
            // comparison below is false.
            if (auditDraft != null) {
                priority = auditDraft.getPriority();
            }
            if (priority != null) {
                isVeryHigh = priority.equals("Very High");
            } else {
                isVeryHigh = false;
            }
            // 128 marks Very High and 64 anything else, so only priorities that are neither Medium
            // nor Very High reach the High check.
            if (notMediumFlags != 0L) {
                if (isVeryHigh) {
                    flags |= 128L;
                } else {
                    flags |= 64L;
                }
            }
        } else {
            isVeryHigh = false;
        }
        long notVeryHighFlags = 64L & flags;
        Drawable drawable;
        if (notVeryHighFlags != 0L) {
            boolean isHigh;
            if (priority != null) {
                isHigh = priority.equals("High");
            } else {
                isHigh = false;
            }
            if (notVeryHighFlags != 0L) {
                flags |= isHigh ? 32L : 16L;
            }
            // Example: "High" gives ic_vector_veyurgent_file; "Low" or null gives
            // ic_vector_other_file.
            drawable = AppCompatResources.getDrawable(this.imageView.getContext(),
                    isHigh ? R.drawable.ic_vector_veyurgent_file : R.drawable.ic_vector_other_file);
        } else {
            drawable = null;
        }
        if ((256L & flags) != 0L) {
            // For "Very High" the 64 step was skipped and drawable is still null, so it becomes
            // ic_vector_immediate_file here; for Medium, bit 256 is clear and drawable is reset to
            // null.
            if (isVeryHigh) {
                drawable = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_vector_immediate_file);
            }
        } else {
            drawable = null;
        }
        long bindFlags = 12L & flags;
        if (bindFlags != 0L) {
            // Only Medium reaches this assignment, giving ic_vector_normal_file; with neither
            // draft nor full-refresh bits the drawable is dropped and the image is left untouched.
            if (isMedium) {
                drawable = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_vector_normal_file);
            }
        } else {
            drawable = null;
        }
        if ((flags & 8L) != 0L) {
            // Attached on each full refresh, including the one the constructor requests.
            this.cardView.setOnClickListener(this.clickListener);
        }
        if (bindFlags != 0L) {
            this.imageView.setImageDrawable(drawable);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.subjectView, subject);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.paraNumberView, paraSystemNumber);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.descriptionView, description);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.departmentView, departmentOffice);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.dateView, datesText);
        }
    }
}
