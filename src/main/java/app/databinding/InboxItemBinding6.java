/*
 * Binds one inbox row to a ModelPritaRenInbox.ResultSet. Each setter ORs a bit into mDirtyFlags
 * and requests a rebind: 1 for viewModel, 2 for resultSet and 8 for position, while invalidateAll
 * sets 16. executeBindings later reads and clears those bits, builds the row strings, picks the
 * priority colour and a type label, and writes them into the inherited views. Bits above 16 only
 * record branch outcomes within one pass. The action icon and the card both send clicks through
 * ClickHandler into onClick, which passes the clicked view id and the row position to
 * InboxViewModel.setVisibility.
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

import app.callback.ClickHandler;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;
import app.ui.AppUtilsKt;
import app.pritaren.InboxViewModel;

public final class InboxItemBinding6 extends InboxItemBindingBase implements ClickHandler.ClickCallback {

    // region Variables

    public final AppCompatTextView tvToUser;
    public final LinearLayout llFileDescription;

    public final AppCompatTextView tvFileDescription;

    public final ClickHandler mCallback1;
    public final ClickHandler mCallback2;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 16
     * before any binding pass runs.
     */
    public long mDirtyFlags = -1L;

    // endregion

    // region Constructors

    public InboxItemBinding6(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the 13 tagged views of the row layout. There are no included layouts
        // and no id-only views, so indices 0 to 12 are all consumed by the private constructor
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, null));
    }

    private InboxItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root LinearLayout, 1 the card and 3 the action icon. The other text views
        // go to the base class in its constructor order, while 7 to 9 are kept as fields of this
        // class.
        super(root, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[12], (CardView) bindings[1], bindingComponent);

        // Clearing each view's tag removes the layout tag that mapBindings used to find it, so the
        // views are left with no tag.
        this.ivAction.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvToUser = (AppCompatTextView) bindings[7];
        this.tvToUser.setTag(null);
        this.llFileDescription = (LinearLayout) bindings[8];
        this.llFileDescription.setTag(null);
        this.tvFileDescription = (AppCompatTextView) bindings[9];
        this.tvFileDescription.setTag(null);
        this.tvFromUser.setTag(null);
        this.tvFromDepartment.setTag(null);
        this.tvEntryDate.setTag(null);
        this.tvReferenceNo.setTag(null);
        this.tvPriority.setTag(null);
        this.tvSubject.setTag(null);
        this.tvType.setTag(null);
        this.cardView.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets data binding find it again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Callback ids 1 and 2 let onClick tell the action icon from the card. Both lead to the
        // same setVisibility call.
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        // Sets flag 16, so the first pass attaches the click listeners and fills every view.
        invalidateAll();
    }

    // endregion
    // region Binding Base

    @Override
    public final boolean onFieldChange(int indexField, Object obj, int index) {
        // This binding never calls updateRegistration, so no observable field change can mark it
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock. A setter running during the pass then
        // marks a fresh rebind instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ModelPritaRenInbox.ResultSet resultSetModel = this.resultSet;
        boolean isImmediate;
        int fileDescriptionVisibility;
        boolean isDak;
        String stringFromDepartment;
        String stringFileDescription;
        String stringFromUser;
        String stringToUser;
        String stringSubject;
        String stringPriority;
        String priorityLevel;
        String stringReferenceNo;
        String stringEntryDate;
        String resultSetModelType;
        // 0x12 means the result set changed (2) or a full refresh is pending (16). A null result
        // set leaves every raw value null, so the labels are built from nulls.
        if ((dirtyFlags & 0x12L) != 0L) {
            String resultSetModelReference_No;
            String resultSetModelFileDescription;
            String resultSetModelFromUser;
            String resultSetModelFromDepartment;
            String resultSetModelSubject;
            String entryDate;
            String resultSetModelToUser;
            if (resultSetModel != null) {
                resultSetModelReference_No = resultSetModel.getReference_No();
                resultSetModelFileDescription = resultSetModel.getFileDescription();
                resultSetModelFromUser = resultSetModel.getFromUser();
                resultSetModelFromDepartment = resultSetModel.getFromDepartment();
                resultSetModelSubject = resultSetModel.getSubject();
                priorityLevel = resultSetModel.getPriorityLevelName();
                entryDate = resultSetModel.getEntryDateTime();
                resultSetModelType = resultSetModel.getType();
                resultSetModelToUser = resultSetModel.getToUser();
            } else {
                resultSetModelToUser = null;
                resultSetModelSubject = null;
                priorityLevel = null;
                entryDate = null;
                resultSetModelType = null;
                resultSetModelFromUser = null;
                resultSetModelFromDepartment = null;
                resultSetModelReference_No = null;
                resultSetModelFileDescription = null;
            }
            stringReferenceNo = androidx.activity.b_2.g(":  ", resultSetModelReference_No);
            // Emptiness is tested on the raw description. A null or empty description hides
            // llFileDescription, though its text view is still written.
            boolean booleanIsEmptyFileDescription = TextUtils.isEmpty(resultSetModelFileDescription);
            stringFileDescription = androidx.activity.b_2.g(":  ", resultSetModelFileDescription);
            stringFromUser = androidx.activity.b_2.g(":  ", resultSetModelFromUser);
            stringFromDepartment = androidx.activity.b_2.g(":  ", resultSetModelFromDepartment);
            stringSubject = androidx.activity.b_2.g(":  ", resultSetModelSubject);
            // Only the displayed priority text comes from getUrgencyLabel. The colour choice below
            // still compares the raw priorityLevel string.
            String priorityText = AppUtilsKt.getUrgencyLabel(getRoot().getContext(), priorityLevel);
            String entryDateText = AppUtilsKt.convertDateFormat(entryDate, "yyyy-MM-dd HH:mm:ss.SSS", "dd-MM-yyyy hh:mm a");
            stringToUser = androidx.activity.b_2.g(":  ", resultSetModelToUser);
            if ((dirtyFlags & 18) != 0) {
                dirtyFlags |= booleanIsEmptyFileDescription ? 16384 : 8192;
            }
            // Matching is exact and case-sensitive, so "immediate" is not treated as Immediate.
            isImmediate = priorityLevel != null && priorityLevel.equals("Immediate");
            // Immediate sets 0x400, which nothing reads later. Any other priority, including null,
            // sets 0x200, which enables the Normal and Very Urgent checks below.
            if ((dirtyFlags & 18) != 0) {
                dirtyFlags |= isImmediate ? 1024 : 512;
            }
            isDak = false;
            if (resultSetModelType != null) {
                // The type tests use equalsIgnoreCase, unlike the priority tests.
                isDak = resultSetModelType.equalsIgnoreCase("DAK");
            }
            if ((dirtyFlags & 18) != 0) {
                // A DAK row sets 0x40000, which nothing reads later. Any other type sets 0x20000,
                // which enables the GOI check and the rest of the type chain.
                dirtyFlags |= isDak ? 262144 : 131072;
            }
            fileDescriptionVisibility = booleanIsEmptyFileDescription ? View.GONE : View.VISIBLE;
            stringPriority = androidx.activity.b_2.g(":  ", priorityText);
            stringEntryDate = androidx.activity.b_2.g(":  ", entryDateText);
        } else {
            // These defaults never reach a view, because every view update below also requires bit
            // 0x12.
            stringPriority = null;
            fileDescriptionVisibility = 0;
            stringFileDescription = null;
            stringSubject = null;
            stringFromDepartment = null;
            isDak = false;
            resultSetModelType = null;
            priorityLevel = null;
            stringReferenceNo = null;
            isImmediate = false;
            stringFromUser = null;
            stringToUser = null;
            stringEntryDate = null;
        }
        boolean isNormal = false;
        boolean isGoi = false;
        // Only rows whose priority is not Immediate (0x200) or whose type is not DAK (0x20000)
        // reach these checks.
        if ((dirtyFlags & 0x20200L) != 0L) {
            if ((dirtyFlags & 0x200L) != 0L) {
                if (resultSetModel != null) {
                    priorityLevel = resultSetModel.getPriorityLevelName();
                }
                if (priorityLevel != null) {
                    isNormal = priorityLevel.equals("Normal");
                }
                if ((dirtyFlags & 0x200L) != 0L) {
                    // Normal sets 0x100000, which nothing reads later. Any other non-Immediate
                    // priority sets 0x80000, which triggers the Very Urgent colour step.
                    dirtyFlags |= (isNormal ? 0x100000L : 0x80000L);
                }
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                if (resultSetModel != null) {
                    resultSetModelType = resultSetModel.getType();
                }
                if (resultSetModelType != null) {
                    isGoi = resultSetModelType.equalsIgnoreCase("GOI");
                }
                if ((dirtyFlags & 0x20000L) != 0L) {
                    // GOI sets 0x1000, which nothing reads later. Any other non-DAK type sets
                    // 0x800, which enables the ASEx test.
                    dirtyFlags |= isGoi ? 0x1000L : 0x800L;
                }
            }
        }
        int colorVeryUrgent = 0;
        if ((dirtyFlags & 0x80000L) != 0L) {
            boolean isVeryUrgent = false;
            if (priorityLevel != null) {
                isVeryUrgent = priorityLevel.equals("Very Urgent");
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                dirtyFlags |= isVeryUrgent ? 64 : 32;
            }
            // Both branches resolve the colour through tvPriority's context. Very Urgent gets
            // saffron, and any other priority reaching here, including null, gets colorAccent.
            colorVeryUrgent = ViewDataBinding.getColorFromResource((isVeryUrgent ? this.tvPriority : this.tvPriority), (isVeryUrgent ? R.color.saffron : R.color.colorAccent));
        }
        boolean isAsEx = false;
        if ((dirtyFlags & 0x800L) != 0L) {
            resultSetModelType = resultSetModel != null ? resultSetModel.getType() : resultSetModelType;
            if (resultSetModelType != null) {
                isAsEx = resultSetModelType.equalsIgnoreCase("ASEx");
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                // ASEx sets 0x10000, which nothing reads later. Any other type reaching here sets
                // 0x8000, which enables the AS test.
                dirtyFlags |= (isAsEx ? 0x10000L : 0x8000L);
            }
        }
        // Example: "Normal" gives green, "Very Urgent" gives saffron, and "Low" gives colorAccent.
        // The check below overrides "Immediate" with red.
        int priorityColor = (dirtyFlags & 0x200L) != 0L ? (isNormal ? ViewDataBinding.getColorFromResource(this.tvPriority, R.color.green) : colorVeryUrgent) : 0;
        // Under bit 0x12 the colour is always resolved: either red for Immediate or set through
        // the 0x200 branch. The 0 default is never applied.
        if ((dirtyFlags & 0x12L) != 0L) {
            if (isImmediate) {
                priorityColor = ViewDataBinding.getColorFromResource(this.tvPriority, R.color.red);
            }
        } else {
            priorityColor = 0;
        }
        boolean isAs = false;
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (resultSetModel != null) {
                resultSetModelType = resultSetModel.getType();
            }
            if (resultSetModelType != null) {
                isAs = resultSetModelType.equalsIgnoreCase("AS");
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                // AS sets 0x100, which nothing reads later. Any other type sets 0x80, so typeText
                // falls back to a label built from the raw type, which may be null.
                dirtyFlags |= (isAs ? 0x100L : 0x80L);
            }
        }
        // The type label falls through the checks below, the most specific match wins
        String typeText = (dirtyFlags & 0x80L) != 0L ? androidx.activity.b_2.g(":  ", resultSetModelType) : null;
        // Example: a type of "as" fails DAK, GOI and ASEx and shows ": Internal". A type of "dak"
        // shows ":  e-Obdatix" because the DAK step is applied last and overrides the rest.
        if ((dirtyFlags & 0x8000L) != 0L) {
            // Each step replaces typeText only when its own test ran and matched. When its bit was
            // never set, it resets typeText to null. Example: for "GOI", the AS and ASEx steps
            // both null it, and the GOI step then sets ": GOI/PMO", which the DAK step keeps.
            typeText = (isAs ? ": Internal" : typeText);
        } else {
            typeText = null;
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            typeText = (isAsEx ? ": External" : typeText);
        } else {
            typeText = null;
        }
        if ((dirtyFlags & 0x20000L) != 0L) {
            typeText = (isGoi ? ": GOI/PMO" : typeText);
        } else {
            typeText = null;
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            typeText = (isDak ? ":  e-Obdatix" : typeText);
        } else {
            typeText = null;
        }
        // Bit 16 is set only by invalidateAll, so the listeners are attached on full refreshes,
        // not on data changes.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.ivAction.setOnClickListener(this.mCallback1);
            this.cardView.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            // Views are written only when the result set changed or on a full refresh. Changing
            // the view model or position alone updates nothing here, because those values are read
            // only when a click arrives.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvToUser, stringToUser);
            this.llFileDescription.setVisibility(fileDescriptionVisibility);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvFileDescription, stringFileDescription);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvFromUser, stringFromUser);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvFromDepartment, stringFromDepartment);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvEntryDate, stringEntryDate);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvReferenceNo, stringReferenceNo);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvPriority, stringPriority);
            this.tvPriority.setTextColor(priorityColor);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvSubject, stringSubject);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvType, typeText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because bit 16 alone triggers every block in
            // executeBindings.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any setter or invalidateAll has marked a bit that no binding pass has
            // cleared yet.
            return mDirtyFlags != 0L;
        }
    }

    // endregion

    @Override
    public final void setLabel(String str) {

    }

    @Override
    public final void setResultSet(ModelPritaRenInbox.ResultSet resultSet) {
        // The field is written before the flag, so the pass that follows reads the new result set.
        this.resultSet = resultSet;
        synchronized (this) {
            mDirtyFlags |= (long) 2;
        }

        // The numeric id tells property listeners on this binding that resultSet changed. 38 and
        // 25 play the same role for viewModel and position.
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setViewModel(InboxViewModel inboxViewModel) {
        this.viewModel = inboxViewModel;
        synchronized (this) {
            mDirtyFlags |= (long) 1;
        }

        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer integer) {
        this.position = integer;
        synchronized (this) {
            mDirtyFlags |= (long) 8;
        }

        notifyPropertyChanged(25);
        requestRebind();
    }

    // region Click Handler

    @Override
    public final void onClick(View view, int arg) {
        // Both callback ids behave the same way. When there is a view model and a non-null view,
        // the view id and the row position go to setVisibility, and the position stays null if
        // setPosition was never called. Without a view model the click is dropped.
        switch (arg) {
            case 1: {
                InboxViewModel inboxViewModel = this.viewModel;
                Integer num = this.position;
                boolean hasViewModel = inboxViewModel != null;
                if (hasViewModel) {
                    if (view != null) {
                        view.getId();
                        inboxViewModel.setVisibility(view.getId(), num);
                    }
                }
                break;
            }
            case 2: {
                InboxViewModel inboxViewModel = this.viewModel;
                Integer num = this.position;
                boolean hasViewModel = inboxViewModel != null;
                if (hasViewModel) {
                    if (view != null) {
                        view.getId();
                        inboxViewModel.setVisibility(view.getId(), num);
                    }
                }
                break;
            }
        }
    }

    // endregion

}
