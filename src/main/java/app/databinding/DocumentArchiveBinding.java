/*
 * Binds a document repository view model to two views. An observable visibility flag shows or
 * hides mboundView1, and an observable filter text is shown in countTextView, which also writes
 * typed text back through TextChangedCallback. The dirty bits are 0x1 for isContentVisible, 0x2
 * for filterText, 0x4 for setDataItem() and 0x8 for invalidateAll(). executeBindings() takes a
 * snapshot of the bits and clears them. It then refreshes only the parts whose mask matches: 0xd
 * for visibility, 0xe for text, and 0x8 alone for attaching the text watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;

import app.documentrepository.DocumentRepositoryViewModel;
import app.util.ViewUtils;

/**
 * Adds a bound filter text view and a view whose visibility is bound to the recycler list and text
 * view supplied by the parent class.
 */
public final class DocumentArchiveBinding extends RecyclerTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar, a plain view and the recycler list are found by id in slots 3 to 5.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.toolbar, 3);
        sViewIds.put(R.id.view, 4);
        sViewIds.put(R.id.rvDocumentRepositoryArchive, 5);
    }
    // writes the text typed into countTextView back to the view model's filter text
    public TextChangedCallback countTextViewandroidTextAttrChanged = new TextChangedCallback();
    public long mDirtyFlags = -1L;
    /**
     * This view is hidden while isContentVisible is true.
     */
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public DocumentArchiveBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewIds));
    }

    private DocumentArchiveBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slot 5 is the recycler list, and slot 2 is the text view exposed as countTextView.
        super(component, root,
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        Object toolbar = bindings[3];
        if (toolbar != null) {
            ViewUtils.prepareView((View) toolbar);
        }
        android.view.View view1 = (android.view.View) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.countTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 0x8 from this first pass is also what attaches the text watcher.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwriting instead of OR-ing is enough here, because 0x8 is contained in both
            // masks, 0xd and 0xe, so a full rebind redoes everything.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // Field ids 0 and 1 match the ids passed with isContentVisible and filterText in executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeIsContentVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, index);
            case 1 :
                return onChangeFilterText((androidx.databinding.ObservableField<java.lang.String>) object, index);
        }
        return false;
    }

    @Override
    public final void setDataItem(@Nullable DocumentRepositoryViewModel DataItem) {
        // The field is written before the 0x4 bit is raised, so the next executeBindings() reads the new data
        // item.
        this.mDataItem = DataItem;
        synchronized (this) {
            // 0x4 is in both the 0xd and 0xe masks, so a new data item refreshes both visibility
            // and text but does not attach the watcher again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    /**
     * Raises 0x1 when the index is 0. Because 0x1 & 0xe is 0, only the visibility branch runs
     * again.
     */
    private boolean onChangeIsContentVisible(androidx.databinding.ObservableField<java.lang.Boolean> IsContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Raises 0x2 when the index is 0. Because 0x2 & 0xd is 0, only the text branch runs again.
     */
    private boolean onChangeFilterText(androidx.databinding.ObservableField<java.lang.String> FilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.documentrepository.DocumentRepositoryViewModel dataItem = mDataItem;
        int dataItemIsContentVisibleBooleanViewGONEViewVISIBLE = 0;
        java.lang.String filterTextGet = null;
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> isContentVisible = null;
                if (dataItem != null) {
                    isContentVisible = dataItem.isContentVisible;
                }
                updateRegistration(0, isContentVisible);

                // A null field or a null value counts as false.
                boolean dataItemIsContentVisibleBooleanTrue = ViewDataBinding.safeUnbox(isContentVisible != null ? isContentVisible.get() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= dataItemIsContentVisibleBooleanTrue ? 0x20L : 0x10L;
                }
                // Only true changes the value. False or missing keeps 0, which is View.VISIBLE, so
                // the view is shown by default.
                if (dataItemIsContentVisibleBooleanTrue) {
                    dataItemIsContentVisibleBooleanViewGONEViewVISIBLE = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> filterText = null;
                if (dataItem != null) {
                    filterText = dataItem.filterText;
                }
                // The field is observed under local id 1, which matches case 1 in onFieldChange().
                updateRegistration(1, filterText);

                if (filterText != null) {
                    filterTextGet = filterText.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(dataItemIsContentVisibleBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // null is passed when there is no data item or no filterText field.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.countTextView, filterTextGet);
        }
        // The text listener is attached only on the 0x8 full rebind, which only invalidateAll() sets, so it is
        // not added again on each text change.
        if ((dirtyFlags & 0x8L) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextWatcher(this.countTextView, countTextViewandroidTextAttrChanged);
        }
    }

    /**
     * Runs when countTextView's text changes after the watcher is attached. It copies the current
     * text into dataItem.filterText and does nothing if either one is null. Setting the observed
     * field raises 0x2 through onChangeFilterText(), so the same text is bound back into the view.
     */
    public final class TextChangedCallback implements androidx.databinding.InverseBindingListener {
        @Override
        public final void onChange() {
            java.lang.String textViewTextAndroidTextAttrChanged = app.binding.adapters.TextViewBindingAdapter.getTextString(countTextView);
            app.documentrepository.DocumentRepositoryViewModel dataItem = mDataItem;
            boolean dataItemJavaLangObjectNull = (dataItem) != (null);
            if (dataItemJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> dataItemFilterText = dataItem.filterText;
                boolean dataItemFilterTextJavaLangObjectNull = (dataItemFilterText) != (null);
                if (dataItemFilterTextJavaLangObjectNull) {
                    dataItemFilterText.set(textViewTextAndroidTextAttrChanged);
                }
            }
        }
    }
}
