// Stands in for the image picker library's chooser-dialog cancel button (com.github.dhaval2404.imagepicker,
// not served here): the button reports no source.
package pickerdialog;

import android.content.DialogInterface;

import imagepicker.ImagePickerCallback;

public class ImagePickerCancelListener implements DialogInterface.OnClickListener {
    private final ImagePickerCallback callback;

    public ImagePickerCancelListener(ImagePickerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onResult(null);
    }
}
