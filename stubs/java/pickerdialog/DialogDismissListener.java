// Stands in for the image picker library's chooser-dialog dismiss listener (com.github.dhaval2404.imagepicker,
// not served here): the library had nothing to do on dismiss unless the app set a listener, and this one sets none.
package pickerdialog;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
