/*
 * Abstract platform Filter whose public listener field SearchDialog assigns after creation.
 */
package app.search2;

import android.widget.Filter;

public abstract class ItemFilter<T> extends Filter {
    public app.search2.FilterListener listener;
}
