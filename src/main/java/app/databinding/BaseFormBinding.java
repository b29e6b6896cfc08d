/*
 * Abstract base for form bindings that passes a local field count of zero to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFormBinding extends ViewDataBinding {

    public BaseFormBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

}
