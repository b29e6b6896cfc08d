/*
 * Binds a form with one user-name input and a submit text to a ForgotPasswordViewModel held in
 * searchField. The model's userName is shown in the input, edits are written back by textWatcher,
 * and a click on submitText calls onButtonClick with the view id. setSearchField, invalidateAll
 * and the userName callback set dirtyFlags bits and request a rebind; executeBindings takes and
 * clears them and refreshes the input. userName is registered as local field id 0, the only case
 * onFieldChange handles.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import app.callback.ClickHandler;
import app.util.ViewUtils;
import app.viewmodel.ForgotPasswordViewModel;

import com.cytalia.iwdms.R;

import app.binding.adapters.TextViewBindingAdapter;

public final class ToolbarEditTextBinding extends SearchFieldBinding implements ClickHandler.ClickCallback {

    /**
     * Maps view ids to slots 3 to 5 of the 6-slot bindings array.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Attached to submitText on the bit 4 pass; onClick ignores its number.
     */
    @NonNull
    public final ClickHandler clickHandler;
    // Pushes text edited in the input back into the model's user name
    @Nullable
    public InverseBindingListener textWatcher =  new InverseBindingListener() {
        // Edits are dropped while searchField or its userName field is null.
        @Override
        public final void onChange() {
            String te = TextViewBindingAdapter.getTextString(userNameInput);
            ForgotPasswordViewModel searchField = ToolbarEditTextBinding.this.searchField;
            boolean searchField_ = (searchField != null);
            ObservableField<String> userNameField = null;
            boolean searchFielduserNameJavaLangObjectNull = false;
            if (searchField_) {
                userNameField = searchField.userName;
                searchFielduserNameJavaLangObjectNull = (userNameField != null);
            }
            if (searchFielduserNameJavaLangObjectNull) {
                userNameField.set(te);
            }
        }
    };
    // Pending-change bit flags
    public long dirtyFlags = -1L;
    static {
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.llMain, 4);
        viewIdMap.put(R.id.tvBottom, 5);
    }

    public ToolbarEditTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 6 slots, indices 0 to 5, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ToolbarEditTextBinding(DataBindingComponent bindingComponent, View root, Object bindings[]) {
        super(bindingComponent, root, (AppCompatTextView) bindings[2], ((AppCompatEditText) bindings[1]));
        final RelativeLayout llMain = ((RelativeLayout) bindings[4]);
        // Slot 3 holds an included toolbar view and may be null, so it is only marked when
        // present.
        Object toolbar  = bindings[3];
        if (toolbar != null) {
            ViewUtils.markIncluded((View) toolbar);

        }
        final AppCompatTextView tvBottom = ((AppCompatTextView) bindings[5]);
        this.submitText.setTag(null);
        this.userNameInput.setTag(null);
        ((LinearLayout) bindings[0])
                .setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickHandler = new ClickHandler(this, 1);
        // Replaces the initial -1 with bit 4, which the first executeBindings uses for listener
        // setup; mask 7 includes it, so userName is read too.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock so changes made during the update wait
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String searchFieldUserNameGet = null;
        ForgotPasswordViewModel searchField = this.searchField;
        ObservableField userName = null;
        // Bits: 1 userName change, 2 new model, 4 invalidateAll. Any of them re-reads userName and
        // re-registers it under id 0, moving the listener to the current model's field.
        if ((dirtyFlags & 7) != 0) {
            if (searchField != null) {
                userName = searchField.userName;
            }
            updateRegistration(0, userName);
            if (userName != null) {
                searchFieldUserNameGet = (String) userName.get();
            }
        }
        // Listeners are attached only when bit 4 is set, so a new model keeps the existing
        // watcher.
        if ((dirtyFlags & 4) != 0) {
            this.submitText.setOnClickListener(clickHandler);
            TextViewBindingAdapter.setTextWatcher(userNameInput, textWatcher);
        }
        // A null model or field leaves the value null, and that null is what reaches the input.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setTextIfChanged(userNameInput, searchFieldUserNameGet);
        }
    }

    @Override
    public final void onClick(@Nullable View view, int position) {
        // Reads searchField at click time, so the click goes to whichever model is current;
        // nothing happens if the model or view is null.
        ForgotPasswordViewModel viewModel = this.searchField;
        if (viewModel != null) {
            boolean viewModelHasClass = view!=null;
            if(viewModelHasClass){
              view.getId();
              viewModel.onButtonClick(view.getId());
            }
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        // True while any bit waits for executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, clearing pending bits; bit 4 alone still passes the mask 7
        // check.
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // Any local id other than 0 returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeSearchFieldUserName((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    // fieldId 0 means the whole observable changed
    private boolean onChangeSearchFieldUserName(ObservableField getSearchField, int fieldId) {
        // Returning true makes the base schedule a rebind; bit 1 passes mask 7 but not mask 4, so
        // only the input text is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * The model is stored before the bit is set, because executeBindings reads this.searchField
     * directly.
     */
    @Override
    public final void setSearchField(@Nullable ForgotPasswordViewModel searchField) {

        // Only bit 2 is set here. executeBindings() still re-reads userName because mask 7 includes that bit.
        this.searchField = searchField;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
