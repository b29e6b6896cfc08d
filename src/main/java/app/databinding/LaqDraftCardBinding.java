/*
 * Fills a draft card with its reference number, form type, target department, a combined deadline
 * and priority line, and an icon chosen by priority, and sends card taps to the view model with
 * the item position. Three setters store the draft, model and position, OR a bit into the dirty
 * flags and request a rebind. executeBindings takes the flags under lock and redraws the views
 * only for the draft bit 0x4 or the full-rebind bit 0x8; it attaches the click listener only on
 * 0x8. The priority test runs as a chain of steps, and each step records its outcome as a higher
 * flag bit that the next step reads.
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

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.laqmodel.ModelFilterdLAQDraft;
import app.documents.LaqViewModel;
import app.util.StringFormatter;
import app.ui.AppUtilsKt;

public final class LaqDraftCardBinding extends LaqDraftBinding implements ClickHandler.ClickCallback {

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces this with the
     * full-rebind bit before any bind runs.
     */
    public long dirtyFlags = -1L;

    public final AppCompatTextView mboundView1;

    public final AppCompatTextView mboundView2;

    public final AppCompatTextView mboundView3;

    public final AppCompatTextView mboundView4;

    /**
     * The only click handler, built with source id 1 and attached to the card in executeBindings;
     * onClick does not look at the id because there is only one source.
     */
    public final ClickHandler mCallback1;

    public LaqDraftCardBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root LinearLayout, 1 the card, 2 the icon, and 3 to 6 the four
        // text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private LaqDraftCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card and icon go to the superclass constructor and are read back below as card and
        // draftIcon.
        super(bindingComponent, root, (CardView) bindings[1], (AppCompatImageView) bindings[2]);
        this.card.setTag(null);
        this.draftIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[6];
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Runs after the handler is created, so the first pass, which carries 0x8, has a listener
        // to attach.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x8 rather than OR-ing it in. executeBindings() checks 0x8 inside its 0xc
     * mask, so a full rebind rereads every draft value and also reattaches the listener.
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
     * Always false because no bound variable is observed. Only the setters and invalidateAll() mark this
     * binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setDraft(ModelFilterdLAQDraft Draft) {
        this.draft = Draft;
        synchronized(this) {
            // OR-ed in, so a pending 0x8 survives and the listener is still attached on the next
            // pass.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    /**
     * Position is never displayed. Its bit 0x1 lies outside the 0xc mask in executeBindings(), so only onClick
     * sees the new value.
     */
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
    public final void setDraftModel(LaqViewModel DraftModel) {
        this.draftModel = DraftModel;
        synchronized(this) {
            // Bit 0x2 is outside the 0xc mask, so a new model changes no view; onClick reads the
            // field directly when the card is tapped.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    // Dirty bits: 0x1 position, 0x2 draft model, 0x4 draft, 0x8 full rebind;
    // the higher bits record which priority branch was taken.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock keeps a setter's bit from being lost if it
            // arrives during the pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ModelFilterdLAQDraft draft = this.draft;
        // 0xc covers both a new draft and a full rebind.
        long draftChanged = 0xcL & dirtyFlags;
        String draftFormType;
        String draftToDepartment;
        String draftPriority;
        String draftAssemblyReferenceNo;
        boolean draftPriorityEqualsLow;
        String draftDetailsText;
        if (draftChanged != 0L) {
            String draftDeadlineDate;
            if (draft != null) {
                // read draft.formType
                draftFormType = draft.getFormType();
                // read draft.toDepartment
                draftToDepartment = draft.getToDepartment();
                // read draft.deadlineDate
                draftDeadlineDate = draft.getDeadlineDate();
                // read draft.priority
                draftPriority = draft.getPriority();
                // read draft.assemblyReferenceNo
                draftAssemblyReferenceNo = draft.getAssemblyReferenceNo();
            } else {
                // A null draft leaves every text null and falls through to the generic icon,
                // because a null priority is not Low, not Very High and not High.
                draftPriority = null;
                draftFormType = null;
                draftToDepartment = null;
                draftDeadlineDate = null;
                draftAssemblyReferenceNo = null;
            }
            // The deadline is reparsed from the pattern yyyy-MM-dd HH:mm:ss.SSS into the day-first
            // pattern dd-MM-yyyy.
            String draftDeadlineText = AppUtilsKt.convertDateFormat(draftDeadlineDate, "yyyy-MM-dd HH:mm:ss.SSS", "dd-MM-yyyy");
            // The shown label is looked up through AppUtilsKt with the root's context, while the
            // raw priority string drives the icon choice below.
            String draftPriorityLabel = AppUtilsKt.getPriorityLabel(mRoot.getContext(), draftPriority);
            // The comparison is exact and case sensitive, and a null priority counts as not Low.
            draftPriorityEqualsLow = draftPriority != null && draftPriority.equals("Low");
            if (draftChanged != 0L) {
                // Bit 0x20 marks Low and 0x10 marks any other priority, including null; only the
                // 0x10 path goes on to the Very High and High tests.
                if (draftPriorityEqualsLow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // "<deadline> : <date> | <priority> : <label>"
            StringBuilder builder = new StringBuilder();
            StringBuilder priorityBuilder = android.support.v4.media.b_2.j(androidx.activity.b_2.g(androidx.activity.b_2.e(mboundView4,
                    R.string.deadline_date, builder, " : ", draftDeadlineText), " | "));
            draftDetailsText = androidx.activity.b_2.g(androidx.activity.b_2.g(StringFormatter.appendString(mboundView4, R.string.priority, priorityBuilder), " : "), draftPriorityLabel);
        } else {
            draftDetailsText = null;
            draftAssemblyReferenceNo = null;
            draftPriority = null;
            draftPriorityEqualsLow = false;
            draftFormType = null;
            draftToDepartment = null;
        }
        // This test is non-zero only when the draft part ran and the priority was not Low.
        long checkVeryHigh = dirtyFlags & 0x10L;
        boolean draftPriorityEqualsVeryHigh;
        if (checkVeryHigh != 0L) {
            if (draft != null) {
                // The priority is read again from the draft; when the draft is null, the earlier
                // value, also null, is kept.
                draftPriority = draft.getPriority();
            }
            if (draftPriority != null) {
                // read draftPriority.equals("Very High")
                draftPriorityEqualsVeryHigh = draftPriority.equals("Very High");
            } else {
                draftPriorityEqualsVeryHigh = false;
            }
            if (checkVeryHigh != 0L) {
                // 0x200 marks Very High and 0x100 any other non-Low priority; only 0x100 goes on
                // to the High test.
                if (draftPriorityEqualsVeryHigh) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        } else {
            draftPriorityEqualsVeryHigh = false;
        }
        long checkHigh = dirtyFlags & 0x100L;
        Drawable draftIconDrawable;
        if (checkHigh != 0L) {
            boolean draftPriorityEqualsHigh;
            if (draftPriority != null) {
                // read draftPriority.equals("High")
                draftPriorityEqualsHigh = draftPriority.equals("High");
            } else {
                draftPriorityEqualsHigh = false;
            }
            if (checkHigh != 0L) {
                dirtyFlags |= draftPriorityEqualsHigh ? 0x80L : 0x40L;
            }
            // At this step High gives ic_vector_veyurgent_file, and anything else, such as Medium
            // or null, gives ic_vector_other_file.
            draftIconDrawable = AppCompatResources.getDrawable(draftIcon.getContext(),
                    draftPriorityEqualsHigh ? R.drawable.ic_vector_veyurgent_file : R.drawable.ic_vector_other_file);
        } else {
            draftIconDrawable = null;
        }
        // Very High replaces the drawable with the immediate icon. When 0x10 is clear, which means
        // Low or no draft change, the drawable is reset to null before the Low step.
        if ((0x10L & dirtyFlags) != 0L) {
            if (draftPriorityEqualsVeryHigh) {
                draftIconDrawable = AppCompatResources.getDrawable(draftIcon.getContext(), R.drawable.ic_vector_immediate_file);
            }
        } else {
            draftIconDrawable = null;
        }
        long bindDraft = 0xcL & dirtyFlags;
        if (bindDraft != 0L) {
            // Low sets the normal icon. Traced: "Very High" gives 0x10 then 0x200, skips the High
            // step and ends on the immediate icon. "High" gives 0x10 then 0x100 and the urgent
            // icon, which the later steps keep. "Low" gives 0x20, null after the 0x10 step, then
            // the normal icon.
            if (draftPriorityEqualsLow) {
                draftIconDrawable = AppCompatResources.getDrawable(draftIcon.getContext(), R.drawable.ic_vector_normal_file);
            }
        } else {
            draftIconDrawable = null;
        }
        // The listener is attached only on a full rebind, and the constructor's invalidateAll()
        // makes sure the first pass is one.
        if ((dirtyFlags & 0x8L) != 0) {
            this.card.setOnClickListener(mCallback1);
        }
        // The texts and icon are pushed only when 0x4 or 0x8 was set; a position or model change
        // alone leaves the views as they are.
        if (bindDraft != 0L) {
            this.draftIcon.setImageDrawable(draftIconDrawable);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView1, draftAssemblyReferenceNo);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView2, draftFormType);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView3, draftToDepartment);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView4, draftDetailsText);
        }
    }

    // callback impls
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // draftModel != null
        boolean draftModelJavaLangObjectNull = false;
        // draftModel
        LaqViewModel draftModel = this.draftModel;
        // position
        Integer position = this.position;

        // Without a model the tap is dropped.
        draftModelJavaLangObjectNull = (draftModel) != (null);
        if (draftModelJavaLangObjectNull) {
            if ((callbackArg_0 != null)) {
                callbackArg_0.getId();
                // The model receives the id of the tapped view, which is always the card here, and
                // the stored position.
                draftModel.onItemClicked(callbackArg_0.getId(), position);
            }
        }
    }
}
