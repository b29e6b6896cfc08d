/*
 * Binds one text input two ways to the userName field of a ForgotPasswordViewModel and sends
 * clicks on a text view to that model. From model to view, executeBindings() registers userName as
 * observable slot 0, reads it and writes it into the input whenever any bit is set. From view to
 * model, SubjectTextWatcher is attached on the full-rebind pass and copies the input's text back
 * into userName. Clicks on the submit text reach onClick through clickCallback and are forwarded
 * with the view id to onButtonClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;

import app.callback.ClickHandler;
import app.util.ViewUtils;
import app.viewmodel.ForgotPasswordViewModel;
import app.binding.adapters.TextViewBindingAdapter;

public final class GrievanceSubjectBinding extends SearchFieldBinding implements ClickHandler.ClickCallback {
    /**
     * Slots 3 to 5 are keyed by id. Slots 0 to 2 come from binding tags, giving 6 slots in all.
     */
    public static final SparseIntArray idIndexMap;
    /**
     * One watcher per binding, attached to userNameInput on the full-rebind pass in executeBindings().
     */
    public SubjectTextWatcher subjectWatcher = new SubjectTextWatcher();
    /**
     * Narrowed to 0x4 by the constructor's invalidateAll() before any pass runs.
     */
    public long dirtyFlags = -1L;
    public final ClickHandler clickCallback;

    static {
        idIndexMap = new SparseIntArray();
        GrievanceSubjectBinding.idIndexMap.put(R.id.toolbar, 3);
        GrievanceSubjectBinding.idIndexMap.put(R.id.llMain, 4);
        GrievanceSubjectBinding.idIndexMap.put(R.id.tvBottom, 5);
    }

    public GrievanceSubjectBinding(final DataBindingComponent evb, final View root) {
        this(evb, root, ViewDataBinding.mapBindings(evb, root, 6, null, GrievanceSubjectBinding.idIndexMap));
    }

    private GrievanceSubjectBinding(final DataBindingComponent evb, final View root, Object[] bindings) {
        // Slot 2 must be an AppCompatTextView and slot 1 an AppCompatEditText, or the casts throw.
        super(evb, root, (AppCompatTextView) bindings[2], (AppCompatEditText) bindings[1]);
        final AppCompatTextView submitText = (AppCompatTextView) bindings[2];
        final AppCompatEditText userNameInput = (AppCompatEditText) bindings[1];
        final RelativeLayout mainLayout = (RelativeLayout) bindings[4];
        final Object toolbar = bindings[3];
        if (toolbar != null) {
            ViewUtils.bind((View) toolbar);
        }
        final AppCompatTextView bottomText = (AppCompatTextView) bindings[5];
        this.submitText.setTag(null);
        this.userNameInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new ClickHandler(this, 1);
        // Comes after clickCallback is assigned, so the first full-rebind pass attaches a non-null
        // listener.
        this.invalidateAll();
    }

    // dirty bits: 0x1 searchField.userName, 0x2 searchField, 0x4 full rebind
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ForgotPasswordViewModel searchField = this.searchField;
        // 7 covers all three bits, so any change rereads userName. For example, setSearchField
        // alone gives 0x2, which rewrites the text without reattaching the listener or the
        // watcher.
        final long changed = 7L & dirtyFlags;
        String userNameValue = null;
        if (changed != 0L) {
            ObservableField<String> userName;
            if (searchField != null) {
                userName = searchField.userName;
            } else {
                userName = null;
            }
            // Moves the slot-0 listener to the current model's userName, or removes it when the
            // model or the field is null.
            this.updateRegistration(0, userName);
            if (userName != null) {
                userNameValue = userName.get();
            }
        }
        // Only the full-rebind bit attaches the click listener and the watcher, so each is
        // attached once per invalidateAll() call.
        if ((dirtyFlags & 4L) != 0L) {
            this.submitText.setOnClickListener(this.clickCallback);
            TextViewBindingAdapter.setTextWatcher(this.userNameInput, this.subjectWatcher);
        }
        if (changed != 0L) {
            // With no model or no userName field, userNameValue stays null and that null is what
            // the input receives.
            TextViewBindingAdapter.setTextIfChanged(this.userNameInput, userNameValue);
        }
    }

    @Override
    public final void onClick(final View view, final int sourceId) {
        // The model is read at click time. A click with no model or no view is dropped.
        final ForgotPasswordViewModel searchField = this.searchField;
        final boolean b = searchField != null;
        if (b && view != null) {
            view.getId();
            searchField.onButtonClick(view.getId());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Even this lone 0x4 bit passes the 7 test, so the full pass also rereads userName.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
        case 0:
            return this.onChangeSearchFieldUserName((ObservableField<String>) o, n2);
        default:
            return false;
        }
    }

    private boolean onChangeSearchFieldUserName(final ObservableField<String> observableField, final int n) {
        // Only field id 0, the whole-value change, sets bit 0x1. Returning true makes the
        // framework schedule a rebind.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setSearchField(final ForgotPasswordViewModel searchField) {
        // The next pass registers the new model's userName and drops the listener on the previous
        // one.
        this.searchField = searchField;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }

    // Writes the edited text back into searchField.userName
    public class SubjectTextWatcher implements InverseBindingListener {
        @Override
        public final void onChange() {
            // The text is read from the view at each change. With no model or no userName field,
            // the edit is not stored.
            final String textString = TextViewBindingAdapter.getTextString(GrievanceSubjectBinding.this.userNameInput);
            final ForgotPasswordViewModel searchField = GrievanceSubjectBinding.this.searchField;
            if (searchField != null) {
                final ObservableField<String> userName = searchField.userName;
                if (userName != null) {
                    // When this changes the value, the registered field notifies this binding,
                    // which flags 0x1 and schedules a pass that writes the text to the input.
                    userName.set(textString);
                }
            }
        }
    }
}
