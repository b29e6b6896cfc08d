/*
 * Binds a sign-in layout to a SignInViewModel in both directions. executeBindings reads up to nine
 * observable fields of the model, chosen by dirty bits, registers for their changes, and writes
 * six as text and three as view visibility. Six InverseBindingListener watchers copy text from
 * those views back into the string fields. A field change reaches onFieldChange, which sets that
 * field's bit and lets the base schedule another pass. Clicks on four views reach onClick, which
 * hands the view id to the model's onButtonClick.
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

public final class LoginBinding2 extends FilterFormBinding3 implements ClickHandler.ClickCallback {
    /**
     * Maps five layout view ids to slots 10 to 14 of the fifteen-slot array. Of these, the
     * constructor reads slots 11, 12 and 13; slots 0 to 9 come from mapBindings's own lookup.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * The constructor builds these with ids 4, 3, 1 and 2, in that order, for the fourth label,
     * fifth label, first label and second label; onClick treats all four alike.
     */
    public final ClickHandler onClickFourthLabel;
    public final ClickHandler onClickFifthLabel;
    public final ClickHandler onClickFirstLabel;
    public final ClickHandler onClickSecondLabel;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces this value with 1024
     * alone.
     */
    public long dirtyFlags = -1L;
    /**
     * Each watcher passes the string TextViewBindingAdapter.a gives for one view to h on the matching model field.
     * With no model, or a null field, the text is dropped.
     */
    public InverseBindingListener captchaWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // secondLabel's text goes into buttonText, the same field that executeBindings uses to
            // fill secondLabel under mask 1544, so the two form a two-way link.
            String text = TextViewBindingAdapter.getTextString(LoginBinding2.this.secondLabel);
            SignInViewModel viewModel = LoginBinding2.this.model;
            if (viewModel != null) {
                ObservableField<String> captcha = viewModel.buttonText;
                if (captcha != null) {
                    captcha.set(text);
                }
            }
        }
    };
    public InverseBindingListener otpWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Pairs firstInput with otp, which fills firstInput under mask 1600.
            String text = TextViewBindingAdapter.getTextString(LoginBinding2.this.firstInput);
            SignInViewModel viewModel = LoginBinding2.this.model;
            if (viewModel != null) {
                ObservableField<String> otp = viewModel.otp;
                if (otp != null) {
                    otp.set(text);
                }
            }
        }
    };
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Pairs secondInput with password, which fills secondInput under mask 1537.
            String text = TextViewBindingAdapter.getTextString(LoginBinding2.this.secondInput);
            SignInViewModel viewModel = LoginBinding2.this.model;
            if (viewModel != null) {
                ObservableField<String> password = viewModel.password;
                if (password != null) {
                    password.set(text);
                }
            }
        }
    };
    public InverseBindingListener userNameWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Pairs thirdInput with userName, which fills thirdInput under mask 1552.
            String text = TextViewBindingAdapter.getTextString(LoginBinding2.this.thirdInput);
            SignInViewModel viewModel = LoginBinding2.this.model;
            if (viewModel != null) {
                ObservableField<String> userName = viewModel.userName;
                if (userName != null) {
                    userName.set(text);
                }
            }
        }
    };
    public InverseBindingListener otpHintWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Pairs tvError with otpHint, which fills tvError under mask 1538.
            String text = TextViewBindingAdapter.getTextString(LoginBinding2.this.tvError);
            SignInViewModel viewModel = LoginBinding2.this.model;
            if (viewModel != null) {
                ObservableField<String> otpHint = viewModel.otpHint;
                if (otpHint != null) {
                    otpHint.set(text);
                }
            }
        }
    };
    public InverseBindingListener captchaHintWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Pairs thirdLabel with otpTimerText, which fills thirdLabel under mask 1792.
            String text = TextViewBindingAdapter.getTextString(LoginBinding2.this.thirdLabel);
            SignInViewModel viewModel = LoginBinding2.this.model;
            if (viewModel != null) {
                ObservableField<String> captchaHint = viewModel.otpTimerText;
                if (captchaHint != null) {
                    captchaHint.set(text);
                }
            }
        }
    };
    public final AppCompatTextView tvError;

    static {
        VIEW_IDS.put(R.id.etPasswordLayout, 10);
        VIEW_IDS.put(R.id.rgLoginType, 11);
        VIEW_IDS.put(R.id.rbOtp, 12);
        VIEW_IDS.put(R.id.rbTotp, 13);
        VIEW_IDS.put(R.id.tvBottom, 14);
    }

    public LoginBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, VIEW_IDS));
    }

    private LoginBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[1], (RelativeLayout) bindings[0], (AppCompatRadioButton) bindings[12], (AppCompatRadioButton) bindings[13], (RadioGroup) bindings[11], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8]);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.container.setTag(null);
        // Slot 3 is not passed to the base constructor; it is kept here as tvError. This view
        // receives otpHint text and shares its visibility with firstInput.
        this.tvError = (AppCompatTextView) bindings[3];
        this.tvError.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.onClickFourthLabel = new ClickHandler(this, 4);
        this.onClickFirstLabel = new ClickHandler(this, 1);
        this.onClickSecondLabel = new ClickHandler(this, 2);
        this.onClickFifthLabel = new ClickHandler(this, 3);
        // Leaves only bit 1024 pending. Every value mask also contains 1024, so the first executeBindings()
        // reads all nine fields and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshots and clears the flags under the lock. A field change during this pass then sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once, and every field below is reached through this local. A null
        // model therefore yields null strings and hides every view driven by a boolean.
        SignInViewModel viewModel = this.model;
        String captchaHint = null;
        String password;
        String otpHint;
        int loadingVisibility;
        String captcha;
        String userName;
        String otp;
        int resendVisibility;
        int otpVisibility;
        // 2047 is every bit from 1 to 1024: the nine field bits, 512 from setModel and 1024 from
        // invalidateAll. Each mask below is 1536 plus one field bit, so a field is re-read when it
        // changed, when the model was replaced, or after invalidateAll. For example, 1537 = 1024 +
        // 512 + 1 selects password.
        if ((dirty & 2047L) != 0L) {
            if ((dirty & 1537L) != 0L) {
                ObservableField passwordField;
                if (viewModel != null) {
                    passwordField = viewModel.password;
                } else {
                    passwordField = null;
                }
                // Ties local id 0 to this field, so its changes arrive at onFieldChange case 0.
                // When the model changes, the slot moves to the new field, or is cleared when
                // there is none, so a replaced model's field stops starting passes.
                updateRegistration(0, passwordField);
                if (passwordField != null) {
                    password = (String) passwordField.get();
                } else {
                    password = null;
                }
            } else {
                password = null;
            }
            if ((dirty & 1538L) != 0L) {
                ObservableField otpHintField;
                if (viewModel != null) {
                    otpHintField = viewModel.otpHint;
                } else {
                    otpHintField = null;
                }
                updateRegistration(1, otpHintField);
                if (otpHintField != null) {
                    otpHint = (String) otpHintField.get();
                } else {
                    otpHint = null;
                }
            } else {
                otpHint = null;
            }
            long loadingDirty = dirty & 1540L;
            if (loadingDirty != 0L) {
                ObservableField loadingField;
                if (viewModel != null) {
                    loadingField = viewModel.otpVisible;
                } else {
                    loadingField = null;
                }
                updateRegistration(2, loadingField);
                // safeUnbox turns a missing field or a null value into false. For example,
                // otpVisible holding true gives 0 (View.VISIBLE) for firstInput and tvError, while
                // null or false gives 8 (View.GONE).
                boolean loading = ViewDataBinding.safeUnbox(loadingField != null ? (Boolean) loadingField.get() : null);
                if (loadingDirty != 0L) {
                    dirty |= loading ? 16384L : 8192L;
                }
                if (!loading) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                // This default is never applied, because the write step uses the same mask 1540
                // and runs only when the branch above computed a value.
                loadingVisibility = 0;
            }
            if ((dirty & 1544L) != 0L) {
                ObservableField captchaField;
                if (viewModel != null) {
                    captchaField = viewModel.buttonText;
                } else {
                    captchaField = null;
                }
                updateRegistration(3, captchaField);
                if (captchaField != null) {
                    captcha = (String) captchaField.get();
                } else {
                    captcha = null;
                }
            } else {
                captcha = null;
            }
            if ((dirty & 1552L) != 0L) {
                ObservableField userNameField;
                if (viewModel != null) {
                    userNameField = viewModel.userName;
                } else {
                    userNameField = null;
                }
                updateRegistration(4, userNameField);
                if (userNameField != null) {
                    userName = (String) userNameField.get();
                } else {
                    userName = null;
                }
            } else {
                userName = null;
            }
            long otpVisibleDirty = dirty & 1568L;
            if (otpVisibleDirty != 0L) {
                ObservableField otpVisibleField;
                if (viewModel != null) {
                    // The value comes from timedOut, not otpVisible, and later sets firstLabel's
                    // visibility under mask 1568.
                    otpVisibleField = viewModel.timedOut;
                } else {
                    otpVisibleField = null;
                }
                updateRegistration(5, otpVisibleField);
                boolean otpVisible = ViewDataBinding.safeUnbox(otpVisibleField != null ? (Boolean) otpVisibleField.get() : null);
                if (otpVisibleDirty != 0L) {
                    dirty |= otpVisible ? 4096L : 2048L;
                }
                if (!otpVisible) {
                    otpVisibility = 8;
                } else {
                    otpVisibility = 0;
                }
            } else {
                otpVisibility = 0;
            }
            if ((dirty & 1600L) != 0L) {
                ObservableField otpField;
                if (viewModel != null) {
                    otpField = viewModel.otp;
                } else {
                    otpField = null;
                }
                updateRegistration(6, otpField);
                if (otpField != null) {
                    otp = (String) otpField.get();
                } else {
                    otp = null;
                }
            } else {
                otp = null;
            }
            long resendDirty = dirty & 1664L;
            if (resendDirty != 0L) {
                ObservableField resendField;
                if (viewModel != null) {
                    // timerVisible decides, under mask 1664, the visibility of thirdLabel, the
                    // same view that shows otpTimerText.
                    resendField = viewModel.timerVisible;
                } else {
                    resendField = null;
                }
                updateRegistration(7, resendField);
                boolean resendEnabled = ViewDataBinding.safeUnbox(resendField != null ? (Boolean) resendField.get() : null);
                if (resendDirty != 0L) {
                    dirty |= resendEnabled ? 65536L : 32768L;
                }
                if (!resendEnabled) {
                    resendVisibility = 8;
                } else {
                    resendVisibility = 0;
                }
            } else {
                resendVisibility = 0;
            }
            if ((dirty & 1792L) != 0L) {
                ObservableField captchaHintField;
                if (viewModel != null) {
                    captchaHintField = viewModel.otpTimerText;
                } else {
                    captchaHintField = null;
                }
                updateRegistration(8, captchaHintField);
                if (captchaHintField != null) {
                    // captchaHint starts as null at its declaration, so no else branch is needed
                    // when the model or the field is missing.
                    captchaHint = (String) captchaHintField.get();
                }
            }
        } else {
            // Reached only when no bit in 2047 is set. Every write below also needs one of those
            // bits, so none of these defaults reaches a view.
            password = null;
            userName = null;
            captchaHint = null;
            otpHint = null;
            otp = null;
            captcha = null;
            resendVisibility = 0;
            loadingVisibility = 0;
            otpVisibility = 0;
        }
        // Listeners and watchers are attached only when bit 1024 is set, which invalidateAll() arranges. A
        // model change alone does not reattach them.
        if ((dirty & 1024L) != 0L) {
            // Clicks on firstLabel, secondLabel, fourthLabel and fifthLabel reach onClick with ids
            // 1, 2, 4 and 3.
            this.firstLabel.setOnClickListener(this.onClickFirstLabel);
            this.secondLabel.setOnClickListener(this.onClickSecondLabel);
            TextViewBindingAdapter.setTextWatcher(this.secondLabel, this.captchaWatcher);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, this.otpWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, this.passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, this.userNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvError, this.otpHintWatcher);
            TextViewBindingAdapter.setTextWatcher(this.thirdLabel, this.captchaHintWatcher);
            this.fourthLabel.setOnClickListener(this.onClickFourthLabel);
            this.fifthLabel.setOnClickListener(this.onClickFifthLabel);
        }
        if ((dirty & 1568L) != 0L) {
            // Follows timedOut: true shows firstLabel, while false or null hides it with 8.
            this.firstLabel.setVisibility(otpVisibility);
        }
        if ((dirty & 1544L) != 0L) {
            // Fills secondLabel from buttonText. captchaWatcher on the same view carries edits
            // back the other way.
            TextViewBindingAdapter.setTextIfChanged(this.secondLabel, captcha);
        }
        if ((dirty & 1540L) != 0L) {
            // firstInput and tvError share one visibility taken from otpVisible.
            this.firstInput.setVisibility(loadingVisibility);
            this.tvError.setVisibility(loadingVisibility);
        }
        if ((dirty & 1600L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.firstInput, otp);
        }
        if ((dirty & 1537L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.secondInput, password);
        }
        if ((dirty & 1552L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.thirdInput, userName);
        }
        if ((dirty & 1538L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.tvError, otpHint);
        }
        if ((dirty & 1792L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.thirdLabel, captchaHint);
        }
        if ((dirty & 1664L) != 0L) {
            // thirdLabel gets its text under mask 1792 and its visibility under mask 1664. Each is
            // updated only when its own field, the model or invalidateAll marks it.
            this.thirdLabel.setVisibility(resendVisibility);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and the slot
        // fixes the cast: slots 2, 5 and 7 hold Boolean fields and the rest hold String fields.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onPasswordChange((ObservableField<String>) object, fieldId);
            case 1:
                return onOtpHintChange((ObservableField<String>) object, fieldId);
            case 2:
                return onLoadingChange((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onCaptchaChange((ObservableField<String>) object, fieldId);
            case 4:
                return onUserNameChange((ObservableField<String>) object, fieldId);
            case 5:
                return onOtpVisibleChange((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onOtpChange((ObservableField<String>) object, fieldId);
            case 7:
                return onResendEnabledChange((ObservableField<Boolean>) object, fieldId);
            case 8:
                return onCaptchaHintChange((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onPasswordChange(ObservableField<String> observableField, int i) {
        // fieldId 0 is the whole-value change an ObservableField sends from set; other ids are
        // ignored. Returning true lets the base schedule a pass, which then matches mask 1537 and
        // rewrites secondInput.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onOtpHintChange(ObservableField<String> observableField, int i) {
        // Bit 2 leads the next pass through mask 1538 to rewrite tvError's text.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onLoadingChange(ObservableField<Boolean> observableField, int i) {
        // Bit 4 re-reads otpVisible through mask 1540 and resets the shared visibility of
        // firstInput and tvError.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onCaptchaChange(ObservableField<String> observableField, int i) {
        // Bit 8 rewrites secondLabel from buttonText through mask 1544.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onUserNameChange(ObservableField<String> observableField, int i) {
        // Bit 16 rewrites thirdInput from userName through mask 1552.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onOtpVisibleChange(ObservableField<Boolean> observableField, int i) {
        // Bit 32 re-reads timedOut through mask 1568 and resets firstLabel's visibility.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onOtpChange(ObservableField<String> observableField, int i) {
        // Bit 64 rewrites firstInput from otp through mask 1600.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onResendEnabledChange(ObservableField<Boolean> observableField, int i) {
        // Bit 128 re-reads timerVisible through mask 1664 and resets thirdLabel's visibility.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onCaptchaHintChange(ObservableField<String> observableField, int i) {
        // Bit 256 rewrites thirdLabel from otpTimerText through mask 1792.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        SignInViewModel loginViewModel;
        // Ids 1 to 4 all break to the same call when the model and view are non-null, so the model
        // tells the clicks apart only by view id. A null model, a null view or any other id
        // returns without a call.
        switch (sourceId) {
            case 1:
                loginViewModel = this.model;
                if (loginViewModel == null) {
                    return;
                }
                if (view != null) {
                    break;
                }
                return;
            case 2:
                loginViewModel = this.model;
                if (loginViewModel == null) {
                    return;
                }
                if (view != null) {
                    break;
                }
                return;
            case 3:
                loginViewModel = this.model;
                if (loginViewModel == null) {
                    return;
                }
                if (view != null) {
                    break;
                }
                return;
            case 4:
                loginViewModel = this.model;
                if (loginViewModel == null) {
                    return;
                }
                if (view != null) {
                    break;
                }
                return;
            default:
                return;
        }
        loginViewModel.onButtonClick(view.getId());
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any field change,
            // setModel or invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwriting pending field bits loses nothing, because the pass that 1024 starts
            // covers everything those bits would.
            this.dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public final void setModel(SignInViewModel loginViewModel) {
        // Bit 512 is in every value mask, so the next pass re-reads all nine fields from the new
        // model and moves each registration to them. A null model instead clears the
        // registrations, writes null text and hides the four views driven by booleans.
        this.model = loginViewModel;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
