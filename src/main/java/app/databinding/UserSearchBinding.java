/*
 * Binds a search form: a text input two-way bound to the view model's folderIdText, a counter line
 * built from remainingCharacters, and two clickable text views that report their ids to a
 * JalvaNorViewModel. The two ObservableFields are registered as local fields 0 and 1, so their
 * changes come through onFieldChange and set bits 1 and 2. setViewModel sets bit 4 and
 * invalidateAll sets bit 8. executeBindings snapshots and clears the bits and uses masks 13 and 14
 * to decide whether the input text, the counter text, or both need refreshing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.utility.MaterialSpinner;
import app.util.StringFormatter;
import app.util.ViewUtils;
import app.jalvanor.JalvaNorViewModel;

public final class UserSearchBinding extends EditFormBinding2 implements ClickHandler.ClickCallback {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;
    public final ClickHandler textClickListener;
    public final ClickHandler forwardClickListener;

    static {
        // Views found by id instead of by binding slot: the toolbar include at index 5 and the two
        // spinners at 6 and 7.
        viewIndexMap.put(R.id.toolbar, 5);
        viewIndexMap.put(R.id.spOfficeName, 6);
        viewIndexMap.put(R.id.forwardUserSearch, 7);
    }

    public UserSearchBinding(DataBindingComponent bindingComponent, View rootView) {
        // Eight slots, which the constructor casts into the container, the text views, the input
        // and the two spinners.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, null, viewIndexMap));
    }

    private UserSearchBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView,
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatEditText) bindings[2], (MaterialSpinner) bindings[7], (MaterialSpinner) bindings[6], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        // binds the included toolbar layout
        if (bindings[5] != null) {
            ViewUtils.bind((View) bindings[5]);
        }
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.inputField.setTag(null);
        LinearLayout view1 = (LinearLayout) bindings[0];
        view1.setTag(null);
        this.submitView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Ids 2 and 1 are what onClick switches on; the subtitle view gets 2 and the title view
        // gets 1.
        this.textClickListener = new ClickHandler(this, 2);
        this.forwardClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    /**
     * Runs when the input's text changes and copies that text into viewModel.folderIdText, doing
     * nothing when the view model or the field is null. Setting the field arrives back at
     * onFieldChange case 0, which sets bit 1, and the next executeBindings writes folderID into
     * the input through setTextIfChanged.
     */
    public InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String stringValue = TextViewBindingAdapter.getTextString(UserSearchBinding.this.inputField);
            JalvaNorViewModel viewModel = UserSearchBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                ObservableField<String> folderText = viewModel.folderIdText;
                boolean foldersNotNull = folderText != null;
                if (foldersNotNull) {
                    folderText.set(stringValue);
                }
            }
        }
    };

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        JalvaNorViewModel viewModel = this.viewModel;
        Integer pageCount = null;
        ObservableField<Integer> count = null;
        String remainingChar = null;
        String folderID = null;
        ObservableField<String> folderIDObs;
        // 15 covers bits 1, 2, 4 and 8; the inner checks then split it by the bits each value
        // depends on.
        boolean dirty0 = (dirty & 15L) != 0L;
        if (dirty0) {
            // 13 is 1 | 4 | 8: the folder text reloads when that field changed, the view model was
            // replaced or everything was invalidated.
            if ((dirty & 13L) != 0L) {
                folderIDObs = viewModel != null ? viewModel.folderIdText : null;
                // Registering this observable as local field 0 sends its later changes to
                // onFieldChange case 0; a new or null observable replaces the previous
                // registration.
                this.updateRegistration(0, folderIDObs);
                if (folderIDObs != null) {
                    folderID = folderIDObs.get();
                }
            }
            // 14 is 2 | 4 | 8. Example: the count changes, onFieldChange sets bit 2 and dirty = 2;
            // 2 & 13 = 0 leaves the input alone, while 2 & 14 = 2 rebuilds the counter.
            if ((dirty & 14L) != 0L) {
                count = viewModel != null ? viewModel.remainingCharacters : null;
                this.updateRegistration(1, count);
                if (count != null) {
                    pageCount = count.get();
                }
                // If the view model or its count is null, pageCount stays null and the
                // concatenation gives "null ".
                StringBuilder builder = android.support.v4.media.b_2.j(pageCount + " ");
                remainingChar = StringFormatter.appendString(this.submitView, R.string.characters_remaining, builder);
            }
        }

        // The click listeners and the text watcher depend on no bound variable, so they are
        // attached only on a full invalidation.
        if ((dirty & 8L) != 0L) {
            this.titleView.setOnClickListener(this.forwardClickListener);
            this.subtitleView.setOnClickListener(this.textClickListener);
            InverseBindingListener txt = this.searchTextWatcher;
            TextViewBindingAdapter.setTextWatcher(this.inputField, txt);
        }

        if ((dirty & 13L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.inputField, folderID);
        }

        if ((dirty & 14L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.submitView, remainingChar);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration calls: 0 is folderIdText and 1 is
        // remainingCharacters.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelFolderIdText((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelPageCountState((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelFolderIdText(ObservableField<String> ObservableField, int fieldId) {

        // ObservableField.set reports fieldId 0 for a whole-value change; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            // Returning true tells the binding framework that a rebind is needed.
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelPageCountState(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setViewModel(JalvaNorViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized(this) {
            // Bit 4 is in both mask 13 and mask 14, so a new view model re-registers both
            // observables and refreshes both texts.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(38);
        this.requestRebind();

    }

    @Override
    public final void onClick(View v, int visitorId) {
        JalvaNorViewModel viewModel;
        // Both cases do the same work: when the view model and the view are present, the clicked
        // view's id goes to onViewClicked.
        switch(visitorId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    boolean vIdExists = v != null;
                    if (vIdExists) {
                        viewModel.onViewClicked(v.getId());
                    }
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    boolean vIdExists = v != null;
                    if (vIdExists) {
                        viewModel.onViewClicked(v.getId());
                    }
                }
            default:
        }
    }
}
