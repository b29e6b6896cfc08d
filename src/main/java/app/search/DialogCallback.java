/*
 * Links a CompletionHandler to its SearchableDialog; ItemFilter casts its host to this class to
 * reach the dialog.
 */
package app.search;

import app.search2.CompletionHandler;
import app.search2.Titled;

public final class DialogCallback implements CompletionHandler<Titled> {
    public final SearchableDialog dialog;

    public DialogCallback(SearchableDialog searchableDialog) {
        this.dialog = searchableDialog;
    }
}
