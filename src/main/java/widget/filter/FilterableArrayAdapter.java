/*
 * An ArrayAdapter whose shown items can be narrowed by text. getFilter builds a Filter that keeps
 * items whose toString contains the query, ignoring case. Publishing a result swaps visibleItems,
 * so getCount and getItem read the filtered list while allItems keeps the full one.
 */
package widget.filter;

import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class FilterableArrayAdapter<T> extends ArrayAdapter<T> {
    public final List<T> allItems;
    /**
     * Replaced, never edited, by each published result; an empty or null query sets it back to
     * allItems itself.
     */
    public List<T> visibleItems;

    public FilterableArrayAdapter(FragmentActivity context, int i, List<T> list) {
        super(context, i, list);
        this.allItems = list;
        this.visibleItems = list;
    }

    @Override // android.widget.ArrayAdapter
    public final int getCount() {
        // Counts come from visibleItems rather than the superclass's storage, so they match the
        // last filter result.
        List<T> list = this.visibleItems;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // android.widget.ArrayAdapter
    public final Filter getFilter() {
        return new Filter() {
            @Override // android.widget.Filter
            public final FilterResults performFiltering(CharSequence charSequence) {
                String string;
                List<T> list;
                FilterableArrayAdapter filterableArrayAdapter = FilterableArrayAdapter.this;
                if (charSequence != null) {
                    string = charSequence.toString();
                } else {
                    string = null;
                }
                if (string == null || string.isEmpty()) {
                    list = filterableArrayAdapter.allItems;
                } else {
                    // case-insensitive substring match on each item's text
                    ArrayList arrayList = new ArrayList();
                    for (T t : FilterableArrayAdapter.this.allItems) {
                        // Both sides are lower-cased in the default locale, so "Ab" matches the
                        // query "aB"; a null item makes toString throw.
                        if (t.toString().toLowerCase().contains(string.toLowerCase())) {
                            arrayList.add(t);
                        }
                    }
                    list = arrayList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = list;
                filterResults.count = list.size();
                return filterResults;
            }

            @Override // android.widget.Filter
            public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread. The cast relies on values coming from performFiltering,
                // and notifyDataSetChanged makes the attached view redraw with the new count.
                FilterableArrayAdapter.this.visibleItems = (List) filterResults.values;
                FilterableArrayAdapter.this.notifyDataSetChanged();
            }
        };
    }

    @Override // android.widget.ArrayAdapter
    public final T getItem(int i) {
        List<T> list = this.visibleItems;
        if (list != null) {
            // The index points into the filtered list, so positions shift after filtering, and an
            // index past its size throws.
            return list.get(i);
        }
        return null;
    }
}
