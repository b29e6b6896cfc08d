/*
 * Installs a spinner item-selection listener that forwards each selection to a
 * FilterSpinnerHandler's inner listener, or removes the listener when no handler is given. The
 * wrapper also carries an inverse-binding listener that it notifies, when present, on a selection
 * and on an empty selection.
 */
package app.binding.adapters;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.InverseBindingListener;

import app.callback.FilterSpinnerHandler;

public final class SpinnerBindingAdapter {
    public interface ListenerHolder {}

    public interface ItemSelectedCallback {
        void call();
    }

    public static void setSpinnerSelectionListener(
            final AppCompatSpinner spinner,
            final FilterSpinnerHandler callback
    ) {
        // A null handler clears any earlier listener instead of wrapping null.
        if (callback == null) {
            spinner.setOnItemSelectedListener(null);

            return;
        }

        spinner.setOnItemSelectedListener(new ItemSelectedListener(callback));
    }

    public static final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
        public final ListenerHolder callback;

        public final InverseBindingListener binding;

        public ItemSelectedListener(final FilterSpinnerHandler callback) {
            this.callback = callback;
            this.binding = null;
        }

        @Override
        public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
            // The field has the empty ListenerHolder type, so it is cast back to
            // FilterSpinnerHandler; the inner listener gets parent, view and position but not the
            // row id.
            if (this.callback != null) {
                ((FilterSpinnerHandler) this.callback).listener.onItemSelected(parent, view, position);
            }
            if (this.binding != null) {
                this.binding.onChange();
            }
        }

        /**
         * Only the binding listener hears of an empty selection; the handler is not called.
         */
        @Override
        public void onNothingSelected(final AdapterView<?> parent) {
            if (this.binding != null) {
                this.binding.onChange();
            }
        }
    }
}
