/*
 * Binds a meeting-inbox layout to a MeetingInboxViewModel and toggles the header text and the list
 * according to the model's isLoading flag. The constructor gathers the views by slot, passes the
 * progress bar, radio group, list and next label to RadioListBinding, and keeps the header text.
 * setViewModel, invalidateAll and isLoading changes record bits in mDirtyFlags and request a
 * rebind; executeBindings then consumes the bits and sets both visibilities.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import app.committee.MeetingInboxViewModel;
import app.util.ViewUtils;

public final class InboxTypeBinding extends RadioListBinding  {

    public static final SparseIntArray viewIdIndexMap;

    /**
     * Pending-change bits: 0x1 means isLoading changed, 0x2 that a view model was set, and 0x4 a
     * full rebind. The field starts as all ones until the constructor's invalidateAll leaves only
     * 0x4.
     */
    public long mDirtyFlags = -1L;

    /**
     * Slot 1, located by its binding tag because it has no entry in viewIdIndexMap.
     */
    public final AppCompatTextView headerText;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.toolbar, 3);
        viewIdIndexMap.put(R.id.rgInboxType, 4);
        viewIdIndexMap.put(R.id.rbtnAll, 5);
        viewIdIndexMap.put(R.id.rbtnCommittee, 6);
        viewIdIndexMap.put(R.id.rbtnMeeting, 7);
        viewIdIndexMap.put(R.id.rbtnMom, 8);
        viewIdIndexMap.put(R.id.rbtnActionable, 9);
        viewIdIndexMap.put(R.id.tvNext, 10);
        viewIdIndexMap.put(R.id.pbHorizontal, 11);
    }

    public InboxTypeBinding(DataBindingComponent dataBindingComponent, View root) {
        // Twelve slots, 0 to 11. Slots 0 to 2 are filled through binding tags and the rest through
        // viewIdIndexMap.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, null, viewIdIndexMap));
    }

    private InboxTypeBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // The argument order must follow the RadioListBinding constructor. The list in slot 2 has
        // no id entry and is found by its binding tag.
        super(dataBindingComponent, root
                , (ProgressBar) objects[11]
                , (RadioGroup) objects[4]
                , (RecyclerView) objects[2]
                , (AppCompatTextView) objects[10]
        );
        ((LinearLayout) objects[0]).setTag(null);
        this.headerText = (AppCompatTextView) objects[1];
        this.headerText.setTag(null);
        // recyclerView is the inherited field just set by the superclass constructor; its binding
        // tag is cleared like the header's.
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        { Object obj = objects[3]; if(obj != null) { ViewUtils.bind((View) obj); } }
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags; 0x4 alone passes the 0x7 tests in executeBindings, so both
                // visibilities are recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the isLoading field registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRadioViewModelIsLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRadioViewModelIsLoading(ObservableField<Boolean> RadioViewModelIsLoading, int fieldId) {
        // Only a whole-value change, field id 0, marks isLoading dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(MeetingInboxViewModel ViewModel) {
        // Stores into the radioViewModel field inherited from RadioListBinding; the views update
        // only when the scheduled executeBindings runs.
        this.radioViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the pass trigger
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean radioViewModelIsLoadingBoolean = false;
        int radioViewModelIsLoadingViewStatusTextRecyclerViewAndroidVisibility1 = 0;
        int radioViewModelIsLoadingViewStatusTextRecyclerViewAndroidVisibility = 0;
        MeetingInboxViewModel radioViewModel = this.radioViewModel;
        ObservableField<Boolean> radioViewModelIsLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (radioViewModel != null) {
                    // read radioViewModel.isLoading
                    radioViewModelIsLoading = radioViewModel.isLoading;
                }
                // Observes the current isLoading field in slot 0; null, when there is no view
                // model, removes the registration.
                updateRegistration(0, radioViewModelIsLoading);

                // read radioViewModel.isLoading.get()
                radioViewModelIsLoadingBoolean = ViewDataBinding.safeUnbox(radioViewModelIsLoading != null ? radioViewModelIsLoading.get() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(radioViewModelIsLoadingBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // Example: isLoading true gives headerText GONE and recyclerView VISIBLE. False, or a
            // null model, field or value, gives headerText VISIBLE and recyclerView GONE.
            radioViewModelIsLoadingViewStatusTextRecyclerViewAndroidVisibility1 = radioViewModelIsLoadingBoolean ? View.GONE : View.VISIBLE;
            radioViewModelIsLoadingViewStatusTextRecyclerViewAndroidVisibility = radioViewModelIsLoadingBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.headerText.setVisibility(radioViewModelIsLoadingViewStatusTextRecyclerViewAndroidVisibility1);
            this.recyclerView.setVisibility(radioViewModelIsLoadingViewStatusTextRecyclerViewAndroidVisibility);
        }
    }
}
