/*
 * Forwards each checked-state change of a compound button to an optional callback, then notifies a
 * data-binding inverse listener so the bound value can be read back.
 */
package app.binding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

import app.callback.SwitchCheckedCallback;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CompoundButton.OnCheckedChangeListener l;
    public final InverseBindingListener attrChange;

    public CheckedChangeListener(final SwitchCheckedCallback l, final InverseBindingListener attrChange) {
        this.l = l;
        this.attrChange = attrChange;
    }

    @Override
    public void onCheckedChanged(final CompoundButton view, final boolean state) {
        if (this.l != null) {
            this.l.onCheckedChanged(view, state);
        }
        // Not null-checked, so attrChange must be non-null; it runs after the callback.
        this.attrChange.onChange();
    }
}
