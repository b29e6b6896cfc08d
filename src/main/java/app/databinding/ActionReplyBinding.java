/*
 * Keeps the reply/forward form's views in step with an ObroRexViewModel in both directions.
 * Model-side changes arrive through onFieldChange, which sets one dirty bit per observed field,
 * while setFormModel and invalidateAll set the higher bits. executeBindings takes the flags and
 * clears them under the lock, then reads and writes only the fields whose masks match. View-side
 * input flows back two ways: the two inner InverseBindingListener classes copy typed text into
 * filterSubject and filterReference, and three ClickHandler callbacks pass the clicked view's id
 * to the model's onViewClicked. Those listeners are attached only in the 512 pass, so that pass
 * must run before typing or clicks can reach the model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.obrorex.ObroRexViewModel;
import app.util.StringFormatter;
import app.util.ViewUtils;

/**
 * Binds the reply/forward form to a ObroRexViewModel. Each observed field owns one dirty bit:
 * pageSize 1, filterSubject 2, filterReference 4, forwardSubject 8, selectedIndex 16, filterStatus
 * 32 and filterHod 64. 256 marks a new model and 512 a full rebind.
 */
public final class ActionReplyBinding extends FormBinding implements ClickHandler.ClickCallback {
    /**
     * Maps view ids that have no binding expression to fixed slots 10 to 19 of the array that
     * mapBindings fills, so the constructor can cast them by index. The slot count of 20 passed to
     * mapBindings must stay above the highest index used here.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 10);
        viewIds.put(R.id.llMain, 11);
        viewIds.put(R.id.tvReply, 12);
        viewIds.put(R.id.rgActionReplyReplyTo, 13);
        viewIds.put(R.id.rbtnActionYes, 14);
        viewIds.put(R.id.rbtnActionNo, 15);
        viewIds.put(R.id.spForwardActionsDepartment, 16);
        viewIds.put(R.id.spForwardActionsHOD, 17);
        viewIds.put(R.id.tiFullName, 18);
        viewIds.put(R.id.ivForwardTouser, 19);
    }

    /**
     * There is one ClickHandler per clickable view, and each carries the source id that onClick
     * switches on: 1 for firstLabel, 2 for secondLabel and 3 for titleView.
     */
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback3;
    /**
     * These two layouts are shown or hidden as a pair from selectedIndex in executeBindings.
     */
    public final LinearLayout forwardLayout;
    public final LinearLayout mainLayout;
    public final androidx.appcompat.widget.AppCompatTextView charCountText;
    /**
     * Both watchers are created at field initialisation, so they exist before the first 512 pass
     * hands them to the two text inputs. Each one writes into whatever model formModel holds at
     * the moment it fires.
     */
    public ReplyToTextWatcher replyToWatcher = new ReplyToTextWatcher();
    public ForwardToTextWatcher forwardToWatcher = new ForwardToTextWatcher();
    /**
     * Starts with every bit set so no work is skipped before the constructor's invalidateAll() narrows it to
     * 512.
     */
    public long mDirtyFlags = -1L;

    /**
     * Collects the layout's views into a 20-slot array, using viewIds for the views without
     * expressions, and passes the array to the private constructor.
     */
    public ActionReplyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, viewIds));
    }

    private ActionReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (com.google.android.material.textfield.TextInputEditText) bindings[4],
                (androidx.appcompat.widget.AppCompatEditText) bindings[6],
                (RadioGroup) bindings[13], (Spinner) bindings[16], (Spinner) bindings[17],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );

        // included toolbar layout
        Object include = bindings[10];
        // mapBindings leaves a slot null when no matching view was found, so the included toolbar
        // is bound only when it is present.
        if (include != null) {
            ViewUtils.bindView((View) include);
        }

        // Each bound view's tag is reset to null after mapping. Only the root keeps a tag, set
        // below, that points back to this binding.
        titleView.setTag(null);
        nameInput.setTag(null);
        descriptionInput.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        mainLayout = ((LinearLayout) bindings[1]);
        mainLayout.setTag(null);
        forwardLayout = ((LinearLayout) bindings[7]);
        forwardLayout.setTag(null);
        charCountText = ((androidx.appcompat.widget.AppCompatTextView) bindings[8]);
        charCountText.setTag(null);
        firstLabel.setTag(null);
        secondLabel.setTag(null);
        thirdLabel.setTag(null);

        // Lets this binding be recovered from its root view.
        root.setTag(R.id.dataBinding, this);

        // The callbacks are created before invalidateAll so that the 512 pass attaches non-null
        // listeners. The numbers are the source ids that onClick dispatches on.
        mCallback1 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 3);
        mCallback2 = new ClickHandler(this, 2);

        invalidateAll();
    }

    /**
     * Applies pending model changes to the views. Each field's mask is its own bit plus 256 and
     * 512, so a new model or a full rebind re-reads all seven fields. A single change touches only
     * its own views: flags of 16 from selectedIndex match only 784, so only the two layouts are
     * updated.
     */
    @Override public final void executeBindings() {
        long flags;
        int forwardShow;
        int mainShow;
        String charCountValue;
        String forwardTo;
        String reply;
        String forwardSubject;
        String forwardStatus;
        String forwardDepartment;

        // Taking and zeroing the flags under the lock means a change signalled while this pass
        // runs sets fresh bits and gets its own rebind, instead of being erased.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ObroRexViewModel viewModel = formModel;

        // 895 is the seven field bits plus 256 and 512. When none of these is set, every local
        // stays null or 0, and no setter below runs because each setter mask lies inside 895.
        if ((flags & 895) != 0) {
            if ((flags & 769) != 0) {
                ObservableField<Integer> pageSizeField = null;
                if (viewModel != null) {
                    pageSizeField = viewModel.pageSize;
                }
                // Registers the field under local id 0, replacing any field registered from a
                // previous model, so its later changes come back to onFieldChange as case 0. A
                // null field just drops the registration.
                updateRegistration(0, pageSizeField);
                // A null pageSize is not skipped; it becomes the text "null ". For a pageSize of
                // 250 the text passed on is "250 ", which is formatted with the
                // characters_remaining string for thirdLabel.
                Integer pageSize = pageSizeField != null ? pageSizeField.get() : null;

                StringBuilder sb = android.support.v4.media.b_2.j(String.valueOf(pageSize) + " ");
                charCountValue = StringFormatter.format(thirdLabel, R.string.characters_remaining, sb);
            } else
                charCountValue = null;

            if ((flags & 770) != 0) {
                ObservableField<String> filterSubjectField = null;
                if (viewModel != null)
                    filterSubjectField = viewModel.filterSubject;

                updateRegistration(1, filterSubjectField);
                String filterSubject = filterSubjectField != null ? filterSubjectField.get() : null;

                // filterSubject is shown in nameInput here and is also written back from it by
                // ReplyToTextWatcher. A typed edit therefore sets bit 2 and returns through this
                // branch.
                reply = filterSubject;
            } else
                reply = null;

            if ((flags & 772) != 0) {
                ObservableField<String> forwardReferenceField = null;
                if (viewModel != null) {
                    forwardReferenceField = viewModel.filterReference;
                }
                updateRegistration(2, forwardReferenceField);
                // filterReference is paired with descriptionInput in the same way, through
                // ForwardToTextWatcher and bit 4.
                forwardTo = forwardReferenceField != null ? forwardReferenceField.get() : null;
            } else
                forwardTo = null;

            if ((flags & 776) != 0) {
                ObservableField<String> forwardSubjectField = null;
                if (viewModel != null)
                    forwardSubjectField = viewModel.forwardSubject;

                updateRegistration(3, forwardSubjectField);
                // forwardSubject flows one way only: it is shown in charCountText, and no listener
                // writes it back.
                forwardSubject = forwardSubjectField != null ? forwardSubjectField.get() : null;
            } else
                forwardSubject = null;

            if ((flags & 784) != 0) {
                ObservableField<Integer> selectedIndexField = null;
                if (viewModel != null)
                    selectedIndexField = viewModel.selectedIndex;

                updateRegistration(4, selectedIndexField);

                Integer index = selectedIndexField != null ? selectedIndexField.get() : null;
                // safeUnbox turns a null index into 0, so with no model or no value the main
                // layout shows and the forward layout hides.
                int selectedIndex = ViewDataBinding.safeUnbox(index);
                boolean selectedIndex0 = selectedIndex == 0;
                // Index 0 shows mainLayout only and index 2 shows forwardLayout only. Any other
                // value, such as 1, hides both layouts.
                boolean selectedIndex1 = selectedIndex == 2;

                if ((flags & 784) != 0) {
                    if (selectedIndex0) {
                        flags |= 2048;
                    } else
                        flags |= 1024;
                }

                if ((flags & 784) != 0) {
                    if (selectedIndex1) {
                        flags |= 8192;
                    } else
                        flags |= 4096;
                }

                mainShow = selectedIndex0 ? View.VISIBLE : View.GONE;
                forwardShow = selectedIndex1 ? View.VISIBLE : View.GONE;
            } else {
                forwardShow = 0;
                mainShow = 0;
            }

            // filterStatus (bit 32) is read here and goes to secondLabel, while filterHod (bit 64)
            // goes to firstLabel.
            if ((flags & 800) != 0) {
                ObservableField<String> forwardDepartmentField = null;
                if (viewModel != null)
                    forwardDepartmentField = viewModel.filterStatus;

                updateRegistration(5, forwardDepartmentField);
                forwardDepartment = forwardDepartmentField != null ? forwardDepartmentField.get() : null;
            } else
                forwardDepartment = null;

            if ((flags & 832) != 0) {
                ObservableField<String> forwardStatusField = null;
                if (viewModel != null)
                    forwardStatusField = viewModel.filterHod;

                updateRegistration(6, forwardStatusField);
                forwardStatus = forwardStatusField != null ? forwardStatusField.get() : null;
            } else
                forwardStatus = null;
        } else {
            forwardDepartment = forwardStatus = forwardSubject = forwardTo = reply = null;
            charCountValue = null;
            forwardShow = mainShow = 0;
        }

        // Listeners are wired only on a full rebind, not on a new model. They read formModel when
        // they fire, so they follow a swapped model without being reattached.
        if ((flags & 512) != 0) {
            titleView.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(nameInput, replyToWatcher);
            TextViewBindingAdapter.setTextWatcher(descriptionInput, forwardToWatcher);
            firstLabel.setOnClickListener(mCallback1);
            secondLabel.setOnClickListener(mCallback2);
        }

        // Each setter block repeats its field's mask, so a view is written only when its field
        // bit, or bit 256 or 512, was set in this pass.
        if ((flags & 770) != 0) {
            TextViewBindingAdapter.setTextIfChanged(nameInput, reply);
        }

        if ((flags & 772) != 0) {
            TextViewBindingAdapter.setTextIfChanged(descriptionInput, forwardTo);
        }

        if ((flags & 784) != 0) {
            mainLayout.setVisibility(mainShow);
            forwardLayout.setVisibility(forwardShow);
        }

        if ((flags & 776) != 0) {
            TextViewBindingAdapter.setTextIfChanged(charCountText, forwardSubject);
        }

        if ((flags & 832) != 0) {
            TextViewBindingAdapter.setTextIfChanged(firstLabel, forwardStatus);
        }

        if ((flags & 800) != 0) {
            TextViewBindingAdapter.setTextIfChanged(secondLabel, forwardDepartment);
        }

        if ((flags & 769) != 0) {
            TextViewBindingAdapter.setTextIfChanged(thirdLabel, charCountValue);
        }
    }

    /**
     * Returns true while any change is waiting, including the 512 that invalidateAll sets before
     * the first pass.
     */
    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * This assigns 512 rather than ORing it in. Because 512 is in every mask, the next pass still
     * redoes everything, so dropping the other pending bits loses nothing.
     */
    @Override public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 512;
        }
        requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, from 0 for pageSize
     * to 6 for filterHod. Returning true is what makes the base class schedule a rebind; an
     * unknown id returns false and schedules nothing.
     */
    @Override public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFormModelPageSize((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeFormModelFilterSubject((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeFormModelFilterReference((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeFormModelForwardSubject((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeFormModelSelectedIndex((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeFormModelFilterStatus((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeFormModelFilterHod((ObservableField<String>) object, fieldId);
        }

        return false;
    }

    /**
     * Bit 256 is in every field mask, so the next pass re-reads and re-registers all seven fields
     * of the new model. A null model leaves every view value null or 0, and the listeners stay
     * attached because they look up formModel when they fire.
     */
    @Override public final void setFormModel(ObroRexViewModel FormModel) {
        this.formModel = FormModel;
        synchronized (this) {
            mDirtyFlags |= 256;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override public final void refreshViews() {

    }

    /**
     * Only a fieldId of 0, the id reported for a whole-value change such as ObservableField.set,
     * marks bit 1. Any other id returns false and causes no rebind. The six handlers below follow
     * the same rule for bits 2 to 64.
     */
    private boolean onChangeFormModelPageSize(
            ObservableField<Integer> FormModelPageSize, int countEvent) {
        if (countEvent == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormModelFilterSubject(
            ObservableField<String> FormModelFilterSubject, int countEvent) {
        if (countEvent == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormModelFilterReference(
            ObservableField<String> FormModelFilterReference, int countEvent) {
        if (countEvent == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormModelForwardSubject(
            ObservableField<String> FormModelForwardSubject, int countEvent) {
        if (countEvent == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormModelSelectedIndex(
            ObservableField<Integer> FormModelSelectedIndex, int countEvent) {
        if (countEvent == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormModelFilterStatus(
            ObservableField<String> FormModelFilterStatus, int countEvent) {
        if (countEvent == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormModelFilterHod(
            ObservableField<String> FormModelFilterHod, int countEvent) {
        if (countEvent == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * All three source ids do the same thing: pass the clicked view's id to the current model.
     * Clicks made while formModel or the view is null are dropped.
     */
    @Override public final void onClick(View view, int sourceId) {
        ObroRexViewModel formModel;
        switch (sourceId) {
            case 1: {
                formModel = this.formModel;
                if ((formModel != null) && view != null) {
                    int viewId = view.getId();
                    formModel.onViewClicked(viewId);
                }
            }
            break;
            case 3: {
                formModel = this.formModel;
                if ((formModel != null) && view != null) {
                    int viewId = view.getId();
                    formModel.onViewClicked(viewId);
                }
            }
            break;
            case 2: {
                formModel = this.formModel;
                if ((formModel != null) && view != null) {
                    int viewId = view.getId();
                    formModel.onViewClicked(viewId);
                }
            }
            break;
        }
    }

    /**
     * Inverse listener for nameInput: copies its text into filterSubject, which sets bit 2 and
     * rebinds nameInput with that same text. Nothing is stored while formModel or its field is
     * null.
     */
    public class ReplyToTextWatcher implements InverseBindingListener {

        @Override public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(nameInput);

            ObroRexViewModel fm = formModel;
            if (fm != null) {
                ObservableField<String> filterSubject = fm.filterSubject;
                if (filterSubject != null)
                    filterSubject.set(text);
            }
        }
    }

    /**
     * Inverse listener for descriptionInput: copies its text into filterReference, which sets bit
     * 4 and rebinds descriptionInput.
     */
    public class ForwardToTextWatcher implements InverseBindingListener {

        @Override public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(descriptionInput);

            ObroRexViewModel fm = formModel;
            if (fm != null) {
                ObservableField<String> filterReference = fm.filterReference;
                if (filterReference != null)
                    filterReference.set(text);
            }
        }
    }
}
