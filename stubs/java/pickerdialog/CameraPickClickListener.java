// Stands in for the image picker library's chooser-dialog camera choice (com.github.dhaval2404.imagepicker,
// not served here): picks the camera as the source and closes the chooser.
package pickerdialog;

import android.app.Dialog;
import android.view.View;

import imagepicker.ImagePickerCallback;
import imageprovider.ImageSource;

public class CameraPickClickListener implements View.OnClickListener {
    private final ImagePickerCallback callback;
    private final Dialog dialog;

    public CameraPickClickListener(ImagePickerCallback callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        callback.onResult(ImageSource.CAMERA);
        dialog.dismiss();
    }
}
