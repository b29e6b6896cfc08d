/*
 * Wraps a scanner layout. mapBindings fills a three-slot array: slot 2 holds the CodeScannerView
 * passed to the superclass, and slot 1 holds the toolbar, which is handed to ViewUtils.hideView
 * when present. No values are bound, so executeBindings only clears the flags that invalidateAll
 * sets, and refreshView does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewUtils;
import com.budiyev.android.codescanner.CodeScannerView;
import com.cytalia.iwdms.R;

public final class BarcodeScannerBinding extends CodeScannerBinding {
    public static final SparseIntArray viewIndexes;

    public BarcodeScannerBinding(DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, mapViews(bindingComponent, root_));
    }

    private BarcodeScannerBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slot 2 comes from R.id.scanner_view_barcode in viewIndexes and is cast to
        // CodeScannerView, so that id must name a view of that type.
        super(bindingComponent, root_, (CodeScannerView) bindings[2]);

        RelativeLayout relativeLayout=(RelativeLayout)bindings[0];
        relativeLayout.setTag(null);
        root_.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    // Maps the layout's views and binds the included toolbar before the base constructor runs
    private static Object[] mapViews(DataBindingComponent bindingComponent, View root_) {
        final Object[] bindings=ViewDataBinding.mapBindings(bindingComponent, root_, 3,
                null, viewIndexes);

        // Null when the layout holds no view with the toolbar id.
        Object oToolbar = bindings[1];
        if (oToolbar != null) {
            ViewUtils.hideView((View) oToolbar);
        }
        return bindings;
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            this.dirtyFlags=0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;

        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void refreshView() {}

    /**
     * Starts at -1 so the binding counts as pending until the constructor's invalidateAll sets
     * 0x2.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexes=new SparseIntArray();

        viewIndexes.put(R.id.toolbar,1);
        viewIndexes.put(R.id.scanner_view_barcode,2);
    }
}
