/*
 * Lists Titled items for a search dialog and forwards a tapped item to a listener. When
 * searchQuery is set and highlightEnabled is true, the title characters that match a common
 * subsequence of the title and query are coloured, ignoring case. Clicks reach itemClickListener
 * together with searchFilter. Assigning items does not notify the RecyclerView by itself.
 */
package app.listener

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.search2.OnItemSelectedListener
import app.search2.SearchDialog
import app.search2.Titled
import app.text.StringMatching
import com.cytalia.iwdms.R
import java.util.Locale

class SearchDialogAdapter<T : Titled>(
    private val context: Context,
    items: ArrayList<T>?
) : RecyclerView.Adapter<SearchDialogAdapter.ViewHolder>() {

    var items: List<T>? = items
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    val layoutResId = R.layout.spinner_adapter_item


    var itemClickListener: OnItemSelectedListener<T>? = null
    var searchFilter: SearchDialog<out T>? = null
    var searchQuery: String? = null
    var highlightEnabled = true

    /**
     * Ids are simply positions, so an id names a slot in the list, not a particular item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(layoutResId, parent, false)
        // The holder is also stored in the view's tag and read back from there.
        view.tag = ViewHolder(view)
        return view.tag as ViewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding only happens when getItemCount is above zero, which requires items to be
        // non-null.
        val item = items!![position]
        val textView: TextView = holder.itemView.findViewById(R.id.text)!!
        // The colour is set again on every bind because holders are recycled.
        textView.setTextColor(context.resources.getColor(R.color.searchDialogResultColor, null))

        if (searchQuery != null && highlightEnabled) {
            val title: String = item.title
            val query: String = searchQuery!!
            val highlightColor = context.resources.getColor(R.color.searchDialogResultHighlightColor, null)
            // The returned characters are then matched greedily against the lowercase title. For
            // example, if it returns "mh" for "Main Hall", 'm' matches at index 0 and 'h' at index
            // 5.
            var remaining = StringMatching.commonSubsequence(
                title.lowercase(Locale.getDefault()),
                query.lowercase(Locale.getDefault())
            )
            val lowerTitle = title.lowercase(Locale.getDefault())
            val highlighted = SpannableStringBuilder()
            highlighted.append(title)
            // Colour the title characters that match the subsequence, in order
            var index = 0
            // Stops at the end of the title or once every character has been placed. Characters
            // still left over are simply not highlighted.
            while (index < lowerTitle.length && remaining.isNotEmpty()) {
                if (lowerTitle[index] == remaining[0]) {
                    highlighted.setSpan(ForegroundColorSpan(highlightColor), index, index + 1, 0)
                    remaining = remaining.substring(1)
                }
                index++
            }
            textView.setText(highlighted)
        }
        else
        {
            // With no query, or with highlighting off, the plain title is shown.
            textView.text = item.title
        }

        // Rows bound while no listener is set get no click handler.
        if (itemClickListener!= null) {
            holder.itemView.setOnClickListener(ItemClickListener(item, position))
        }

    }

    private inner class ItemClickListener(
    private val selectedItem: T,
    private val position: Int
    ) : View.OnClickListener {

       /**
        * The listener is checked again at click time. searchFilter is passed as it is then, which
        * may be null.
        */
       override fun onClick(v: View) {
            if (itemClickListener != null) {
                itemClickListener!!.onItemSelected(searchFilter, selectedItem)
            }
       }

    }

    override fun getItemCount(): Int {
        return  if (items == null) 0 else items!!.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)



    interface OnItemClickListener<T> {
        fun onClick()
    }
}
