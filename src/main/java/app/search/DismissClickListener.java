/*
 * Closes its SearchableDialog on click, but only while the dialog's cancelable flag is true;
 * otherwise the click is ignored.
 */
package app.search;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final SearchableDialog dialog;

    public DismissClickListener(SearchableDialog searchableDialog) {
        this.dialog = searchableDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchableDialog searchableDialog = this.dialog;
        if (searchableDialog.cancelable) {
            searchableDialog.dismiss();
        }
    }
}
