/*
 * Binds a list screen with a floating button to a FileListViewModel and routes the button's clicks
 * back to the model. Two observable fields drive the views: hasResults chooses between the status
 * text and the list, and searchResultsVisible shows or hides the button. Setters and field changes
 * only set bits in mDirtyFlags and request a rebind. executeBindings then recomputes just the
 * parts whose mask matches those bits. The ClickHandler built in the constructor calls back into
 * onClick, which forwards the clicked view's id to the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cytalia.iwdms.R;

import app.callback.ClickHandler;
import app.util.ViewUtils;
import app.viewmodel.FileListViewModel;

public final class NextButtonBinding extends ProgressListBinding implements ClickHandler.ClickCallback {

    public static final SparseIntArray viewIdIndexMap;

    /**
     * Pending-change bits: 0x1 means hasResults changed, 0x2 that searchResultsVisible changed,
     * 0x4 that a view model was set, and 0x8 a full rebind. The field starts as all ones; the
     * constructor's invalidateAll leaves only 0x8.
     */
    public long mDirtyFlags = -1L;

    public final AppCompatTextView statusText;

    /**
     * Attached to addButton on a full rebind. It reports clicks to this binding's onClick with
     * source id 1.
     */
    public final ClickHandler nextClickListener;

    static {
        viewIdIndexMap = new SparseIntArray();
        // Only slots 4 to 6 are found by id; slots 0 to 3 are located through their binding tags.
        viewIdIndexMap.put(R.id.toolbar, 4);
        viewIdIndexMap.put(R.id.tvNext, 5);
        viewIdIndexMap.put(R.id.pbHorizontal, 6);
    }

    public NextButtonBinding(DataBindingComponent dataBindingComponent, View root) {
        // Seven slots, 0 to 6, matching the highest index in viewIdIndexMap.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, viewIdIndexMap));
    }

    private NextButtonBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        super(dataBindingComponent, root
                , (FloatingActionButton) objects[3]
                , (ProgressBar) objects[6]
                , (RecyclerView) objects[2]
                , (AppCompatTextView) objects[5]
        );
        // addButton is the inherited field holding the floating button from slot 3; its binding
        // tag is cleared once the reference is held.
        this.addButton.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        this.statusText = (AppCompatTextView) objects[1];
        this.statusText.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must be assigned before the first executeBindings pass, which attaches it to addButton.
        nextClickListener = new ClickHandler(this, 1);
        { Object obj = objects[4]; if(obj != null) { ViewUtils.bind((View) obj); } }
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches the masks 0xd, 0xe and 0x8, so the first pass sets both
                // visibilities and attaches the click listener.
                mDirtyFlags = 0x8L;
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
        // Slot 0 is hasResults and slot 1 is searchResultsVisible, matching the updateRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressViewModelHasResults((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeProgressViewModelSearchResultsVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressViewModelHasResults(ObservableField<Boolean> ProgressViewModelHasResults, int fieldId) {
        // Each handler reacts only to a whole-value change, field id 0, and sets its own bit, so
        // executeBindings recomputes only the views that depend on that field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressViewModelSearchResultsVisible(ObservableField<Boolean> ProgressViewModelSearchResultsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(FileListViewModel ViewModel) {
        this.progressViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches both 0xd and 0xe, so a new view model recomputes every visibility but
            // does not reattach the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during this pass schedule a further
            // pass.
            mDirtyFlags = 0;
        }
        boolean progressViewModelSearchResultsVisibleGet = false;
        boolean progressViewModelHasResultsBoolean = false;
        int progressViewModelHasResultsViewStatusTextRecyclerViewAndroidVisibility1 = 0;
        int progressViewModelHasResultsViewStatusTextRecyclerViewAndroidVisibility = 0;
        int floatingButtonVisibility = 0;
        ObservableField<Boolean> progressViewModelSearchResultsVisible = null;
        ObservableField<Boolean> progressViewModelHasResults = null;
        FileListViewModel progressViewModel = this.progressViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers a hasResults change, a new view model and a full rebind. Example: if only
            // searchResultsVisible changes, the flags are 0x2, this block is skipped, and
            // statusText and recyclerView keep their current visibility.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (progressViewModel != null) {
                        // read progressViewModel.hasResults
                        progressViewModelHasResults = progressViewModel.getHasResults();
                    }
                    // Observes the current hasResults field in slot 0; null, when there is no view
                    // model, removes the registration.
                    updateRegistration(0, progressViewModelHasResults);

                    // read progressViewModel.hasResults.get()
                    progressViewModelHasResultsBoolean = ViewDataBinding.safeUnbox(progressViewModelHasResults != null ? progressViewModelHasResults.get() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(progressViewModelHasResultsBoolean) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // Example: hasResults true gives statusText GONE and recyclerView VISIBLE. False,
                // or a null model, field or value, gives the reverse.
                progressViewModelHasResultsViewStatusTextRecyclerViewAndroidVisibility1 = progressViewModelHasResultsBoolean ? View.GONE : View.VISIBLE;
                progressViewModelHasResultsViewStatusTextRecyclerViewAndroidVisibility = progressViewModelHasResultsBoolean ? View.VISIBLE : View.GONE;
            }
            // 0xe covers a searchResultsVisible change, a new view model and a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (progressViewModel != null) {
                        // read progressViewModel.searchResultsVisible
                        progressViewModelSearchResultsVisible = progressViewModel.getSearchResultsVisible();
                    }
                    // Observes searchResultsVisible in slot 1, replacing any field registered
                    // there before.
                    updateRegistration(1, progressViewModelSearchResultsVisible);

                    // read progressViewModel.searchResultsVisible.get()
                    progressViewModelSearchResultsVisibleGet = ViewDataBinding.safeUnbox(progressViewModelSearchResultsVisible != null ? progressViewModelSearchResultsVisible.get() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(progressViewModelSearchResultsVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read progressViewModel.searchResultsVisible.get() ? View.VISIBLE : View.GONE
                floatingButtonVisibility = progressViewModelSearchResultsVisibleGet ? View.VISIBLE : View.GONE;
            }
        }
        // Only a full rebind attaches the listener. Swapping view models needs no new listener
        // because onClick reads the current model at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.addButton.setOnClickListener(nextClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null field or value unboxes to false, which hides the button.
            this.addButton.setVisibility(floatingButtonVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.statusText.setVisibility(progressViewModelHasResultsViewStatusTextRecyclerViewAndroidVisibility1);
            this.recyclerView.setVisibility(progressViewModelHasResultsViewStatusTextRecyclerViewAndroidVisibility);
        }
    }

    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        FileListViewModel progressViewModel = this.progressViewModel;
        // progressViewModel != null
        boolean progressViewModelJavaLangObjectNull = false;

        progressViewModelJavaLangObjectNull = (progressViewModel) != (null);
        // The sourceId is not consulted, since this binding creates a single ClickHandler. A click
        // that arrives before any view model is set, or with a null view, does nothing.
        if (progressViewModelJavaLangObjectNull && callbackArg_0 != null) {
            callbackArg_0.getId();
            progressViewModel.onButtonClicked(callbackArg_0.getId());
        }
    }
}
