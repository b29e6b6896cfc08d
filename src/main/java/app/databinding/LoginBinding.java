/*
 * Binds the sign-in form to a SignInViewModel in both directions: nine observable fields set the
 * text and visibility of the form views, six text watchers write user edits back into those
 * fields, and four click handlers pass clicks to the model. Pending work lives in the dirtyFlags
 * bitmask. onFieldChange, setModel and invalidateAll set bits and request a rebind, and
 * executeBindings takes the bits under a lock, reads only the fields whose bits are set and pushes
 * the values to the views. Each field is registered in a slot from 0 to 8 whose bit matches the
 * slot number, so a change to that field returns through onFieldChange and marks only that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.cytalia.iwdms.R;

import app.callback.ClickHandler;
import app.viewmodel.SignInViewModel;
import app.binding.adapters.TextViewBindingAdapter;

public final class LoginBinding extends FilterFormBinding3 implements ClickHandler.ClickCallback {

    /**
     * mapBindings puts views that have an id but no binding expression into slots 10 to 14 of the
     * bindings array; slots 0 to 9 hold the views bound in the layout.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.etPasswordLayout, 10);
        VIEW_IDS.put(R.id.rgLoginType, 11);
        VIEW_IDS.put(R.id.rbOtp, 12);
        VIEW_IDS.put(R.id.rbTotp, 13);
        VIEW_IDS.put(R.id.tvBottom, 14);
    }

    /**
     * Each ClickHandler is built with this callback and a case number that onClick switches on;
     * the numbers do not follow the field names (firstLabel uses 1, secondLabel 2, fifthLabel 3,
     * fourthLabel 4).
     */
    public final ClickHandler secondLabelClickListener;

    public final ClickHandler fifthLabelClickListener;

    public final ClickHandler fourthLabelClickListener;

    public final ClickHandler firstLabelClickListener;

    // Each watcher writes the edited text back into its view model field
    public InverseBindingListener firstFieldWatcher  = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // model is read each time the watcher fires, so edits follow a model swapped in by
            // setModel. With no model, or no loginId field, the edit is dropped. executeBindings() fills
            // secondLabel from loginId, so this closes the two-way loop despite the mismatched
            // ordinals.
            String callBackState = TextViewBindingAdapter.getTextString(secondLabel);
            SignInViewModel signInViewModel = model;
            if (((signInViewModel != null) ? 1 : 0) != 0) {
                ObservableField<String> field = signInViewModel.buttonText;
                if (((field == null) ? 0 : 1) != 0) {
                    field.set(callBackState);
                }
            }
        }
    };
    /**
     * Unlike the other bound views it is assigned here from slot 3 and not passed to the
     * superclass.
     */
    public final AppCompatTextView otpHintInput;
    /**
     * Pairs firstInput with otp, the same field that executeBindings writes into firstInput under
     * bit 0x40. The model is read at each change, so a model set later is still used.
     */
    public InverseBindingListener secondFieldWatcher  = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String callBackState = TextViewBindingAdapter.getTextString(firstInput);
            SignInViewModel signInViewModel = model;
            if (((signInViewModel != null) ? 1 : 0) != 0) {
                ObservableField<String> field = signInViewModel.otp;
                if (((field == null) ? 0 : 1) != 0) {
                    field.set(callBackState);
                }
            }
        }
    };
    /**
     * Pairs secondInput with password. Example: typing "abc" sets password, slot 0 reports the
     * change, bit 0x1 is set, and the next pass writes "abc" back through the 0x601 block.
     */
    public InverseBindingListener thirdFieldWatcher  = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String callBackState = TextViewBindingAdapter.getTextString(secondInput);
            SignInViewModel signInViewModel = model;
            if (((signInViewModel != null) ? 1 : 0) != 0) {
                ObservableField<String> field = signInViewModel.password;
                if (((field == null) ? 0 : 1) != 0) {
                    field.set(callBackState);
                }
            }
        }
    };
    /**
     * Pairs thirdInput with userName, which executeBindings writes back under bit 0x10.
     */
    public InverseBindingListener fourthFieldWatcher  = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String callBackState = TextViewBindingAdapter.getTextString(thirdInput);
            SignInViewModel signInViewModel = model;
            if (((signInViewModel != null) ? 1 : 0) != 0) {
                ObservableField<String> field = signInViewModel.userName;
                if (((field == null) ? 0 : 1) != 0) {
                    field.set(callBackState);
                }
            }
        }
    };
    /**
     * Pairs otpHintInput with otpHint, which executeBindings writes back under bit 0x2.
     */
    public InverseBindingListener fifthFieldWatcher  = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String callBackState = TextViewBindingAdapter.getTextString(otpHintInput);
            SignInViewModel signInViewModel = model;
            if (((signInViewModel != null) ? 1 : 0) != 0) {
                ObservableField<String> field = signInViewModel.otpHint;
                if (((field == null) ? 0 : 1) != 0) {
                    field.set(callBackState);
                }
            }
        }
    };
    /**
     * Pairs thirdLabel with otpTimerText (bit 0x100); the timerVisible field sets the same view's
     * visibility separately.
     */
    public InverseBindingListener sixthFieldWatcher  = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String callBackState = TextViewBindingAdapter.getTextString(thirdLabel);
            SignInViewModel signInViewModel = model;
            if (((signInViewModel != null) ? 1 : 0) != 0) {
                ObservableField<String> field = signInViewModel.otpTimerText;
                if (((field == null) ? 0 : 1) != 0) {
                    field.set(callBackState);
                }
            }
        }
    };
    /**
     * Outside the constructor every read and write happens under synchronized(this), because
     * change notifications and the rebind pass can run at different times.
     */
    public long dirtyFlags;

    public LoginBinding(final DataBindingComponent bindingComponent, final View root) {
        // 15 is the size of the bindings array: ten bound views plus the five extra ids from
        // VIEW_IDS; null means the layout includes no other binding layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    private LoginBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each cast must match the view type the layout places at that slot; if not, a
        // ClassCastException is thrown when the binding is created.
        super(bindingComponent, root, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7],
                (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[1],
                (RelativeLayout) bindings[0], (AppCompatRadioButton) bindings[12],
                (AppCompatRadioButton) bindings[13], (RadioGroup) bindings[11], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8]);
        // -1 sets every bit, but invalidateAll() at the end replaces it with 0x400 alone.
        this.dirtyFlags = -1;
        this.firstLabel.setTag((Object) null);
        this.secondLabel.setTag((Object) null);
        this.firstInput.setTag((Object) null);
        this.secondInput.setTag((Object) null);
        this.thirdInput.setTag((Object) null);
        this.container.setTag((Object) null);
        this.otpHintInput = (AppCompatTextView) bindings[3];
        this.otpHintInput.setTag((Object) null);
        this.thirdLabel.setTag((Object) null);
        this.fourthLabel.setTag((Object) null);
        this.fifthLabel.setTag((Object) null);
        // Tagging the root with this binding lets the data binding library return this instance
        // for the root view.
        root.setTag(R.id.dataBinding, (Object) this);
        this.secondLabelClickListener = new ClickHandler(this, 2);
        this.fifthLabelClickListener = new ClickHandler(this, 3);
        this.fourthLabelClickListener = new ClickHandler(this, 4);
        this.firstLabelClickListener = new ClickHandler(this, 1);
        // It comes last so every view and handler field is set before a rebind reads them.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a field change during this pass sets bits for the next
            // pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        SignInViewModel model = this.model;
        String pinCodeText = null;
        String passwordText;
        String otpHintText;
        int visibilityLoading;
        String loginIdText;
        String userNameText;
        String otpText;
        int visibilityResend;
        int visibilityOtp;
        // Bits 0-8 track the observable fields, bit 9 the model and bit 10 a full rebind
        if ((0x7FFL & dirtyFlags) != 0x0L) {
            // Every field block masks its own bit together with 0x600, so a new model (0x200) or a
            // full rebind (0x400) reads all nine fields again. updateRegistration then moves the
            // slot's listener to the current model's field.
            if ((dirtyFlags & 0x601L) != 0x0L) {
                ObservableField<String> field = null;
                if (model != null) {
                    field = model.password;
                }
                this.updateRegistration(0, field);
                // With no model or no password field the text becomes null and is passed to
                // secondInput below.
                if (field != null) {
                    passwordText = field.get();
                } else {
                    passwordText = null;
                }
            } else {
                passwordText = null;
            }
            if ((dirtyFlags & 0x602L) != 0x0L) {
                ObservableField<String> field2 = null;
                if (model != null) {
                    field2 = model.otpHint;
                }
                this.updateRegistration(1, field2);
                if (field2 != null) {
                    otpHintText = field2.get();
                } else {
                    otpHintText = null;
                }
            } else {
                otpHintText = null;
            }
            if ((dirtyFlags & 0x604L) != 0x0L) {
                ObservableField<Boolean> field3 = null;
                if (model != null) {
                    field3 = model.otpVisible;
                }
                this.updateRegistration(2, field3);
                // safeUnbox turns null into false, so with no model both OTP inputs are hidden;
                // true gives 0 (VISIBLE), false gives 8 (GONE).
                boolean loading = ViewDataBinding.safeUnbox((field3 != null) ? field3.get() : null);
                if ((dirtyFlags & 0x604L) != 0x0L) {
                    dirtyFlags |= loading ? 0x4000L : 0x2000L;
                }
                if (!loading) {
                    visibilityLoading = 8;
                } else {
                    visibilityLoading = 0;
                }
            } else {
                // Not applied: the setter that uses this value is guarded by the same 0x604 mask.
                visibilityLoading = 0;
            }
            if ((dirtyFlags & 0x608L) != 0x0L) {
                ObservableField<String> field4 = null;
                if (model != null) {
                    field4 = model.buttonText;
                }
                // Slot 3 carries buttonText, which fills secondLabel, the view whose watcher
                // writes back into buttonText.
                this.updateRegistration(3, field4);
                if (field4 != null) {
                    loginIdText = field4.get();
                } else {
                    loginIdText = null;
                }
            } else {
                loginIdText = null;
            }
            if ((dirtyFlags & 0x610L) != 0x0L) {
                ObservableField<String> field5 = null;
                if (model != null) {
                    field5 = model.userName;
                }
                this.updateRegistration(4, field5);
                if (field5 != null) {
                    userNameText = field5.get();
                } else {
                    userNameText = null;
                }
            } else {
                userNameText = null;
            }
            if ((dirtyFlags & 0x620L) != 0x0L) {
                ObservableField<Boolean> field7 = null;
                if (model != null) {
                    field7 = model.timedOut;
                }
                this.updateRegistration(5, field7);
                // timedOut controls firstLabel: true shows it, while false or a missing model
                // hides it.
                boolean b2 = ViewDataBinding.safeUnbox((field7 != null) ? field7.get() : null);
                if ((dirtyFlags & 0x620L) != 0x0L) {
                    dirtyFlags |= b2 ? 0x1000L : 0x800L;
                }
                if (!b2) {
                    visibilityOtp = 8;
                } else {
                    visibilityOtp = 0;
                }
            } else {
                // Not applied, because the firstLabel setter also checks 0x620.
                visibilityOtp = 0;
            }
            if ((dirtyFlags & 0x640L) != 0x0L) {
                ObservableField<String> field8 = null;
                if (model != null) {
                    field8 = model.otp;
                }
                this.updateRegistration(6, field8);
                if (field8 != null) {
                    otpText = field8.get();
                } else {
                    otpText = null;
                }
            } else {
                otpText = null;
            }
            if ((dirtyFlags & 0x680L) != 0x0L) {
                ObservableField<Boolean> field9 = null;
                if (model != null) {
                    field9 = model.timerVisible;
                }
                this.updateRegistration(7, field9);
                // timerVisible controls thirdLabel the same way: true gives 0, false or null gives
                // 8.
                final boolean b3 = ViewDataBinding.safeUnbox((field9 != null) ? field9.get() : null);
                if ((dirtyFlags & 0x680L) != 0x0L) {
                    dirtyFlags |= b3 ? 0x10000L : 0x8000L;
                }
                if (!b3) {
                    visibilityResend = 8;
                } else {
                    visibilityResend = 0;
                }
            } else {
                visibilityResend = 0;
            }
            if ((dirtyFlags & 0x700L) != 0x0L) {
                ObservableField<String> field10 = null;
                if (model != null) {
                    field10 = model.otpTimerText;
                }
                // Slot 8 maps to bit 0x100; if the field is missing, pinCodeText keeps the null it
                // was declared with.
                this.updateRegistration(8, field10);
                if (field10 != null) {
                    pinCodeText = field10.get();
                }
            }
        } else {
            // Every view update below is guarded by a mask inside 0x7FF, so none of them runs on
            // this path and these values are never applied.
            passwordText = null;
            userNameText = null;
            pinCodeText = null;
            otpHintText = null;
            otpText = null;
            loginIdText = null;
            visibilityResend = 0;
            visibilityLoading = 0;
            visibilityOtp = 0;
        }
        // Listeners and watchers are attached only on a full rebind, so a later setModel (0x200
        // alone) leaves them as they are; they read the model when they fire.
        if ((dirtyFlags & 0x400L) != 0x0L) {
            this.firstLabel.setOnClickListener((View.OnClickListener) this.firstLabelClickListener);
            this.secondLabel.setOnClickListener((View.OnClickListener) this.secondLabelClickListener);
            TextViewBindingAdapter.setTextWatcher(this.secondLabel, this.firstFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, this.secondFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, this.thirdFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, this.fourthFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.otpHintInput, this.fifthFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.thirdLabel, this.sixthFieldWatcher);
            this.fourthLabel.setOnClickListener((View.OnClickListener) this.fourthLabelClickListener);
            this.fifthLabel.setOnClickListener((View.OnClickListener) this.fifthLabelClickListener);
        }
        // Example: timedOut changes to true, slot 5 sets bit 0x20, and this block shows firstLabel
        // with visibility 0.
        if ((0x620L & dirtyFlags) != 0x0L) {
            this.firstLabel.setVisibility(visibilityOtp);
        }
        if ((0x608L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setTextIfChanged(this.secondLabel, loginIdText);
        }
        // One otpVisible value shows or hides both OTP inputs together.
        if ((dirtyFlags & 0x604L) != 0x0L) {
            this.firstInput.setVisibility(visibilityLoading);
            this.otpHintInput.setVisibility(visibilityLoading);
        }
        if ((dirtyFlags & 0x640L) != 0x0L) {
            TextViewBindingAdapter.setTextIfChanged(this.firstInput, otpText);
        }
        if ((0x601L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setTextIfChanged(this.secondInput, passwordText);
        }
        if ((dirtyFlags & 0x610L) != 0x0L) {
            TextViewBindingAdapter.setTextIfChanged(this.thirdInput, userNameText);
        }
        if ((0x602L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setTextIfChanged(this.otpHintInput, otpHintText);
        }
        // thirdLabel gets its text from otpTimerText here and its visibility from timerVisible
        // below; each is updated only when its own bit or 0x600 is set.
        if ((dirtyFlags & 0x700L) != 0x0L) {
            TextViewBindingAdapter.setTextIfChanged(this.thirdLabel, pinCodeText);
        }
        if ((dirtyFlags & 0x680L) != 0x0L) {
            this.thirdLabel.setVisibility(visibilityResend);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first executeBindings, because
            // invalidateAll leaves 0x400 pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x400 replaces any pending bits; it matches every field mask and the listener block,
            // so the next pass reads every field and attaches all handlers.
            this.dirtyFlags = 1024L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the slot given to updateRegistration, and slot k marks bit 1 << k; n2 is the
        // property id, and only 0, the whole-object change that ObservableField.set reports,
        // counts. Example: otp.set("1234") reports slot 6, sets 64 (0x40), and the next pass
        // writes "1234" into firstInput. Any other slot returns false and triggers no rebind.
        switch (n) {
            default: {
                return false;
            }
            case 8: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256L;
                }
                return true;
            }
            case 7: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128L;
                }
                return true;
            }
            case 6: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64L;
                }
                return true;
            }
            case 5: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32L;
                }
                return true;
            }
            case 4: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }
                return true;
            }
            case 3: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            }
            case 2: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
            case 1: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            case 0: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
    }

    @Override
    public final void setModel(final SignInViewModel model) {
        this.model = model;
        synchronized (this) {
            // 0x200 matches every field mask but not 0x400, so all nine fields are read again and
            // registered against the new model while the listeners stay attached.
            this.dirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }

    @Override
    public final void onClick(final View view, final int n) {
        boolean b = false;
        switch (n) {
            case 1: {
                final SignInViewModel model = this.model;
                b = false;
                if (model != null) {
                    b = true;
                }
                if (b && view != null) {
                    view.getId();
                    model.onButtonClick(view.getId());
                    return;
                }
                return;
            }
            case 2: {
                final SignInViewModel model2 = this.model;
                b = false;
                if (model2 != null) {
                    b = true;
                }
                if (b && view != null) {
                    view.getId();
                    model2.onButtonClick(view.getId());
                    return;
                }
                return;
            }
            case 3: {
                final SignInViewModel model3 = this.model;
                b = false;
                if (model3 != null) {
                    b = true;
                }
                if (b && view != null) {
                    view.getId();
                    model3.onButtonClick(view.getId());
                    return;
                }
                return;
            }
            case 4: {
                final SignInViewModel model4 = this.model;
                b = false;
                if (model4 != null) {
                    b = true;
                }
                if (b && view != null) {
                    view.getId();
                    model4.onButtonClick(view.getId());
                    return;
                }
            }
        }
    }
}
