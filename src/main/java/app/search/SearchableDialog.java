/*
 * Holds the state of a search dialog over Titled items: its views, title, query and item-selected
 * listener, which the other search classes read and toggle.
 */
package app.search;

import android.content.Context;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.search2.OnItemSelectedListener;
import app.search2.SearchDialog;
import app.search2.Titled;

public final class SearchableDialog<T extends Titled> extends SearchDialog<T> {
    public boolean cancelable = true;
    public EditText searchField;
    public TextView titleView;
    public RecyclerView resultsList;
    public ProgressBar progressBar;
    public String query = "";
    public String title;
    public OnItemSelectedListener<T> itemSelectedListener;
    public Handler handler;

    public SearchableDialog(Context baseActivity, String str, ArrayList arrayList, OnItemSelectedListener onItemSelectedListener) {
        super(baseActivity, arrayList);
        this.title = str;
        this.itemSelectedListener = onItemSelectedListener;
        // ItemFilter later casts this DialogCallback back to reach the dialog's adapter and search
        // field.
        this.listener = new DialogCallback(this);
        // The no-argument Handler binds to the constructing thread's Looper, so ProgressUpdater
        // posts run on that thread, and the dialog must be built where a Looper exists.
        this.handler = new Handler();
    }
}
