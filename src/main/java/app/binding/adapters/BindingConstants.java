/*
 * Exposes a zero int constant, set in the static initializer when the class first loads.
 */
package app.binding.adapters;

import android.util.SparseArray;

public final class BindingConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new SparseArray<>();
    }
}
