/*
 * Filters a fixed item list for a search dialog adapter by a case-insensitive substring match on
 * each item's toString. Android's Filter runs performFiltering off the main thread to build the
 * match list, and then runs publishResults on the UI thread, which swaps the adapter's items and
 * notifies it.
 */
package app.filter

import android.widget.Filter
import app.listener.SearchDialogAdapter
import app.search2.Titled

class ListFilter : Filter {
    private val adapter: SearchDialogAdapter<Titled>?
    private val items: List<Any>

    constructor(adapter: SearchDialogAdapter<Titled>?, itemList: List<Any>) {
        this.items = itemList
        this.adapter = adapter
    }

    override fun performFiltering(constraint: CharSequence?): FilterResults? {
        val filterResults = FilterResults()
        val filteredList: List<*>
        // A null or empty constraint returns the whole list unfiltered.
        if (constraint == null || constraint.length == 0) {
            filteredList = items
            filterResults.values = filteredList
        } else {
            filteredList = items.filter(createMatcher(constraint))
            filterResults.values = filteredList
        }
        filterResults.count = filteredList.size
        return filterResults
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        adapter!!.items = results?.values as List<Titled>
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Both sides are lowercased before the contains check, so the constraint "Ab" matches an
         * item whose toString is "Cabin".
         */
        private fun createMatcher(constraint: CharSequence?): (Any) -> Boolean {
            return { data: Any -> data.toString().toLowerCase().contains(constraint.toString().toLowerCase()) }
        }
    }
}
