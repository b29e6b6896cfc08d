/*
 * Data-binding helpers for TextView: read the text as a String, keep a single text watcher that
 * reports edits to an inverse-binding listener, and set text only when it really differs. The
 * current watcher is stored in the view's tag under R.id.textWatcher, so each call can remove the
 * earlier one before adding its replacement.
 */
package app.binding.adapters;

import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.cytalia.iwdms.R;

public final class TextViewBindingAdapter {
    public static String getTextString(final TextView view) {
        return view.getText().toString();
    }

    public static void setTextWatcher(final TextView view, final InverseBindingListener binding) {
        // A null binding gives no watcher, so the steps below just remove any earlier one.
        final TextWatcherListener listener = binding == null ? null : new TextWatcherListener(binding);
        // reading the field runs BindingConstants' static initialization
        final int defaultValue = BindingConstants.DEFAULT_VALUE;
        final int textWatcherIndex = R.id.textWatcher;
        final Object oldValue = view.getTag(textWatcherIndex);
        final Object newValue = listener;
        view.setTag(textWatcherIndex, newValue);
        // Removing the tagged watcher first keeps at most one per view; the tag must hold a
        // TextWatcher or the cast throws.
        if (oldValue != null) {
            view.removeTextChangedListener((TextWatcher) oldValue);
        }
        if (newValue != null) {
            view.addTextChangedListener(listener);
        }
    }

    public static void setTextIfChanged(final TextView view, final CharSequence value) {
        boolean textChanged = true;
        final CharSequence oldValue = view.getText();
        // The same reference, or null against empty text, counts as unchanged; oldValue.length()
        // relies on getText not returning null.
        if (value == oldValue || (value == null && oldValue.length() == 0)) {
            return;
        }
        // Spanned values are compared with equals, all others character by character, so a
        // StringBuilder holding "abc" matches a String "abc".
        if (value instanceof Spanned) {
            if (value.equals(oldValue)) {
                return;
            }
        } else {
            // Entered only when both or neither are null; a null value against non-empty text
            // keeps textChanged true and sets null.
            if ((value == null) == (oldValue == null)) {
                if (value != null) {
                    final int length = value.length();
                    // Different lengths leave textChanged true; equal lengths count as unchanged
                    // until a mismatch, e.g. "abc" vs "abd" differs at index 2.
                    if (length == oldValue.length()) {
                        textChanged = false;
                        int i = 0;
                        while (i < length) {
                            if (value.charAt(i) != oldValue.charAt(i)) {
                                textChanged = true;
                                break;
                            }
                            i++;
                        }
                    }
                } else {
                    textChanged = false;
                }
            }
            if (!textChanged) {
                return;
            }
        }
        view.setText(value);
    }

    public interface TextUpdateCallback {
        void update();
    }

    public interface TextChangeCallback {
        void change();
    }

    public interface TextSetCallback {
        void set();
    }
}
