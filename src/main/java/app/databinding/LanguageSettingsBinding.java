package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.CheckedAdapter;
import app.binding.adapters.CheckedChangeListener;
import app.callback.SwitchCheckedCallback;
import app.user.UpdateUserViewModel;

import com.cytalia.iwdms.R;

/**
 * Binds two switches both ways. viewModel.smsEnabled and emailEnabled set the checked states, and
 * user toggles are written back. Dirty bits: 0x1 smsEnabled changed, 0x2 emailEnabled changed, 0x4
 * view model replaced, 0x8 full rebind.
 */
public final class LanguageSettingsBinding extends SwitchItemBinding implements SwitchCheckedCallback.CheckedChangeListener {

    // writes the first switch's checked state back to viewModel.smsEnabled
    public androidx.databinding.g_2 swFirstandroidCheckedAttrChanged = new androidx.databinding.g_2() {
        @Override
        public final void a() {
            boolean smsEnabledGet = swFirst.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (mViewModel) != (null);
            // viewModel.smsEnabled
            androidx.databinding.i_2<java.lang.Boolean> smsEnabled = null;
            // viewModel.smsEnabled != null
            boolean viewModelSmsEnabledJavaLangObjectNull = false;

            // A toggle made while the view model or its field is null is dropped and not kept for
            // later.
            if (viewModelJavaLangObjectNull) {
                smsEnabled = mViewModel.smsEnabled;

                viewModelSmsEnabledJavaLangObjectNull = (smsEnabled) != (null);
                if (viewModelSmsEnabledJavaLangObjectNull) {
                    smsEnabled.h(((boolean) (smsEnabledGet)));
                }
            }
        }
    };
    // writes the second switch's checked state back to viewModel.emailEnabled
    public androidx.databinding.g_2 swSecondandroidCheckedAttrChanged = new androidx.databinding.g_2() {
        @Override
        public final void a() {
            boolean emailEnabledGet = swSecond.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (mViewModel) != (null);
            // viewModel.emailEnabled
            androidx.databinding.i_2<java.lang.Boolean> emailEnabled = null;
            // viewModel.emailEnabled != null
            boolean viewModelEmailEnabledJavaLangObjectNull = false;

            if (viewModelJavaLangObjectNull) {
                emailEnabled = mViewModel.emailEnabled;

                viewModelEmailEnabledJavaLangObjectNull = (emailEnabled) != (null);
                if (viewModelEmailEnabledJavaLangObjectNull) {
                    emailEnabled.h(((boolean) (emailEnabledGet)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so l() reports pending work before the first g().
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final SwitchCheckedCallback mCallback14;
    public final SwitchCheckedCallback mCallback15;

    public LanguageSettingsBinding(@androidx.annotation.NonNull androidx.databinding.e_2 bindingComponent, @androidx.annotation.NonNull View root) {
        // The 4 is one more than the highest slot read below, bindings[3]. VIEWS_WITH_IDS maps
        // rvLanguage to that slot.
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }
    private LanguageSettingsBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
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
        // Sets only bit 0x8. That bit lies in every mask tested in g(), so one pass refreshes both
        // switches and attaches the listeners.
        m();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void m() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        r();
    }

    @Override
    public final void setViewModel(@androidx.annotation.Nullable UpdateUserViewModel Variable) {
        this.mViewModel = Variable;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads both fields.
            mDirtyFlags |= 0x4L;
        }
        f(38);
        super.r();
    }
    private boolean onChangeViewModelSmsEnabled(androidx.databinding.i_2<java.lang.Boolean> ViewModelSmsEnabled, int fieldId) {
        // Only fieldId 0 marks the switch stale. Any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailEnabled(androidx.databinding.i_2<java.lang.Boolean> ViewModelEmailEnabled, int fieldId) {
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
    public final boolean p(int localFieldId, int fieldId, Object object) {
        // Slot numbers match the first argument of u() in g(): 0 for smsEnabled, 1 for
        // emailEnabled. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsEnabled((androidx.databinding.i_2<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailEnabled((androidx.databinding.i_2<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void g() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set by another thread while this pass runs
        // survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // is viewModel.emailEnabled.get()
        boolean viewModelEmailEnabledGet = false;
        // viewModel
        UpdateUserViewModel viewModel = mViewModel;
        // is viewModel.smsEnabled.get()
        boolean viewModelSmsEnabledGet = false;
        // viewModel.emailEnabled
        androidx.databinding.i_2<java.lang.Boolean> viewModelEmailEnabled = null;
        // viewModel.smsEnabled
        androidx.databinding.i_2<java.lang.Boolean> viewModelSmsEnabled = null;

        // 0xf is the union of the two masks tested below.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8. The first switch refreshes for its own field, a new view model
            // or a full rebind, but not when only emailEnabled changed.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.smsEnabled
                    viewModelSmsEnabled = viewModel.smsEnabled;
                }
                u(0, viewModelSmsEnabled);

                // read viewModel.smsEnabled.get(), null counts as false
                viewModelSmsEnabledGet = ViewDataBinding.t(viewModelSmsEnabled != null ? (java.lang.Boolean) viewModelSmsEnabled.d : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailEnabled
                    viewModelEmailEnabled = viewModel.emailEnabled;
                }
                u(1, viewModelEmailEnabled);

                // read viewModel.emailEnabled.get(), null counts as false
                viewModelEmailEnabledGet = ViewDataBinding.t(viewModelEmailEnabled != null ? (java.lang.Boolean) viewModelEmailEnabled.d : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CheckedAdapter.setChecked(this.swFirst, viewModelSmsEnabledGet);
        }
        // Listeners are attached only on a full rebind, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            CompoundButton firstSwitch = this.swFirst;
            SwitchCheckedCallback firstCallback = this.mCallback14;
            androidx.databinding.g_2 firstAttrChanged = this.swFirstandroidCheckedAttrChanged;
            // A view holds a single checked-change listener. With no write-back listener only the
            // callback is installed; otherwise both are wrapped in one listener.
            if (firstAttrChanged == null) {
                firstSwitch.setOnCheckedChangeListener(firstCallback);
            } else {
                firstSwitch.setOnCheckedChangeListener(new CheckedChangeListener(firstCallback, firstAttrChanged));
            }
            CompoundButton secondSwitch = this.swSecond;
            SwitchCheckedCallback secondCallback = this.mCallback15;
            androidx.databinding.g_2 secondAttrChanged = this.swSecondandroidCheckedAttrChanged;
            if (secondAttrChanged == null) {
                secondSwitch.setOnCheckedChangeListener(secondCallback);
            } else {
                secondSwitch.setOnCheckedChangeListener(new CheckedChangeListener(secondCallback, secondAttrChanged));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CheckedAdapter.setChecked(this.swSecond, viewModelEmailEnabledGet);
        }
    }

    public static final SparseIntArray VIEWS_WITH_IDS;
    static
    {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rvLanguage, 3);
    }
}
