/*
 * Abstract binding that exposes the layout's code scanner view, observes no fields, and leaves
 * refreshView to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;

public abstract class CodeScannerBinding extends ViewDataBinding {
    public final CodeScannerView scannerView;

    public CodeScannerBinding(Object bindingComponent, View root, CodeScannerView scannerView) {
        super(bindingComponent, root, 0);
        this.scannerView = scannerView;
    }

    public abstract void refreshView();
}
