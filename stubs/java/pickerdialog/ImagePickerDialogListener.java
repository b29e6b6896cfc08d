// Stands in for the image picker library's chooser-dialog cancel listener (com.github.dhaval2404.imagepicker,
// not served here): cancelling the chooser reports no source.
package pickerdialog;

import android.content.DialogInterface;

import imagepicker.ImagePickerCallback;

public class ImagePickerDialogListener implements DialogInterface.OnCancelListener {
    private final ImagePickerCallback callback;

    public ImagePickerDialogListener(ImagePickerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        callback.onResult(null);
    }
}
