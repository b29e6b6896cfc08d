/*
 * Filters a private copy of Titled items against a query and hands the ranked result to the search
 * dialog. performFiltering runs on the Filter's worker thread, so it only posts progress changes
 * to the dialog's handler. publishResults runs on the UI thread and pushes the query and items
 * into the adapter. Substring matches score the query length; with fuzzy matching on, other titles
 * score the length of their common part with the query and are kept only above 0.33 times the
 * title length.
 */
package app.search;

import android.widget.Filter;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.listener.SearchDialogAdapter;
import app.search2.CompletionHandler;
import app.search2.Titled;
import app.text.StringMatching;

public final class ItemFilter<T extends Titled> extends app.search2.ItemFilter {
    public CompletionHandler host;
    public ArrayList<T> allItems;
    public boolean fuzzyEnabled = true;
    public final float fuzzyThreshold = 0.33f;
    public ScoreComparator sorter = new ScoreComparator();

    public ItemFilter(ArrayList arrayList, CompletionHandler completionHandler) {
        this.host = completionHandler;
        this.allItems = new ArrayList<>();
        synchronized (this) {
            this.allItems.addAll(arrayList);
        }
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        // host must be a DialogCallback and listener a ResultCallback; other implementations throw
        // ClassCastException here.
        SearchDialogAdapter searchDialogAdapter = (SearchDialogAdapter) (((DialogCallback) this.host).dialog).adapter;
        searchDialogAdapter.setSearchQuery(((DialogCallback) this.host).dialog.searchField.getText().toString());
        searchDialogAdapter.setItems((ArrayList) filterResults.values);
        searchDialogAdapter.notifyDataSetChanged();
        app.search2.FilterListener filterListener = this.listener;
        if (filterListener != null) {
            SearchableDialog searchableDialog = ((ResultCallback) filterListener).dialog;
            // Posting false hides the progress bar and shows the list again.
            searchableDialog.handler.post(new ProgressUpdater(searchableDialog, false));
        }
    }

    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        app.search2.FilterListener filterListener = this.listener;
        if (filterListener != null) {
            SearchableDialog searchableDialog = ((ResultCallback) filterListener).dialog;
            searchableDialog.handler.post(new ProgressUpdater(searchableDialog, true));
        }
        // Titles are lower-cased the same way, so matching ignores case.
        String lowerCase = charSequence.toString().toLowerCase();
        Filter.FilterResults filterResults = new Filter.FilterResults();
        ArrayList arrayList = this.allItems;
        // An empty query keeps allItems itself as the result, unranked and in insertion order.
        if (lowerCase.length() > 0) {
            ArrayList arrayList2 = new ArrayList();
            Iterator it = this.allItems.iterator();
            while (it.hasNext()) {
                Titled titled = (Titled) it.next();
                if (titled.getTitle().toLowerCase().contains(lowerCase)) {
                    arrayList2.add(new Pair(titled, Integer.valueOf(lowerCase.length())));
                } else if (this.fuzzyEnabled) {
                    // keep fuzzy matches that share enough of the title
                    String commonPart = StringMatching.commonSubsequence(titled.getTitle().toLowerCase(), lowerCase);
                    int length = commonPart.length();
                    // Example: for a 12-character title the bound is 3.96, so a common part of 4
                    // characters is kept and one of 3 is dropped.
                    if (((float) length) > ((float) titled.getTitle().length()) * this.fuzzyThreshold) {
                        arrayList2.add(new Pair(titled, Integer.valueOf(length)));
                    }
                }
            }
            // Highest score first; Collections.sort is stable, so equal scores keep the order of
            // allItems.
            Collections.sort(arrayList2, this.sorter);
            ArrayList arrayList3 = new ArrayList<>();
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                arrayList3.add((Titled) ((Pair) it2.next()).first);
            }
            arrayList = arrayList3;
        }
        filterResults.values = arrayList;
        filterResults.count = arrayList.size();
        return filterResults;
    }
}
