/*
 * Sets a button's checked state only when it differs from the current one, skipping redundant
 * setChecked calls.
 */
package app.binding.adapters;

import android.widget.CompoundButton;

public final class CompoundButtonBindingAdapter {
    public static void setCheckedIfChanged(final CompoundButton view, final boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
