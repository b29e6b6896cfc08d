/*
 * Concrete binding for the drive screen that shows or hides a text view from the model's
 * contentVisible flag and keeps the title text two-way bound to the model's descriptionHint.
 * Setters and observable callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and touches only the views
 * whose inputs changed. The bits are 0x1 contentVisible, 0x2 descriptionHint, 0x4 model and 0x8
 * full rebind.
 */
package app.databinding;

import app.util.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.TextViewBindingAdapter;
import app.file.state.KnowledgeViewModel;

import com.cytalia.iwdms.R;

public final class MyDriveBinding extends VisitorListBinding {

    /**
     * Maps ids with no binding expression to their slot in the array built by mapBindings. Slot 5
     * is the list handed to the superclass and slot 3 is the toolbar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.rvMyDrive, 5);
    }

    // Inverse Binding Event Handlers
    public InverseBindingListener textListener = new InverseBindingListener() {
        // Called by the text watcher that executeBindings attaches to titleText on a full rebind.
        // With no model, or with a null hint field, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of model.descriptionHint.get()
            //         is model.descriptionHint.set(text of titleText)
            // Get the string of the binding target.
            String titleTextGetTextJavaLangString = TextViewBindingAdapter.getTextString(MyDriveBinding.this.titleText);
            // model
            KnowledgeViewModel model = MyDriveBinding.this.mModel;
            // model.descriptionHint
            ObservableField<String> modelDescriptionHint = null;

            if (model != null) {
                modelDescriptionHint = model.descriptionHint;
                if (modelDescriptionHint != null) {
                    modelDescriptionHint.set(titleTextGetTextJavaLangString);
                }
            }
        }
    };

    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final AppCompatTextView textView;

    public MyDriveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MyDriveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[5], (AppCompatTextView) bindings[2]);
        // bind the included toolbar layout
        Object toolbar = bindings[3];
        // The bind call is skipped when the toolbar slot is null.
        if (toolbar != null) {
            ViewUtils.bind((View) toolbar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView = (AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root so it can be found from the view later; invalidateAll
        // then schedules the first full pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. 0x8 alone lies inside both masks 0xd and 0xe used by
                // executeBindings, so one full pass refreshes both views and reattaches the text
                // watcher.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void setModel(@Nullable KnowledgeViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe. A new model therefore rereads contentVisible
            // and descriptionHint and moves both observable registrations to the new model's
            // fields.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the updateRegistration slots used in executeBindings: slot 0
        // watches contentVisible and slot 1 watches descriptionHint. Returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelContentVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelDescriptionHint((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the observable changed
    private boolean onChangeModelContentVisible(ObservableField<Boolean> modelContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDescriptionHint(ObservableField<String> modelDescriptionHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.contentVisible
        ObservableField<Boolean> modelContentVisible = null;
        // model.contentVisible.get()
        boolean modelContentVisibleGet = false;
        // model.descriptionHint.get()
        String modelDescriptionHintGet = null;
        // model
        KnowledgeViewModel model = this.mModel;
        // model.descriptionHint
        ObservableField<String> modelDescriptionHint = null;
        // model.contentVisible.get() ? View.GONE : View.VISIBLE
        int modelContentVisibleGetAndroidViewViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.contentVisible
                        modelContentVisible = model.isContentVisible;
                    }
                    // Registering again on each pass moves the listener from an old observable to
                    // the current one; a null observable leaves slot 0 unwatched. A missing model
                    // or a null value unboxes to false.
                    updateRegistration(0, modelContentVisible);


                    // read model.contentVisible.get()
                    modelContentVisibleGet = ViewDataBinding.safeUnbox(modelContentVisible != null ? modelContentVisible.get() : null);


                    if((dirtyFlags & 0xdL) != 0) {
                        if(modelContentVisibleGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read model.contentVisible.get() ? View.GONE : View.VISIBLE
                    modelContentVisibleGetAndroidViewViewGONEViewVISIBLE = ((modelContentVisibleGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read model
                    if (model != null) {
                        // read model.descriptionHint
                        modelDescriptionHint = model.descriptionHint;
                    }
                    updateRegistration(1, modelDescriptionHint);


                    if (modelDescriptionHint != null) {
                        // read model.descriptionHint.get()
                        modelDescriptionHintGet = modelDescriptionHint.get();
                    }
            }
        }
        // The flag is inverted: contentVisible true hides the text view with GONE, while false or
        // missing shows it.
        if ((dirtyFlags & 0xdL) != 0) {
            this.textView.setVisibility(modelContentVisibleGetAndroidViewViewGONEViewVISIBLE);
        }
        // Only bits 0x2, 0x4 or 0x8 push descriptionHint into titleText. For example, a change to
        // contentVisible alone (0x1) leaves the title untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.titleText, modelDescriptionHintGet);
        }
        // The watcher is attached only on a full rebind (0x8), not on every model or hint change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleText, textListener);
        }
    }
}
