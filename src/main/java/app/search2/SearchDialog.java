/*
 * Full-screen translucent dialog that lists items in a RecyclerView and filters them as the user
 * types in a search field. onCreate inflates the layout and casts itself to SearchableDialog to
 * bind the title, search, list and progress views. It then builds a SearchDialogAdapter over items
 * and sets a ResultCallback as the filter's listener. Each text change calls getFilter().filter
 * while filterEnabled is true. getFilter builds one ItemFilter from items and listener on first
 * use and reuses it afterwards, so both fields must be set before onCreate runs.
 */
package app.search2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import androidx.appcompat.app.AppCompatDialog;

import app.listener.SearchDialogAdapter;
import app.search.DismissClickListener;
import app.search.ResultCallback;
import app.search.SearchableDialog;

import java.util.ArrayList;
import java.util.Objects;

public abstract class SearchDialog<T extends Titled> extends AppCompatDialog implements Filterable {
    public RecyclerView.Adapter adapter;
    public Filter filter;
    /**
     * When false, typing in the search field no longer triggers filtering; it starts true.
     */
    public boolean filterEnabled;
    public ArrayList<T> items;
    /**
     * Handed to the filter only when getFilter first builds it; reassigning it later does not
     * reach an already built filter.
     */
    public CompletionHandler<? super T> listener;

    public SearchDialog(Context baseActivity, ArrayList arrayList) {
        // Uses the platform full-screen translucent theme with no title bar; onCreate also makes
        // the window background transparent.
        super(baseActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.filterEnabled = true;
        this.items = arrayList;
        // filter and adapter start null: getFilter creates the filter on demand and onCreate
        // creates the adapter.
        this.filter = null;
        this.adapter = null;
        this.listener = null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Clears the dialog's own title; the title text is shown in the layout's title view
        // instead.
        setTitle((CharSequence) null);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.search_dialog_compat, null);
        // The views are bound on the concrete dialog.
        SearchableDialog searchableDialog = (SearchableDialog) this;
        searchableDialog.setContentView(inflate);
        Window window = searchableDialog.getWindow();
        Objects.requireNonNull(window);
        // Color value 0 is fully transparent, so the translucent theme shows through around the
        // inflated layout.
        window.setBackgroundDrawable(new ColorDrawable(0));
        searchableDialog.setCancelable(true);
        searchableDialog.titleView = (TextView) inflate.findViewById(R.id.txt_title);
        searchableDialog.searchField = (EditText) inflate.findViewById(R.id.txt_search);
        searchableDialog.resultsList = (RecyclerView) inflate.findViewById(R.id.rv_items);
        searchableDialog.progressBar = (ProgressBar) inflate.findViewById(R.id.progress);
        searchableDialog.titleView.setText(searchableDialog.title);
        searchableDialog.searchField.setHint(searchableDialog.query);
        searchableDialog.progressBar.setIndeterminate(true);
        searchableDialog.progressBar.setVisibility(View.GONE);
        // Clicks on the layout's background view go to a DismissClickListener bound to this
        // dialog.
        inflate.findViewById(R.id.dummy_background).setOnClickListener(new DismissClickListener(searchableDialog));
        Context context = searchableDialog.getContext();
        ArrayList dialogItems = searchableDialog.items;
        SearchDialogAdapter itemAdapter = new SearchDialogAdapter<>(context, dialogItems);
        itemAdapter.setItemClickListener(searchableDialog.itemSelectedListener);
        itemAdapter.setSearchFilter(searchableDialog);
        searchableDialog.listener = searchableDialog.listener;
        searchableDialog.adapter = itemAdapter;
        ((ItemFilter) searchableDialog.getFilter()).listener = new ResultCallback(searchableDialog);
        final EditText searchInput = (EditText) inflate.findViewById(R.id.txt_search);
        final RecyclerView itemsView = (RecyclerView) inflate.findViewById(R.id.rv_items);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Filter.filter queues the work on the platform's filter thread, and a newer call
                // replaces one still pending, so fast typing runs only the latest query.
                if (SearchDialog.this.filterEnabled) {
                    SearchDialog.this.getFilter().filter(charSequence);
                }
            }
        });
        getContext();
        // Orientation 1 is vertical and false means not reversed.
        itemsView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        // this.adapter was set to the SearchDialogAdapter above; this must come after that
        // assignment or the list would get null.
        itemsView.setAdapter(this.adapter);
    }

    @Override
    public final Filter getFilter() {
        // Built once, capturing the items and listener references at that moment; reassigning
        // either field afterwards does not change this filter.
        if (this.filter == null) {
            this.filter = new app.search.ItemFilter<>(this.items, this.listener);
        }
        return this.filter;
    }
}
