/*
 * Binds a layout with a toolbar, title text, list, progress bar, next label and add button to a
 * DocumentRepositoryViewModel. The model's isContentVisible and isMoreVisible observable booleans
 * drive the title, list and add-button visibility, and clicks on the add button go to
 * model.onViewClicked. setModel, field-change callbacks and invalidateAll only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes those bits under the lock,
 * re-registers the field observers it needs and updates only the views whose bits are set.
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

import app.documentrepository.DocumentRepositoryViewModel;
import app.util.ViewUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cytalia.iwdms.R;
import app.callback.ClickHandler;

public final class MeetingActionBinding2 extends FabListBinding6 implements ClickHandler.ClickCallback {

    /**
     * Views that carry no binding expressions but still need a slot in the bindings array; tagged
     * views fill slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // 1 = indicatorsMeetings, 2 = meetingAction, 4 = model, 8 = full rebind
    public long mDirtyFlags = -1L;
    public final AppCompatTextView titleText;
    /**
     * One listener built with this binding and the id 1, attached to the add button only on a full
     * rebind.
     */
    public final ClickHandler mcallback19;

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvNext, 5);
        sViewsWithIds.put(R.id.pbHorizontal, 6);
    }


    public MeetingActionBinding2(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MeetingActionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root,
                (FloatingActionButton) bindings[3],
                (ProgressBar) bindings[6],
                (RecyclerView) bindings[2],
                (AppCompatTextView) bindings[5]);

        final Object toolbar = bindings[4];
        // mapBindings leaves a slot null when the layout has no such view, so the toolbar is bound
        // only if present.
        if (toolbar != null)
            ViewUtils.bind((View) toolbar);
        // Clears the tags data binding used to find these views during mapping.
        this.addButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.listView.setTag(null);
        // Lets the binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll() so the listener exists by the first full rebind.
        this.mcallback19 = new ClickHandler(this, 1);
        // Replaces the initial -1 with bit 8 alone, so the first pass is a full rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewVISIBLEObservableIndicatorsMeetingsVisibleInt0 = 0;
        ObservableField observableIndicatorsMeetings = null;
        DocumentRepositoryViewModel model = this.model;
        ObservableField modelMeetingAction = null;
        int ViewVISIBLEObservableIndicatorsMeetingsVisibleInt4 = 0;
        int ViewGONEObservableIndicatorsMeetingsVisibleInt0 = 0;
        boolean observableIndicatorsMeetingsGet = false;
        boolean isVisible = false;
        // 15 is any of bits 1, 2, 4 and 8.
        if ((dirtyFlags & 15L) != 0) {
            // 13 = 1 | 4 | 8: isContentVisible changed, the model was replaced, or a full rebind.
            if ((dirtyFlags & 13L) != 0) {
                if (model != null) {
                    observableIndicatorsMeetings = model.isContentVisible;
                }
                // Slot 0 is re-registered on each such pass so a new model's field is observed and
                // a null one is unregistered.
                updateRegistration(0, observableIndicatorsMeetings);
                // safeUnbox gives false for a null model, null field or null value.
                isVisible = ViewDataBinding.safeUnbox(observableIndicatorsMeetings != null ? (Boolean) observableIndicatorsMeetings.get() : null);
                if((dirtyFlags & 13L) != 0) {
                    if(isVisible) {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 128L;
                    }else {
                        dirtyFlags |= 16L;
                        dirtyFlags |= 64L;
                    }
                }
                // The two views are opposites: with isVisible true the title gets 8 (GONE) and the
                // list 0 (VISIBLE); with false, the reverse.
                ViewVISIBLEObservableIndicatorsMeetingsVisibleInt4 = isVisible ? 8 : 0;
                ViewVISIBLEObservableIndicatorsMeetingsVisibleInt0 = isVisible ? 0 : 8;
            }
            // 14 = 2 | 4 | 8, the isMoreVisible counterpart of the check above.
            if ((dirtyFlags & 14L) != 0) {
                if (model != null) {
                    modelMeetingAction = model.isMoreVisible;
                }
                updateRegistration(1, modelMeetingAction);
                observableIndicatorsMeetingsGet = ViewDataBinding.safeUnbox(modelMeetingAction != null ? (Boolean) modelMeetingAction.get() : null);
                if((dirtyFlags & 14L) != 0) {
                    if(observableIndicatorsMeetingsGet) {
                        dirtyFlags |= 512L;
                    }else {
                        dirtyFlags |= 256L;
                    }
                }
                // The add button is visible only when isMoreVisible holds true; a null model hides
                // it.
                ViewGONEObservableIndicatorsMeetingsVisibleInt0 = observableIndicatorsMeetingsGet ? 0 : 8;
            }
        }
        // The listener instance never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 8L) != 0) {

            this.addButton.setOnClickListener(mcallback19);
        }
        if ((dirtyFlags & 14L) != 0) {

            this.addButton.setVisibility(ViewGONEObservableIndicatorsMeetingsVisibleInt0);
        }
        if ((dirtyFlags & 13L) != 0) {
            this.titleText.setVisibility(ViewVISIBLEObservableIndicatorsMeetingsVisibleInt4);
            this.listView.setVisibility(ViewVISIBLEObservableIndicatorsMeetingsVisibleInt0);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        DocumentRepositoryViewModel model = this.model;

        // With no model set, a click does nothing; the view id, not sourceId, picks the action.
        if (model != null && view != null) {
            view.getId();
            model.onViewClicked(view.getId());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; bit 8 alone passes every mask above, so all updates run.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isContentVisible, 1 for
        // isMoreVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIndicatorsMeetingsVisible((ObservableField) object, fieldId);
            case 1 :
                return onChangeModelMeetingsRequest((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIndicatorsMeetingsVisible(ObservableField ModelIndicatorsMeetingsVisible, int fieldId) {
        // ObservableField.set reports fieldId 0; returning true makes the framework request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeModelMeetingsRequest(ObservableField ModelMeetingsRequest, int fieldId) {
        // Same handling as slot 0, marking bit 2 for isMoreVisible.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final void setModel(DocumentRepositoryViewModel Model) {
        // Stored before bit 4 is set, so the next executeBindings() reads the new model.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(38);
        // executeBindings runs later, not inside this call.
        requestRebind();
    }}
