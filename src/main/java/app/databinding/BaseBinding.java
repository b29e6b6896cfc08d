/*
 * Abstract binding base that hands the root view and component to ViewDataBinding with zero
 * observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

}
