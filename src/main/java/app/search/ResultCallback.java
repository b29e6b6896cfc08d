/*
 * Links a FilterListener to its SearchableDialog, which ItemFilter reaches by casting.
 */
package app.search;

import app.search2.FilterListener;

public final class ResultCallback implements FilterListener {
    public final SearchableDialog dialog;

    public ResultCallback(SearchableDialog searchableDialog) {
        this.dialog = searchableDialog;
    }
}
