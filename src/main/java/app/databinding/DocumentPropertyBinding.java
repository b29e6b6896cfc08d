/*
 * Binds one document property, a name and value pair, to a label and an editable value inside a
 * container, and hides all three when the value is empty. setField stores the field, sets bit 0x4
 * and requests a rebind. invalidateAll sets 0x8 and also requests a rebind. executeBindings later
 * takes and clears the flags under the object's lock. When either bit is set, it reads the name
 * and value and pushes text and visibility to the views.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewBindingAdapter;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelDocumentRepositoryManagementProperties;
import app.presenter.ActionPresenter;

public final class DocumentPropertyBinding extends DocumentFieldBinding {
    // variables
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout container;
    public final AppCompatTextView labelView;
    public final AppCompatEditText valueView;

    public DocumentPropertyBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for four slots: slot 0 is a LinearLayout that only has its tag cleared,
        // and slots 1 to 3 are the container, label and value views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private DocumentPropertyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.container = (LinearLayout) bindings[1];
        // Each bound view's tag is cleared after mapping, because mapBindings found the views by
        // those tags.
        this.container.setTag(null);
        this.labelView = (AppCompatTextView) bindings[2];
        this.labelView.setTag(null);
        this.valueView = (AppCompatEditText) bindings[3];
        this.valueView.setTag(null);
        // Stores the binding on its root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // Schedules a first pass even before setField is called; with a null field that pass hides
        // the container and both views.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x8, which the 0xc mask in executeBindings() treats as a field change.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    /**
     * Always false because nothing is observed. Only setField and invalidateAll() mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setField(ModelDocumentRepositoryManagementProperties.Field Field) {
        this.field = Field;
        synchronized(this) {
            // OR-ed in, so a pending full-rebind bit 0x8 is kept.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        // The views change only in executeBindings, not here, so several setter calls before the
        // pass are handled by one bind.
        requestRebind();
    }
    @Override
    public final void setPosition(Integer Position) {
    }
    @Override
    public final void setFieldModel(ActionPresenter FieldModel) {
    }

    // Dirty bits: 0x4 field, 0x8 full rebind.
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // the pass sets a fresh bit and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fieldIndexValue = null;
        boolean fieldIndexValueEmpty = false;
        ModelDocumentRepositoryManagementProperties.Field field = this.field;
        long fieldChanged = dirtyFlags & 0xcL;
        int containerViewVISIBLEViewGONE = 0;
        java.lang.String fieldIndexName = null;

        if (fieldChanged != 0) {

                    // With a null field both strings stay null, and TextUtils.isEmpty(null) is
                    // true, so the row is hidden.
                    if (field != null) {
                        // read field.indexValue
                        fieldIndexValue = field.getIndexValue();
                        // read field.indexName
                        fieldIndexName = field.getIndexName();
                    }


                    // read TextUtils.isEmpty(field.indexValue)
                    fieldIndexValueEmpty = TextUtils.isEmpty(fieldIndexValue);
                // Worked case: indexValue null or "" takes the empty branch and the row is GONE,
                // while "A-12" is not empty and the row is VISIBLE. The name is never checked, so
                // a value with an empty name still shows.
                if(fieldChanged != 0) {
                    if(fieldIndexValueEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                        // read TextUtils.isEmpty(field.indexValue) ? View.GONE : View.VISIBLE
                        containerViewVISIBLEViewGONE = ((fieldIndexValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The container, label and value get the same visibility, so showing a row again also
        // restores both children.
        if ((dirtyFlags & 0xcL) != 0) {
            this.container.setVisibility(containerViewVISIBLEViewGONE);
            TextViewBindingAdapter.setTextIfChanged(this.labelView, fieldIndexName);
            this.labelView.setVisibility(containerViewVISIBLEViewGONE);
            TextViewBindingAdapter.setTextIfChanged(this.valueView, fieldIndexValue);
            this.valueView.setVisibility(containerViewVISIBLEViewGONE);
        }
    }
}
