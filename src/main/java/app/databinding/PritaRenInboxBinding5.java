/*
 * Binds one inbox card of a file list. Nine text views show the reference number, file
 * description, sender, department, date, letter subject, recipient, subject and a colored priority
 * label; the description and letter-subject rows hide when their text is empty, and taps on the
 * card or the icon go to the FileListViewModel. Setters record a dirty bit under the lock and
 * request a rebind, but executeBindings redraws only for the resultSet bit or the invalidate-all
 * bit. Inside executeBindings, branch bits on the local flag copy chain the priority tests one
 * after another, so each priority name ends in one color.
 */
package app.databinding;

import app.ui.AppUtilsKt;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.viewmodel.FileListViewModel;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

/*
 * Dirty flags:
 *   0x1L pritaRenModel, 0x2L resultSet, 0x4L position, 0x8L invalidate all;
 *   higher bits record which branch of a conditional binding is taken.
 */
public final class PritaRenInboxBinding5 extends PritaRenInboxBinding4 implements ClickHandler.ClickCallback {

    /**
     * -1 keeps the binding pending until the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView10;
    public final AppCompatTextView mboundView11;
    public final LinearLayout mboundView4;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView9;
    /**
     * mCallback3 goes on cardView and mCallback2 on iconView; their ids 1 and 2 are the sourceId
     * cases in onClick.
     */
    public final ClickHandler mCallback3;
    public final ClickHandler mCallback2;

    public PritaRenInboxBinding5(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots are used, and no id-only views are listed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, null));
    }

    private PritaRenInboxBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[6], (CardView) bindings[1], bindingComponent);
        this.cardView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        this.subjectView.setTag(null);
        this.fromView.setTag(null);
        this.dueView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.mCallback3 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8L is 0x8, inside the 0xa mask, so a full invalidate redraws all texts, colors and
            // visibilities as well as the listeners.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public final void setPritaRenModel(FileListViewModel pritaRenModel) {
        this.pritaRenModel = pritaRenModel;
        synchronized (this) {
            // 0x1 lies outside the 0xa mask, so a new model redraws nothing; onClick reads it.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setResultSet(ModelPritaRenInbox.ResultSet resultSet) {
        this.resultSet = resultSet;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // The position bit 0x4 is also outside the 0xa mask; position is used only when a tap
            // arrives.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ModelPritaRenInbox.ResultSet resultSet = PritaRenInboxBinding5.this.resultSet;
        // 0xa is resultSet (0x2) plus invalidate all (0x8). Changes to pritaRenModel or position
        // alone rebind nothing; those are read only at click time.
        long resultSetDirty = 0xaL & dirtyFlags;
        String subjectText;
        String toUserText;
        boolean isImmediate;
        int letterSubjectVisibility;
        String entryDateText;
        String fromDepartmentText;
        String fromUserText;
        String letterSubjectText;
        String fileDescriptionText;
        int fileDescriptionVisibility;
        String referenceNoText;
        String priorityLevelName;
        String priorityText;

        if (resultSetDirty != 0L) {
            String referenceNo;
            String fileDescription;
            String fromUser;
            String fromDepartment;
            String subject;
            String entryDateTime;
            String letterSubject;
            String toUser;
            // A null resultSet makes every raw value null; the traces below then give colorAccent
            // for the priority.
            if (resultSet != null) {
                referenceNo = resultSet.getReference_No();
                fileDescription = resultSet.getFileDescription();
                fromUser = resultSet.getFromUser();
                fromDepartment = resultSet.getFromDepartment();
                subject = resultSet.getSubject();
                priorityLevelName = resultSet.getPriorityLevelName();
                entryDateTime = resultSet.getEntryDateTime();
                letterSubject = resultSet.getLetterSubject();
                toUser = resultSet.getToUser();
            } else {
                referenceNo = null;
                fileDescription = null;
                fromUser = null;
                fromDepartment = null;
                subject = null;
                priorityLevelName = null;
                entryDateTime = null;
                letterSubject = null;
                toUser = null;
            }
            // Each value, null ones included, is passed to androidx.activity.b_2.g after the ":  "
            // string.
            referenceNoText = androidx.activity.b_2.g(":  ", referenceNo);
            // TextUtils.isEmpty is true for both null and "", so a missing description hides its
            // row.
            boolean fileDescriptionEmpty = TextUtils.isEmpty(fileDescription);
            fileDescriptionText = androidx.activity.b_2.g(":  ", fileDescription);
            fromUserText = androidx.activity.b_2.g(":  ", fromUser);
            fromDepartmentText = androidx.activity.b_2.g(":  ", fromDepartment);
            subjectText = androidx.activity.b_2.g(":  ", subject);
            // The shown label comes from AppUtilsKt.getPriorityLabel, but the color below is
            // chosen from the raw priorityLevelName, not from this label.
            String priorityLabel = AppUtilsKt.getPriorityLabel(getRoot().getContext(), priorityLevelName);
            // The input pattern comes first and the output pattern second; the result reaches
            // statusView through entryDateText.
            String entryDate = AppUtilsKt.convertDateFormat(entryDateTime, "yyyy-MM-dd HH:mm:ss.SSS",
                    "dd-MM-yyyy hh:mm a");
            letterSubjectText = androidx.activity.b_2.g(":  ", letterSubject);
            boolean letterSubjectEmpty = TextUtils.isEmpty(letterSubject);
            toUserText = androidx.activity.b_2.g(":  ", toUser);
            if (resultSetDirty != 0L) {
                if (fileDescriptionEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (letterSubjectEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // An exact, case-sensitive match; calling equals on the literal makes a null name give
            // false.
            isImmediate = "Immediate".equals(priorityLevelName);
            if ((dirtyFlags & 0xaL) != 0L) {
                // 0x200 marks Immediate and 0x100 every other value, null included; only 0x100
                // leads on to the Normal test.
                if (isImmediate) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            fileDescriptionVisibility = fileDescriptionEmpty ? View.GONE : View.VISIBLE;
            priorityText = androidx.activity.b_2.g(":  ", priorityLabel);
            entryDateText = androidx.activity.b_2.g(":  ", entryDate);
            letterSubjectVisibility = letterSubjectEmpty ? View.GONE : View.VISIBLE;
        } else {
            isImmediate = false;
            fileDescriptionText = null;
            letterSubjectText = null;
            fromUserText = null;
            fromDepartmentText = null;
            toUserText = null;
            priorityText = null;
            priorityLevelName = null;
            letterSubjectVisibility = 0;
            fileDescriptionVisibility = 0;
            entryDateText = null;
            referenceNoText = null;
            subjectText = null;
        }

        long notImmediateDirty = dirtyFlags & 0x100L;
        boolean isNormal;
        // The name is read again from resultSet; it is the same value already read above.
        if (notImmediateDirty != 0L) {
            if (resultSet != null) {
                priorityLevelName = resultSet.getPriorityLevelName();
            }
            isNormal = (priorityLevelName != null) ? priorityLevelName.equals("Normal") : false;
            if (notImmediateDirty != 0L) {
                // 0x2000 marks Normal, and 0x1000 marks any other non-Immediate name and leads on
                // to the Very Urgent test.
                if (isNormal) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            isNormal = false;
        }

        long notNormalDirty = dirtyFlags & 0x1000L;
        int priorityColor;
        if (notNormalDirty != 0L) {
            boolean isVeryUrgent = (priorityLevelName != null) ? priorityLevelName.equals("Very Urgent") : false;
            if (notNormalDirty != 0L) {
                if (isVeryUrgent) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Very Urgent gives saffron; any name that is neither Immediate, Normal nor Very
            // Urgent, null included, gives colorAccent.
            priorityColor = ViewDataBinding.getColorFromResource(this.fromView,
                    (isVeryUrgent ? R.color.saffron : R.color.colorAccent));
        } else {
            priorityColor = 0;
        }

        // For Normal, green replaces the 0 left above. For Immediate, 0x100 is clear, so the color
        // is reset to 0 before red is applied below.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (isNormal) {
                priorityColor = ViewDataBinding.getColorFromResource(this.fromView, R.color.green);
            }
        } else {
            priorityColor = 0;
        }
        long bindDirty = dirtyFlags & 0xaL;
        if (bindDirty != 0L) {
            // Immediate ends as red, and every other case keeps the color chosen above. Trace:
            // "Normal" sets 0x100 and 0x2000, skips the saffron/accent step, gets green at the
            // 0x100 check and keeps it here.
            if (isImmediate) {
                priorityColor = ViewDataBinding.getColorFromResource(this.fromView, R.color.red);
            }
        } else {
            priorityColor = 0;
        }

        if ((dirtyFlags & 0x8L) != 0L) {
            // The listeners are attached only on a full invalidate; they read the model and
            // position when tapped.
            this.cardView.setOnClickListener(mCallback3);
            this.iconView.setOnClickListener(mCallback2);
        }
        if (bindDirty != 0L) {
            // Visibility goes to the LinearLayout rows in slots 10 and 4, while their texts go to
            // the views in slots 11 and 5.
            this.mboundView10.setVisibility(fileDescriptionVisibility);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView11, fileDescriptionText);
            this.mboundView4.setVisibility(letterSubjectVisibility);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView5, letterSubjectText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView9, toUserText);
            // titleView shows the sender, dateView the department, statusView the date,
            // subjectView the reference number, fromView the priority and dueView the subject.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.titleView, fromUserText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.dateView, fromDepartmentText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.statusView, entryDateText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.subjectView, referenceNoText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.fromView, priorityText);
            // Applied under the same gate as the texts, where the chain above always leaves red,
            // green, saffron or colorAccent.
            this.fromView.setTextColor(priorityColor);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.dueView, subjectText);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        FileListViewModel pritaRenModel = PritaRenInboxBinding5.this.pritaRenModel;
        Integer position = PritaRenInboxBinding5.this.position;

        // Both sources call the same method, so the model can tell the card from the icon only by
        // the view id it is passed.
        switch (sourceId) {
            case 1: {
                // A tap that comes before setPritaRenModel is ignored.
                if (pritaRenModel != null && callbackArg_0 != null) {
                    callbackArg_0.getId();
                    pritaRenModel.onCardClicked(callbackArg_0.getId(), position);
                }
                break;
            }
            case 2: {
                if (pritaRenModel != null && callbackArg_0 != null) {
                    callbackArg_0.getId();
                    pritaRenModel.onCardClicked(callbackArg_0.getId(), position);
                }
                break;
            }
        }
    }
}
