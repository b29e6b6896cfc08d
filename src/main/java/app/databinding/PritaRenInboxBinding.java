/*
 * Binds one inbox row: a card with sender, department, reference, subject, recipient, entry date
 * and a colour-coded priority, plus two sections that hide when their text is empty. Setters store
 * a value, set one dirty bit and request a rebind. executeBindings derives the strings,
 * visibilities and priority colour from the result set and pushes them to the views. Clicks on the
 * card and on the details view come back through onClick. onClick forwards the clicked view's id
 * and the stored position to the action handler, which it reads at click time.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.rti.callback.ObdatixInboxViewModel;
import app.ui.AppUtilsKt;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

public final class PritaRenInboxBinding extends DataBindingBase implements ClickHandler.ClickCallback {
    public final LinearLayout deliveryDetailsView;
    public final AppCompatTextView fileDescriptionView;
    public final AppCompatTextView letterSubjectView;
    public final LinearLayout letterDetailsView;
    public final AppCompatTextView titleView;
    public final ClickHandler firstClickListener;
    public final ClickHandler secondClickListener;

    /**
     * Bits 1, 2, 4 and 8 mark title, handler, result set and count changes, and 16 marks a full
     * invalidation. Bits 32 to 16384 are set only inside executeBindings, to record which way each
     * check went.
     */
    public long dirtyFlags = -1;

    public PritaRenInboxBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindingViews(bindingComponent, root));
    }

    private PritaRenInboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CardView argument, bindings[1], becomes cardView. The other tagged views fill the
        // base class's text and image fields.
        super(root, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10], (CardView) bindings[1], bindingComponent);
        this.cardView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.deliveryDetailsView = (LinearLayout) bindings[11];
        this.deliveryDetailsView.setTag(null);
        this.fileDescriptionView = (AppCompatTextView) bindings[12];
        this.fileDescriptionView.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.letterDetailsView = (LinearLayout) bindings[5];
        this.letterDetailsView.setTag(null);
        this.letterSubjectView = (AppCompatTextView) bindings[6];
        this.letterSubjectView.setTag(null);
        this.fromUserView.setTag(null);
        this.fromDepartmentView.setTag(null);
        this.entryDateView.setTag(null);
        this.referenceNoView.setTag(null);
        this.priorityView.setTag(null);
        this.subjectView.setTag(null);
        this.detailsView.setTag(null);
        this.toUserView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the values onClick switches on. Listener 1 goes on the card and listener
        // 2 on the details view.
        this.firstClickListener = new ClickHandler(this, 1);
        this.secondClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    private static Object[] bindingViews(DataBindingComponent bindingComponent, View root) {
        // The layout has 15 tagged views, indexes 0 to 14. Index 0 is the root LinearLayout.
        return ViewDataBinding.mapBindings(bindingComponent, root, 15, null, null);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so a setter that runs during binding queues a new
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int letterDetailsViewVISIBLEGONE = 0;
        int deliveryDetailsViewVISIBLEGONE = 0;
        boolean isImmediate = false;
        boolean isNormal = false;
        int priorityTextColor;
        String titleString = this.title;
        ModelPritaRenInbox.ResultSet resultSet = this.resultSet;
        String fromDepartmentString = null;
        String fromUserString = null;
        String fileDescriptionString = null;
        String letterSubjectString = null;
        String subjectString = null;
        String priorityText = null;
        String formattedEntryDate = null;
        String referenceNoString = null;
        String priorityString = null;
        String toUserString = null;
        // 20 is 16 | 4: row values are recomputed on a full invalidation or a new result set. With
        // a null result set every string stays null, so the texts clear and both sections hide,
        // because isEmpty(null) is true.
        if ((20 & dirtyFlags) != 0) {
            String entryDateString = null;
            if (resultSet != null) {
                referenceNoString = resultSet.getReference_No();
                fileDescriptionString = resultSet.getFileDescription();
                fromUserString = resultSet.getFromUser();
                fromDepartmentString = resultSet.getFromDepartment();
                subjectString = resultSet.getSubject();
                priorityString = resultSet.getPriorityLevelName();
                entryDateString = resultSet.getEntryDateTime();
                letterSubjectString = resultSet.getLetterSubject();
                toUserString = resultSet.getToUser();
            }
            boolean fileDescriptionIE = TextUtils.isEmpty(fileDescriptionString);
            // The display label comes from the raw priority name. The colour below is chosen from
            // the raw name too, not from the label.
            String priorityStringPriorityLabel = AppUtilsKt.getUrgencyLabel(mRoot.getContext(), priorityString);
            // The two patterns turn a 24-hour timestamp with milliseconds into a day-first,
            // 12-hour display with an AM/PM marker.
            formattedEntryDate = AppUtilsKt.convertDateFormat(entryDateString,
                    "yyyy-MM-dd HH:mm:ss.SSS", "dd-MM-yyyy hh:mm a");
            boolean letterSubjectISE = TextUtils.isEmpty(letterSubjectString);
            if ((20 & dirtyFlags) != 0) {
                if (fileDescriptionIE) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            if ((20 & dirtyFlags) != 0) {
                if (letterSubjectISE) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // The match is exact and case-sensitive, so "immediate" in lower case does not count
            // as Immediate.
            isImmediate = priorityString != null && priorityString.equals("Immediate");
            if ((20 & dirtyFlags) != 0) {
                if (isImmediate) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the delivery section hides when the file
            // description is null or "". The letter section follows the same rule for the letter
            // subject.
            deliveryDetailsViewVISIBLEGONE = fileDescriptionIE ? 8 : 0;
            // A label L is shown as ":  L", with a colon and two spaces before it.
            priorityText = new StringBuilder().append(":  ").append(priorityStringPriorityLabel).toString();
            letterDetailsViewVISIBLEGONE = letterSubjectISE ? 8 : 0;
        }
        // Bit 512 is set when the priority is not "Immediate"
        if ((512 & dirtyFlags) != 0) {
            if (resultSet != null) {
                // The name is fetched again here because this block is keyed on bit 512, which is
                // set only when the name is not "Immediate".
                priorityString = resultSet.getPriorityLevelName();
            }
            if (priorityString != null) {
                isNormal = priorityString.equals("Normal");
            }
            if ((512 & dirtyFlags) != 0) {
                if (isNormal) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
        }
        // Bit 8192 is set when the priority is neither "Immediate" nor "Normal"
        if ((8192 & dirtyFlags) != 0) {
            boolean isVeryUrgent = false;
            if (priorityString != null) {
                isVeryUrgent = priorityString.equals("Very Urgent");
            }
            if ((8192 & dirtyFlags) != 0) {
                if (isVeryUrgent) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // Saffron is for "Very Urgent". Any other name that reaches this block, including
            // null, gets colorAccent.
            priorityTextColor = ViewDataBinding.getColorFromResource(this.priorityView, isVeryUrgent ? R.color.saffron : R.color.colorAccent);
        } else {
            priorityTextColor = 0;
        }
        // Trace for "Normal": 512 is set and isNormal is true, 8192 stays clear so the colour is 0
        // until green is set here. For "Immediate", 512 is clear, so the colour resets to 0 and
        // red is applied below.
        if ((512 & dirtyFlags) != 0) {
            if (isNormal) {
                priorityTextColor = ViewDataBinding.getColorFromResource(this.priorityView, R.color.green);
            }
        } else {
            priorityTextColor = 0;
        }
        // The 0 in the else branch is never shown, because the text colour is applied only inside
        // the same bit-20 check further down.
        if ((20 & dirtyFlags) != 0) {
            if (isImmediate) {
                priorityTextColor = ViewDataBinding.getColorFromResource(this.priorityView, R.color.red);
            }
        } else {
            priorityTextColor = 0;
        }
        // Listeners are attached only on a full invalidation. They read the handler and count at
        // click time, so changing either later needs no view update.
        if ((16 & dirtyFlags) != 0) {
            this.cardView.setOnClickListener(this.firstClickListener);
            this.detailsView.setOnClickListener(this.secondClickListener);
        }
        if ((20 & dirtyFlags) != 0) {
            this.deliveryDetailsView.setVisibility(deliveryDetailsViewVISIBLEGONE);
            TextViewBindingAdapter.setTextIfChanged(this.fileDescriptionView, fileDescriptionString);
            this.letterDetailsView.setVisibility(letterDetailsViewVISIBLEGONE);
            TextViewBindingAdapter.setTextIfChanged(this.letterSubjectView, letterSubjectString);
            TextViewBindingAdapter.setTextIfChanged(this.fromUserView, fromUserString);
            TextViewBindingAdapter.setTextIfChanged(this.fromDepartmentView, fromDepartmentString);
            TextViewBindingAdapter.setTextIfChanged(this.entryDateView, formattedEntryDate);
            TextViewBindingAdapter.setTextIfChanged(this.referenceNoView, referenceNoString);
            TextViewBindingAdapter.setTextIfChanged(this.priorityView, priorityText);
            this.priorityView.setTextColor(priorityTextColor);
            TextViewBindingAdapter.setTextIfChanged(this.subjectView, subjectString);
            TextViewBindingAdapter.setTextIfChanged(this.toUserView, toUserString);
        }
        if ((17 & dirtyFlags) != 0) {
            // 17 is 16 | 1: the title rebinds on a full invalidation or a new title, independently
            // of the result set.
            TextViewBindingAdapter.setTextIfChanged(this.titleView, titleString);
        }
    }

    @Override
    public final void onClick(View view, int id) {
        // Both ids forward the same way. The card and the details view are told apart only by
        // view.getId(). A null handler or view, or any other id, does nothing.
        ObdatixInboxViewModel action = this.actionHandler;
        Integer position = this.count;
        if (id != 1) {
            if (id == 2 && action != null && view != null) {
                view.getId();
                action.postCardEvent(view.getId(), position);
                return;
            }
            return;
        }
        if (action != null && view != null) {
            view.getId();
            action.postCardEvent(view.getId(), position);
        }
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
            // Only bit 16 is set: executeBindings tests it alone to attach listeners and together
            // with 4 or 1 for the texts.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setResultSet(ModelPritaRenInbox.ResultSet Result) {
        this.resultSet = Result;
        synchronized (this) {
            // Bit 4 drives every row text, visibility and priority colour on the next pass.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setCount(Integer position) {
        // No view text depends on bit 8; the stored position is read when a click arrives.
        this.count = position;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void setActionHandler(ObdatixInboxViewModel actionHandler) {
        // Bit 2 triggers no view update of its own; onClick reads the handler directly.
        this.actionHandler = actionHandler;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
