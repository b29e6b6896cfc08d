/*
 * Switches the search dialog between its loading and result states; ItemFilter posts it with true
 * when filtering starts and false when results are published. Loading hides resultsList and shows
 * progressBar, and not loading does the reverse.
 */
package app.search;

import android.view.View;
import android.widget.ProgressBar;

public final class ProgressUpdater implements Runnable {
    public final SearchableDialog dialog;
    public final boolean loading;

    public ProgressUpdater(SearchableDialog searchableDialog, boolean z) {
        this.dialog = searchableDialog;
        this.loading = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SearchableDialog searchableDialog = this.dialog;
        boolean z = true;
        boolean z2 = this.loading;
        if (searchableDialog.progressBar != null) {
            searchableDialog.resultsList.setVisibility(z2 ? View.GONE : View.VISIBLE);
        }
        SearchableDialog searchableDialog2 = this.dialog;
        if (searchableDialog2.resultsList != null) {
            ProgressBar progressBar = searchableDialog2.progressBar;
            if (!z2) {
                z = false;
            }
            progressBar.setVisibility(z ? View.VISIBLE : View.GONE);
        }
    }
}
