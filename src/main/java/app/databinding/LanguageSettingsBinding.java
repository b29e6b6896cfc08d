/*
 * Two-way binds two switches to the view model's smsEnabled and emailEnabled observable fields,
 * and saves the user when either switch is toggled. Values flow in through executeBindings(),
 * which registers on each field, unboxes it with null counted as false and sets the switch. A user
 * toggle flows out through the inverse listeners, which write isChecked() back into the field, and
 * through the checked callbacks, which call updateUser(). Field change notices arrive in
 * onFieldChange() and set bit 0x1 or 0x2, a new view model sets 0x4, and a full rebind sets 0x8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.CompoundButtonBindingAdapter;
import app.binding.adapters.CheckedChangeListener;
import app.callback.SwitchCheckedCallback;
import app.user.UpdateUserViewModel;

import com.cytalia.iwdms.R;

public final class LanguageSettingsBinding extends SwitchItemBinding implements SwitchCheckedCallback.CheckedChangeListener {

    // writes the first switch's checked state back to viewModel.smsEnabled
    public androidx.databinding.InverseBindingListener swFirstandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the state the user just set; if the view model or its field is null, the new
            // state is not stored anywhere.
            boolean smsEnabledGet = swFirst.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (mViewModel) != (null);
            // viewModel.smsEnabled
            androidx.databinding.ObservableField<java.lang.Boolean> smsEnabled = null;
            // viewModel.smsEnabled != null
            boolean viewModelSmsEnabledJavaLangObjectNull = false;

            if (viewModelJavaLangObjectNull) {
                smsEnabled = mViewModel.smsEnabled;

                viewModelSmsEnabledJavaLangObjectNull = (smsEnabled) != (null);
                if (viewModelSmsEnabledJavaLangObjectNull) {
                    // Setting the field notifies its listeners, which include this binding's
                    // registration in slot 0, so a rebind follows and the switch is set from the
                    // stored value.
                    smsEnabled.set(smsEnabledGet);
                }
            }
        }
    };
    // writes the second switch's checked state back to viewModel.emailEnabled
    public androidx.databinding.InverseBindingListener swSecondandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Same pattern as the first switch, for emailEnabled, whose registration sits in slot
            // 1.
            boolean emailEnabledGet = swSecond.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (mViewModel) != (null);
            // viewModel.emailEnabled
            androidx.databinding.ObservableField<java.lang.Boolean> emailEnabled = null;
            // viewModel.emailEnabled != null
            boolean viewModelEmailEnabledJavaLangObjectNull = false;

            if (viewModelJavaLangObjectNull) {
                emailEnabled = mViewModel.emailEnabled;

                viewModelEmailEnabledJavaLangObjectNull = (emailEnabled) != (null);
                if (viewModelEmailEnabledJavaLangObjectNull) {
                    emailEnabled.set(emailEnabledGet);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work before the first executeBindings().
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final SwitchCheckedCallback mCallback14;
    public final SwitchCheckedCallback mCallback15;

    public LanguageSettingsBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root NestedScrollView, the two switches at 1 and 2, and the RecyclerView
        // at 3, which VIEWS_WITH_IDS fills by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }
    private LanguageSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((RecyclerView) bindings[3])
            , ((SwitchCompat) bindings[1])
            , ((SwitchCompat) bindings[2])
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        this.swFirst.setTag(null);
        this.swSecond.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback14 = new SwitchCheckedCallback(this, 1);
        mCallback15 = new SwitchCheckedCallback(this, 2);
        // Sets only bit 0x8. That bit lies in every mask tested in executeBindings(), so one pass refreshes both
        // switches and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(@androidx.annotation.Nullable UpdateUserViewModel Variable) {
        this.mViewModel = Variable;
        synchronized(this) {
            // A new view model sets 0x4, which both 0xd and 0xe contain, so both fields are
            // registered again and both switches are read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    private boolean onChangeViewModelSmsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSmsEnabled, int fieldId) {
        // ObservableField.set() reports field id 0, so every value change marks bit 0x1; returning
        // true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmailEnabled, int fieldId) {
        // Same as for smsEnabled, but with bit 0x2, so the sms block is skipped on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of u() in executeBindings(): 0 for smsEnabled, 1 for
        // emailEnabled. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The locked read-and-clear keeps any bit set during this pass for the following one.
            mDirtyFlags = 0;
        }
        // is viewModel.emailEnabled.get()
        boolean viewModelEmailEnabledGet = false;
        // viewModel
        UpdateUserViewModel viewModel = mViewModel;
        // is viewModel.smsEnabled.get()
        boolean viewModelSmsEnabledGet = false;
        // viewModel.emailEnabled
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmailEnabled = null;
        // viewModel.smsEnabled
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSmsEnabled = null;

        // 0xf covers all four bits, and the inner masks split them: 0xd is 0x1 | 0x4 | 0x8 for
        // smsEnabled and 0xe is 0x2 | 0x4 | 0x8 for emailEnabled. For example, an emailEnabled
        // change alone (0x2) skips the sms block and leaves the first switch untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.smsEnabled
                    viewModelSmsEnabled = viewModel.smsEnabled;
                }
                // Moves the slot-0 listener to the current field, or drops it when the view model
                // or field is null, so a previous view model's field no longer marks this binding.
                updateRegistration(0, viewModelSmsEnabled);

                // read viewModel.smsEnabled.get(), null counts as false
                viewModelSmsEnabledGet = ViewDataBinding.safeUnbox(viewModelSmsEnabled != null ? viewModelSmsEnabled.get() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailEnabled
                    viewModelEmailEnabled = viewModel.emailEnabled;
                }
                updateRegistration(1, viewModelEmailEnabled);

                // read viewModel.emailEnabled.get(), null counts as false
                viewModelEmailEnabledGet = ViewDataBinding.safeUnbox(viewModelEmailEnabled != null ? viewModelEmailEnabled.get() : null);
            }
        }
        // Same 0xd test, so swFirst is only set from a value read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setCheckedIfChanged(this.swFirst, viewModelSmsEnabledGet);
        }
        // Listeners are attached only on a full rebind. The attr-changed fields are assigned when
        // the binding is created, so unless they are later set to null, each switch gets a
        // CheckedChangeListener built from both its callback and its inverse listener; with null
        // only the callback is attached.
        if ((dirtyFlags & 0x8L) != 0) {
            CompoundButton firstSwitch = this.swFirst;
            SwitchCheckedCallback firstCallback = this.mCallback14;
            androidx.databinding.InverseBindingListener firstAttrChanged = this.swFirstandroidCheckedAttrChanged;
            if (firstAttrChanged == null) {
                firstSwitch.setOnCheckedChangeListener(firstCallback);
            } else {
                firstSwitch.setOnCheckedChangeListener(new CheckedChangeListener(firstCallback, firstAttrChanged));
            }
            CompoundButton secondSwitch = this.swSecond;
            SwitchCheckedCallback secondCallback = this.mCallback15;
            androidx.databinding.InverseBindingListener secondAttrChanged = this.swSecondandroidCheckedAttrChanged;
            if (secondAttrChanged == null) {
                secondSwitch.setOnCheckedChangeListener(secondCallback);
            } else {
                secondSwitch.setOnCheckedChangeListener(new CheckedChangeListener(secondCallback, secondAttrChanged));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Same 0xe test, so swSecond is only set from a value read in this pass.
            CompoundButtonBindingAdapter.setCheckedIfChanged(this.swSecond, viewModelEmailEnabledGet);
        }
    }

    /**
     * Either switch, once toggled by the user, saves the notification choices.
     */
    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton view, boolean checked) {
        // sourceId and checked are not read here; the choices to save are held in the view model's
        // fields, which the inverse listeners update.
        UpdateUserViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.updateUser();
        }
    }

    public static final SparseIntArray VIEWS_WITH_IDS;
    static
    {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 3 is the RecyclerView passed to the superclass; it is found by id, and no
        // expression is bound to it here.
        VIEWS_WITH_IDS.put(R.id.rvLanguage, 3);
    }
}
