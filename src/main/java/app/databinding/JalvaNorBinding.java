/*
 * Concrete data binding for a title-plus-list layout. The constructor maps the inflated views,
 * clears their binding tags and schedules a first pass. Setting a presenter, or a change to the
 * field it observes, only raises bits in mDirtyFlags and requests a rebind. executeBindings later
 * consumes those bits in one synchronized snapshot. Bit 0x1 tracks hasData, 0x2 the presenter and
 * 0x4 a full invalidation, and any one of them recomputes the visibility.
 */
package app.databinding;

import app.util.ViewUtils;

/**
 * Binds a JalvaNorViewModel presenter. Only presenter.hasData is observed, and it drives only
 * titleView's visibility.
 */
public final class JalvaNorBinding extends app.databinding.TextListBinding {

    /**
     * Views with no binding tag get fixed slots in the bindings array: toolbar 2, rvMyJalvaNor 3,
     * tvNext 4 and pbHorizontal 5. Slot 0 is the root and slot 1 the tagged title view.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.cytalia.iwdms.R.id.toolbar, 2);
        sViewsWithIds.put(com.cytalia.iwdms.R.id.rvMyJalvaNor, 3);
        sViewsWithIds.put(com.cytalia.iwdms.R.id.tvNext, 4);
        sViewsWithIds.put(com.cytalia.iwdms.R.id.pbHorizontal, 5);
    }

    public JalvaNorBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Six slots cover indexes 0 to 5. mapBindings leaves a slot null when its view is absent
        // from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private JalvaNorBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The toolbar slot is bound only when the layout actually contains that view.
        if (bindings[2] != null) {
            ViewUtils.bind((android.view.View) bindings[2]);
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clearing the binding tags that mapBindings used leaves these views' tags free for other
        // uses.
        this.titleView.setTag(null);
        // Storing this binding on the root under the dataBinding key lets later lookups from the
        // root return this same instance.
        root.setTag(com.cytalia.iwdms.R.id.dataBinding, this);
        // Replaces the all-ones starting flag value with the single full-invalidate bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone already passes every 0x7 mask in
                // executeBindings, so any narrower pending bits would be redundant.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending as long as any bit survives; executeBindings clears them all at
            // once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the presenter before raising bit 0x2, so the scheduled pass reads the new one. It
     * then notifies property observers with id 38. A null presenter makes titleView VISIBLE,
     * because the missing hasData unboxes to false.
     */
    @Override
    public final void setPresenter(app.jalvanor.JalvaNorViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered presenter.hasData, is handled. Any other id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterHasData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterHasData(androidx.databinding.ObservableField<java.lang.Boolean> Presenter_HasData, int fieldId) {
        // fieldId 0 is what an ObservableField reports for a whole-value change. Returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass raises fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean presenterHasDataGet = null;
        int presenterHasDataViewGONEViewVISIBLE = 0;
        app.jalvanor.JalvaNorViewModel presenter = JalvaNorBinding.this.presenter;
        androidx.databinding.ObservableField<java.lang.Boolean> presenterHasData = null;
        boolean presenterHasData_Get = false;

        // 0x7 combines hasData, presenter and full invalidation, so any of the three recomputes
        // the visibility.
        if ((dirtyFlags & 0x7L) != 0) {


                if (presenter != null) {
                    // read presenter.hasData
                    presenterHasData = presenter.hasData;
                }
                // Moves the change listener from the previous hasData field to the current one. A
                // null field just drops the old registration.
                updateRegistration(0, presenterHasData);


                if (presenterHasData != null) {
                    // read presenter.hasData.get()
                    presenterHasDataGet = presenterHasData.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.hasData.get())
                presenterHasData_Get = androidx.databinding.ViewDataBinding.safeUnbox(presenterHasDataGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(presenterHasData_Get) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.hasData.get()) ? View.GONE : View.VISIBLE
                presenterHasDataViewGONEViewVISIBLE = ((presenterHasData_Get) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: hasData holding true gives GONE. False, null or no presenter gives VISIBLE,
            // so the title shows until data is present.
            this.titleView.setVisibility(presenterHasDataViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.hasData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(presenter.hasData.get()) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(presenter.hasData.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
