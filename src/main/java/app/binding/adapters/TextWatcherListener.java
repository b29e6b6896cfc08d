/*
 * Text watcher that signals an inverse-binding listener on every text change so the bound value
 * can be read again; the before and after hooks do nothing.
 */
package app.binding.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

public final class TextWatcherListener implements TextWatcher {
    public final InverseBindingListener binding;

    public TextWatcherListener(final InverseBindingListener binding) {
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // A null binding makes the watcher do nothing rather than throw.
        if (this.binding != null) {
            this.binding.onChange();
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {}
}
